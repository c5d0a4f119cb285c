/*
 * Feeds a RecyclerView with a cartoon's detail page. The first row is a header with the intro text
 * and an ad. Next comes either one placeholder row, or one row per viewpoint followed by a row
 * with two containers. A final guess-list row is added while guessList is non-empty. getItemCount
 * and getItemViewType work out this row layout from cartoonInfo and guessList, onCreateViewHolder
 * inflates a data-binding layout for each type, and onBindViewHolder fills it, wiring listener
 * objects that hold this adapter and tagging views with report data. The intro is clamped to three
 * lines with a toggle span that flips expanded and rebinds row 0.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ark.adkit.basics.data.ADMetaData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.datareport.ReportViewExpose;
import com.xiaomi.evrifen.datareport.ViewReportHandler;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;
import com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import app.databinding2.CartoonDetailInfoEmptyBinding;
import app.databinding2.CartoonDetailInfoFourBinding;
import app.databinding2.CartoonDetailInfoItemTwoBinding;
import app.databinding2.CartoonInfoOneBinding;
import app.databinding2.ItemCartoonInfoThreeBinding;
import app.image.loader.ImageLoader2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holders are raw BindingViewHolder instances, and bind casts holder.binding to the binding class
 * matching the row's type, so the type returned by getItemViewType and the layout inflated for it
 * must stay paired.
 */
public class CartoonDetailInfoAdapter extends RecyclerView.Adapter<CartoonDetailInfoAdapter.BindingViewHolder> {

    /**
     * Must be set before any row shows: getItemCount returns 0 while it is null, and
     * getItemViewType and onBindViewHolder read it with no null check.
     */
    public CartoonInfo cartoonInfo;   // 漫画详情数据

    /**
     * Never reassigned; setGuessList refills it in place, and a non-empty list adds exactly one
     * last row.
     */
    public ArrayList<CartoonInfo> guessList = new ArrayList<>(); // 猜你喜欢

    /**
     * These three report values go into every ReportViewExpose, ReportViewClick and sendViewReport
     * call built in onBindViewHolder.
     */
    public CopyOnWriteArrayList<ReportPage> reportPages; // 数据上报页面

    public CopyOnWriteArrayList<ReportPosInfo> reportPosInfos; // 数据上报信息

    public ReportPage reportPage; // 数据上报页面

    /**
     * Same number as the view type of the row between the viewpoint rows and the guess row.
     */
    public static final int guessHeaderType = 3;

    /**
     * 简介是否展开
     */
    public boolean expanded = false;

    /**
     * adListener is made once here, so every header bind attaches the same listener; clickListener
     * stays null until setClickItemListener is called.
     */
    public CartoonDetailInfoAdapter(CartoonInfo cartoonInfo, CopyOnWriteArrayList<ReportPage> reportPages, CopyOnWriteArrayList<ReportPosInfo> reportPosInfos, ReportPage reportPage) {
        this.cartoonInfo = cartoonInfo;
        this.adListener = new AdLoadListener(this);

        this.reportPages = reportPages;
        this.reportPosInfos = reportPosInfos;
        this.reportPage = reportPage;

    }

    /**
     * Static accessors give code that holds only an adapter instance its click listener, data,
     * guess list and expand state.
     */
    public static ItemClickCallback getClickListener(CartoonDetailInfoAdapter adapter) {
        return adapter.clickListener;
    }

    public static CartoonInfo getCartoonInfo(CartoonDetailInfoAdapter adapter) {
        return adapter.cartoonInfo;
    }

    public static ArrayList getGuessList(CartoonDetailInfoAdapter adapter) {
        return adapter.guessList;
    }

    public static boolean isExpanded(CartoonDetailInfoAdapter adapter) {
        return adapter.expanded;
    }

    /**
     * Goes straight to the private setClampedText, so the width must already be measured or the
     * text is set unclamped.
     */
    public static void applyClampedText(CartoonDetailInfoAdapter adapter, TextView textView, String text, int textViewWidth) {
        adapter.setClampedText(textView, text, textViewWidth);
    }

    /**
     * Returns the value it stored, so a caller can set it and use it in one expression.
     */
    public static boolean setExpanded(CartoonDetailInfoAdapter adapter, boolean expanded) {
        adapter.expanded = expanded;
        return expanded;
    }

    /**
     * Like setExpanded, returns the stored value; AdLoadListener uses this to save loaded ad data.
     */
    public static ADMetaData setAdData(CartoonDetailInfoAdapter adapter, ADMetaData adData) {
        adapter.adData = adData;
        return adData;
    }

    /**
     * Two base rows (the header, plus either the placeholder row or the row after the viewpoints),
     * one per viewpoint, and one for a non-empty guess list. Example: 3 viewpoints and some
     * guesses give 2 + 3 + 1 = 6 rows.
     */
    @Override
    public int getItemCount() {
        if (cartoonInfo == null) {
            return 0;
        }
        int size = 2;

        if (cartoonInfo.getViewpoint() != null && cartoonInfo.getViewpoint().size() != 0) {
            size += cartoonInfo.getViewpoint().size();
        }

        if (guessList.size() != 0) {
            size += 1;
        }

        return size;
    }

    /**
     * Position 0 is always type 0. With n viewpoints, positions 1 to n are type 2, the next is
     * type 3, and with guesses the last is type 4. Without viewpoints, position 1 is type 1 and a
     * guess row follows as type 4, so type 3 never appears then.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (cartoonInfo.getViewpoint() != null && cartoonInfo.getViewpoint().size() != 0) {
            if (guessList.size() == 0) {
                if (position == getItemCount() - 1) {
                    return 3;
                } else {
                    return 2;
                }
            } else {
                // Example: 2 viewpoints and guesses give a count of 5, so position 4 is type 4,
                // position 3 is type 3, and positions 1 and 2 are type 2.
                if (position == getItemCount() - 1) {
                    return 4;
                } else if (position == getItemCount() - 2) {
                    return 3;
                } else {
                    return 2;
                }
            }
        } else {
            if (guessList.size() == 0) {
                return 1;
            } else {
                if (position == getItemCount() - 1) {
                    return 4;
                } else {
                    return 1;
                }
            }
        }
    }

    /**
     * Set on the adapter by its host; clickToCartoon also receives the ReportPosInfo built for the
     * clicked guess item.
     */
    public interface ItemClickCallback {
        void onCartoonSelected(CartoonInfo info);

        void onCartoonCollect(CartoonInfo info);

        void onCartoonShare(CartoonInfo info);

        void onLinkClick(String linkUrl);

        void onCountdown(long timeStamp);
        void clickToCartoon(CartoonInfo selectedItem, ReportPosInfo reportPosInfo);

        void onFollowChanged(String str, boolean hasFollow);

        void clickToRefreshGuessData();
        void clickToCollectAllGuess(List<CartoonInfo> guessList);

        // The row listeners reach the callbacks above under these names as well, each forwarding
        // by meaning: liking a comment, opening a user, writing a score or a comment, opening all
        // comments or a comment.

        default void likeArticle(String articleId, boolean liked) {
            onFollowChanged(articleId, liked);
        }

        default void onUserClick(long uuid) {
            onCountdown(uuid);
        }

        default void applyDetail(CartoonInfo info) {
            onCartoonShare(info);
        }

        default void onCartoonClick(CartoonInfo info) {
            onCartoonSelected(info);
        }

        default void onCartoonInfoClick(CartoonInfo info) {
            onCartoonCollect(info);
        }

        default void onDetailClick(CartoonInfo info) {
            onCartoonCollect(info);
        }

        default void onViewpointClick(String articleId) {
            onLinkClick(articleId);
        }

        default void onArticleClick(String articleId) {
            onLinkClick(articleId);
        }
    }

    /**
     * Null until setClickItemListener is called.
     */
    public ItemClickCallback clickListener;

    public void setClickItemListener(ItemClickCallback listener) {
        this.clickListener = listener;
    }

    /**
     * Built once in the constructor and shared by every header bind; it holds this adapter only
     * weakly.
     */
    public AdLoadListener adListener;

    /**
     * Any type other than 0 to 3 falls to the last branch and gets the guess-row layout, which is
     * what type 4 needs.
     */
    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cartoondetail_info_item_one, parent, false));
        } else if (viewType == 1) {
            return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cartoondetail_info_item_two_empty, parent, false));
        } else if (viewType == 2) {
            return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cartoondetail_info_item_two, parent, false));
        } else if(viewType == 3){
            return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cartoondetail_info_item_three, parent, false));
        } else {
            return new BindingViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_cartoondetail_info_item_four, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {

        // Header row: binds the cartoon, a fixed ad position id and the shared ad listener;
        // LinkMovementMethod is what lets taps reach the toggle span in the intro.
        if (getItemViewType(position) == 0) {
            ((CartoonInfoOneBinding) holder.binding).setCartoonInfo(cartoonInfo);
            ((CartoonInfoOneBinding) holder.binding).setAdPositionId("1002002");
            ((CartoonInfoOneBinding) holder.binding).adView.setLoadListener(adListener);

            ((CartoonInfoOneBinding) holder.binding).introText.setMovementMethod(LinkMovementMethod.getInstance());

            ((CartoonInfoOneBinding) holder.binding).followView.setOnClickListener(new CartoonDetailClickListener4(this));
            ((CartoonInfoOneBinding) holder.binding).collectView.setOnClickListener(new CartoonDetailClickListener5(this));
            ((CartoonInfoOneBinding) holder.binding).shareView.setOnClickListener(new CartoonDetailClickListener4(this));

            // Runs on every bind of row 0, which is how a toggle through ExpandToggleSpan shows
            // its new state.
            setTextLimited(((CartoonInfoOneBinding) holder.binding).introText, cartoonInfo.getIntro());
        } else if (getItemViewType(position) == 1) {
            ((CartoonDetailInfoEmptyBinding) holder.binding).container.setOnClickListener(new CartoonDetailInfoClickListener2(this));
        } else if (getItemViewType(position) == 2) {
            ((CartoonDetailInfoItemTwoBinding) holder.binding).setItem(cartoonInfo.getViewpoint().get(position - 1));
            // Viewpoint rows map position p to viewpoint p - 1; only the first one, at position 1,
            // shows the name text, and later ones hide it with GONE so it takes no space.
            if (position - 1 == 0) {
                ((CartoonDetailInfoItemTwoBinding) holder.binding).nameText.setVisibility(View.VISIBLE);
            } else {
                ((CartoonDetailInfoItemTwoBinding) holder.binding).nameText.setVisibility(View.GONE);
            }
            // icon_person_empty serves as both placeholder and error image; each viewpoint must
            // carry user info here, since getUserInfo is dereferenced directly.
            ImageLoader2.display(((CartoonDetailInfoItemTwoBinding) holder.binding).avatarImage, cartoonInfo.getViewpoint().get(position - 1).getUserInfo().getHeadImgUrl(),
                    R.drawable.icon_person_empty, R.drawable.icon_person_empty);

            ((CartoonDetailInfoItemTwoBinding) holder.binding).infoLayout.setOnClickListener(new CartoonDetailInfoClick(this, position));
            ((CartoonDetailInfoItemTwoBinding) holder.binding).contentText.setOnClickListener(new CartoonDetailClickListener6(this, position));
            ((CartoonDetailInfoItemTwoBinding) holder.binding).avatarImage.setOnClickListener(new CartoonCommentUserClickListener(this, position));  // 头像
            ((CartoonDetailInfoItemTwoBinding) holder.binding).timeText.setOnClickListener(new CartoonUserClickListener(this, position));

            ((CartoonDetailInfoItemTwoBinding) holder.binding).bottomLayout.setOnClickListener(new CartoonCommentLikeClick(this, position));
        } else if(getItemViewType(position) == 3){
            ((ItemCartoonInfoThreeBinding) holder.binding).leftContainer.setOnClickListener(new CartoonDetailClickListener(this));
            ((ItemCartoonInfoThreeBinding) holder.binding).rightContainer.setOnClickListener(new CartoonDetailInfoClickListener(this));
        } else {
            ((CartoonDetailInfoFourBinding) holder.binding).setCartoonInfos(guessList);

            // At most three guess items are wired, each only when the list is long enough, and
            // entries past index 2 get no listener here. Each item's view report is sent at once,
            // so every rebind of this row sends these view reports again.
            if (guessList.size() > 0) {
                // 数据上报
                ReportPosInfo posInfoAll = new ReportPosInfo();
                // The whole-block exposure data is only stored as a tag on exposeLayout, unlike
                // the per-item view reports, which are sent right away.
                posInfoAll.setPos("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22_0_0");
                posInfoAll.setContentType("comic");
                ReportViewExpose exposeAll = new ReportViewExpose(reportPages, reportPosInfos, reportPage, posInfoAll);
                ((CartoonDetailInfoFourBinding) holder.binding).exposeLayout.setTag(R.id.report_event_view_tag, exposeAll);

                ReportPosInfo posInfo = new ReportPosInfo();
                posInfo.setPos("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u6f2b\u753b_0_0");
                posInfo.setContentType("comic");
                // The content id is the comics id as a string and the trace id comes from the same
                // item, tying the report to the first guess.
                posInfo.setContentId(String.valueOf(guessList.get(0).getComicsId()));
                posInfo.setTraceId(guessList.get(0).getTraceId());
                ViewReportHandler.getInstance().sendViewReport(false, reportPages, reportPosInfos, reportPage, posInfo);
                // Stored under report_event_click_tag, the key that the handleClick methods in
                // this document read, after a passed interval check, to send click data.
                ReportViewClick click = new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo);
                ((CartoonDetailInfoFourBinding) holder.binding).firstItem.itemLayout.setTag(R.id.report_event_click_tag, click);
                ((CartoonDetailInfoFourBinding) holder.binding).firstItem.itemLayout.setOnClickListener(new CartoonDetailClick(this, posInfo));  // 猜你喜欢-第1个
            }

            if (guessList.size() > 1) {
                // 数据上报
                ReportPosInfo posInfo = new ReportPosInfo();
                // The index suffix _0_1 marks the second slot; _0_0 and _0_2 mark the first and
                // third.
                posInfo.setPos("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u6f2b\u753b_0_1");
                posInfo.setContentType("comic");
                posInfo.setContentId(String.valueOf(guessList.get(1).getComicsId()));
                posInfo.setTraceId(guessList.get(1).getTraceId());
                ViewReportHandler.getInstance().sendViewReport(false, reportPages, reportPosInfos, reportPage, posInfo);
                ReportViewClick click = new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo);
                ((CartoonDetailInfoFourBinding) holder.binding).secondItem.itemLayout.setTag(R.id.report_event_click_tag, click);
                ((CartoonDetailInfoFourBinding) holder.binding).secondItem.itemLayout.setOnClickListener(new CartoonDetailClickListener2(this, posInfo));   // 猜你喜欢-第2个
            }

            if (guessList.size() > 2) {
                // 数据上报
                ReportPosInfo posInfo = new ReportPosInfo();
                posInfo.setPos("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u6f2b\u753b_0_2");
                posInfo.setContentType("comic");
                posInfo.setContentId(String.valueOf(guessList.get(2).getComicsId()));
                posInfo.setTraceId(guessList.get(2).getTraceId());
                ViewReportHandler.getInstance().sendViewReport(false, reportPages, reportPosInfos, reportPage, posInfo);
                ReportViewClick click = new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo);
                ((CartoonDetailInfoFourBinding) holder.binding).thirdItem.itemLayout.setTag(R.id.report_event_click_tag, click);
                ((CartoonDetailInfoFourBinding) holder.binding).thirdItem.itemLayout.setOnClickListener(new CartoonDetailClickListener3(this, posInfo));   // 猜你喜欢-第3个
            }

            // 数据上报
            ReportPosInfo posInfo_1 = new ReportPosInfo();
            // This row is only bound while guessList is non-empty, so the subscribe-all and
            // refresh clicks are always wired next to at least one guess.
            posInfo_1.setPos("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u4e00\u952e\u8ba2\u9605_0_0");
            EventBean eventBean_1 = new EventBean();
            eventBean_1.setName("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u4e00\u952e\u8ba2\u9605");  // 一键订阅
            // This ReportViewClick also carries an EventBean name, unlike the per-item clicks
            // above.
            ReportViewClick click_1 = new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo_1, eventBean_1);
            ((CartoonDetailInfoFourBinding) holder.binding).countView.setTag(R.id.report_event_click_tag, click_1);
            ((CartoonDetailInfoFourBinding) holder.binding).countView.setOnClickListener(new GuessCollectClickListener(this));             // 一键订阅


            // 数据上报
            ReportPosInfo posInfo_2 = new ReportPosInfo();
            posInfo_2.setPos("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u6362\u4e00\u6362_0_0");
            EventBean eventBean_2 = new EventBean();
            eventBean_2.setName("\u8be6\u60c5\u9875-\u731c\u4f60\u559c\u6b22-\u6362\u4e00\u6362");  // 换一换
            ReportViewClick click_2 = new ReportViewClick(reportPages, reportPosInfos, reportPage, posInfo_2, eventBean_2);
            ((CartoonDetailInfoFourBinding) holder.binding).titleView.setTag(R.id.report_event_click_tag, click_2);
            ((CartoonDetailInfoFourBinding) holder.binding).titleView.setOnClickListener(new CartoonRefreshClickListener(this));                      // 换一换
        }
    }

    /**
     * Uses a full refresh because the row count and every row type depend on cartoonInfo.
     */
    public void setCartoonInfo(CartoonInfo cartoonInfo) {
        this.cartoonInfo = cartoonInfo;
        notifyDataSetChanged();
    }

    /**
     * Clamps only once a width is known, because line breaks depend on it.
     */
    private void setTextLimited(TextView textView, String text) {

        // Null or empty text skips clamping, since there is nothing to lay out.
        if (TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }

        // Width is 0 before the first measure pass, as on a freshly inflated holder; in that case
        // the clamp is handed to a ClampTextRunnable posted on the view.
        int textViewWidth = textView.getMeasuredWidth();
        if (textViewWidth <= 0) {
            // 尚未测量，等布局完成后再设置
            textView.post(new ClampTextRunnable(this, textView, text));
        } else {
            setClampedText(textView, text, textViewWidth);
        }
    }

    /**
     * Lays the text out at the given width. Text of three lines or fewer is shown whole. Longer
     * text gets a clickable label: the shrink label after the full text when expanded, or the
     * spread label after a three-line cut when collapsed.
     */
    private void setClampedText(TextView textView, String text, int textViewWidth) {
        if (textViewWidth <= 0) {
            textView.setText(text);
            return;
        }

        // 创建 StaticLayout 对象，并设置文本和样式
        StaticLayout layout = new StaticLayout(text, textView.getPaint(), textViewWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);

        // 计算出最多显示多少行文本
        int maxLines = 3;
        // Only text that needs more than three lines at this width gets a toggle label.
        if (layout.getLineCount() > maxLines) {

            String spreadText = textView.getContext().getString(R.string.activity_cartoondetail_info_spread);
            String shrinkText = textView.getContext().getString(R.string.activity_cartoondetail_info_shrink);

            String showText = "";
            if (expanded) {
                // 展开文本
                showText = text + shrinkText;
                // spreadText now holds the label actually appended, so the span below covers the
                // shrink label in the expanded case.
                spreadText = shrinkText;
            } else {
                // 收缩文本
                StringBuilder sb = new StringBuilder();
                // Collects the characters of the first three laid-out lines, using the line start
                // and end offsets from the full-text layout.
                for (int i = 0; i < maxLines; i++) {
                    sb.append(text.substring(layout.getLineStart(i), layout.getLineEnd(i)));
                }

                layout = new StaticLayout(sb.toString() + "…" + spreadText, textView.getPaint(), textViewWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);
                // Adding the ellipsis and label can push the text past three lines, so one
                // character is dropped from the end and the text laid out again until it fits.
                // Example: if the cut plus "…" and the label wraps to four lines, characters are
                // removed one by one until the layout reports three.
                while (layout.getLineCount() > maxLines) {
                    sb.setLength(sb.length() - 1);
                    layout = new StaticLayout(sb.toString() + "…" + spreadText, textView.getPaint(), textViewWidth, Layout.Alignment.ALIGN_NORMAL, 0f, 0f, false);
                }

                showText = sb.toString() + "…" + spreadText;
            }

            try {
                SpannableString spannableString = new SpannableString(showText);
                // The span covers the last spreadText.length() characters, which hold the label;
                // if that start would be negative, plain text is shown instead.
                if (spannableString.length() - spreadText.length() < 0 || spannableString.length() < spannableString.length() - spreadText.length()) {
                    textView.setText(text);
                } else {
                    // The span is colored black_30_transparent with no underline and holds the
                    // adapter weakly.
                    spannableString.setSpan(new ExpandToggleSpan(this, textView.getContext().getResources().getColor(R.color.black_30_transparent), false),
                            spannableString.length() - spreadText.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableString);
                }
            } catch (Exception e) {
                // Any failure while building the span falls back to the full unclamped text.
                textView.setText(text);
            }

        } else {
            // 直接显示完整文本
            textView.setText(text);
        }
    }

    /**
     * Clickable label at the end of the intro.
     */
    public static class ExpandToggleSpan extends NoCopyClickableSpan {
        public WeakReference<CartoonDetailInfoAdapter> adapterRef;

        public ExpandToggleSpan(CartoonDetailInfoAdapter adapter, int color, boolean underline) {
            super(color, underline);
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // 切换展开状态并更新 TextView
            if (widget != null) {
                if (adapterRef != null && adapterRef.get() != null) {
                    // Flipping expanded and rebinding row 0 runs setTextLimited again, which then
                    // shows either the full text with the shrink label or the three-line cut.
                    adapterRef.get().expanded = !adapterRef.get().expanded;
                    // Row 0 exists only while cartoonInfo is set, so the notify is skipped on an
                    // empty adapter.
                    if(adapterRef.get().getItemCount() > 0){
                        adapterRef.get().notifyItemChanged(0);
                    }
                }
            }
        }
    }

    @SuppressWarnings({"unchecked", "unused"})
    public static class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public T binding;

        public BindingViewHolder(@NonNull T binding) {
            super(binding.getRoot());
            this.binding = binding;
            Context context = itemView.getContext();
            if (context instanceof LifecycleOwner) {
                binding.setLifecycleOwner((LifecycleOwner) context);
            }
        }
    }


    /**
     * Copies into the existing list instead of keeping the caller's list, then sends the narrowest
     * notification based on whether the guess row existed before and after. A null or empty
     * argument clears the list.
     */
    public void setGuessList(List<CartoonInfo> guessList) {

        boolean before = (this.guessList.size() > 0);
        this.guessList.clear();
        if (guessList != null) {
            if (guessList.size() > 0) {
                this.guessList.addAll(guessList);
            }
        }
        boolean after = (this.guessList.size() > 0);
        if (before && after) {
            // The row existed before and still does, and it is the last position, so only that row
            // is rebound.
            notifyItemChanged(getItemCount() - 1);
        } else if (before) {
            // After clearing, getItemCount is one less than before, so it equals the removed row's
            // old index. Example: 2 viewpoints gave 5 rows with the guess row at 4; the count is
            // now 4, and position 4 is removed.
            notifyItemRemoved(getItemCount());
        } else if (after) {
            // The new guess row is the last one, at count - 1.
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * 广告数据
     */
    public ADMetaData adData;

    /**
     * 释放广告数据
     */
    public void releaseAd() {
        // Calls onDestroy and drops the reference, so a second call does nothing.
        if (adData != null) {
            adData.onDestroy();
            adData = null;
        }
    }

    /**
     * Holds the adapter weakly, so a pending ad load does not keep it reachable. Only success
     * acts, storing the metadata where releaseAd can destroy it.
     */
    private static class AdLoadListener implements TogetherAdFeedStandardView.OnLoadListener {
        public WeakReference<CartoonDetailInfoAdapter> adapterRef;
        public AdLoadListener(CartoonDetailInfoAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void readLoad() {

        }

        @Override
        public void success(ADMetaData metaData, int cacheCount) {
            // Returns quietly if the adapter has been collected.
            if (this.adapterRef == null || this.adapterRef.get() == null) {
                return;
            }

            // The static setter overwrites adData with the latest loaded metadata.
            CartoonDetailInfoAdapter.setAdData(adapterRef.get(), metaData);
        }

        @Override
        public void fail() {

        }

        @Override
        public void close() {

        }
    }
}
