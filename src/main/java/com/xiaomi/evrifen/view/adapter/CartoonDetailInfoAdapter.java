/*
 * Fills a RecyclerView for one CartoonInfo. Position 0 is a header with the intro and score rows,
 * followed by either one empty-comments row or one row per viewpoint and then a footer.
 * getItemCount and getItemViewType derive this layout from cartoonInfo.getViewpoint(),
 * onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder binds the
 * data. onBindViewHolder also attaches a small click class to each tappable view, and each of
 * these forwards to clickItemListener. The intro is collapsed to MAXLINE lines behind a tappable
 * expand label, and update swaps the data and refreshes every row.
 */
package com.xiaomi.evrifen.view.adapter;

import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.common.EvriFenCommon;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemOneBinding;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemThreeBinding;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemTwoBinding;
import com.xiaomi.evrifen.databinding.ItemCartoondetailInfoItemTwoEmptyBinding;
import com.xiaomi.evrifen.imageload.ImageLoader;

public class CartoonDetailInfoAdapter extends RecyclerView.Adapter<CartoonDetailInfoAdapter.Viewholder>{
    /**
     * Read here and by every click class at tap time. A null value makes the list empty.
     */
    CartoonInfo cartoonInfo;
    /**
     * May stay null; each click class checks it before calling.
     */
    OnClickItemListener clickItemListener;
    /**
     * One flag for the whole adapter. The intro's clickable label toggles it and every redraw
     * reads it, so the expanded or collapsed choice survives the header being rebound.
     */
    private boolean isShowAllInfo = false;
    /**
     * The intro's line limit when collapsed, and also the number of laid-out lines copied before
     * the ellipsis.
     */
    private static final int MAXLINE = 3;

    public CartoonDetailInfoAdapter(CartoonInfo cartoonInfo){
        this.cartoonInfo = cartoonInfo;
    }

    public void setClickItemListener(OnClickItemListener clickItemListener){
        this.clickItemListener = clickItemListener;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 0 is the header, 1 the empty-comments row, 2 a
        // comment row, and any other value (3) the footer.
        if (viewType == 0) {
            return new Viewholder<ItemCartoondetailInfoItemOneBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_cartoondetail_info_item_one, parent, false));
        }
        if (viewType == 1) {
            return new Viewholder<ItemCartoondetailInfoItemTwoEmptyBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_cartoondetail_info_item_two_empty, parent, false));
        }
        if (viewType == 2) {
            return new Viewholder<ItemCartoondetailInfoItemTwoBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_cartoondetail_info_item_two, parent, false));
        }
        return new Viewholder<ItemCartoondetailInfoItemThreeBinding>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_cartoondetail_info_item_three, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // Each branch casts viewDataBinding to the binding that onCreateViewHolder made for the
        // same view type, so these conditions must stay in step with getItemViewType or the casts
        // fail.
        if (position == 0){
            ((ItemCartoondetailInfoItemOneBinding)holder.viewDataBinding).setCartoonInfo(cartoonInfo);
            ((ItemCartoondetailInfoItemOneBinding)holder.viewDataBinding).tvIntro.setMovementMethod(LinkMovementMethod.getInstance());
            ((ItemCartoondetailInfoItemOneBinding)holder.viewDataBinding).llToScore.setOnClickListener(new ScoreClick1(this));
            ((ItemCartoondetailInfoItemOneBinding)holder.viewDataBinding).llToScore2.setOnClickListener(new ScoreClick2(this));
            ((ItemCartoondetailInfoItemOneBinding)holder.viewDataBinding).llToScore3.setOnClickListener(new ScoreClick3(this));
            drawIntroTextView(((ItemCartoondetailInfoItemOneBinding)holder.viewDataBinding).tvIntro,cartoonInfo.getIntro());
        }else{
            // With no viewpoints, the only row other than the header is position 1, which uses the
            // empty layout.
            if (cartoonInfo.getViewpoint() == null || cartoonInfo.getViewpoint().size() == 0){
                ((ItemCartoondetailInfoItemTwoEmptyBinding)holder.viewDataBinding).llToWriteComment.setOnClickListener(new EmptyCommentClick(this));
            }else{
                // The last position is the footer. For example, with 3 viewpoints the count is 5,
                // position 4 is the footer, and positions 1 to 3 show entries 0 to 2.
                if (position == getItemCount() - 1){
                    ((ItemCartoondetailInfoItemThreeBinding)holder.viewDataBinding).llToAllComment.setOnClickListener(new AllCommentClick(this));
                    ((ItemCartoondetailInfoItemThreeBinding)holder.viewDataBinding).llToWriteComment.setOnClickListener(new WriteCommentClick(this));
                }else{
                    ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).setData(cartoonInfo.getViewpoint().get(position - 1));
                    // Only the first comment shows the hot-comment title. GONE is set explicitly
                    // because a recycled holder may have shown it before.
                    if (position - 1 == 0){
                        ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).tvHotCommentTitle.setVisibility(View.VISIBLE);
                    }else{
                        ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).tvHotCommentTitle.setVisibility(View.GONE);
                    }

                    // The avatar URL is built from the commenter's uuid and getHeadImgTs value.
                    // Each listener attached below gets this position and looks up its comment as
                    // position - 1 when tapped.
                    ImageLoader.loadCircleImage(holder.itemView.getContext()
                            ,((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).ivHeadimg
                            ,EvriFenCommon.getHeadImageUrl(cartoonInfo.getViewpoint().get(position - 1).getUserInfo().getUuid(),cartoonInfo.getViewpoint().get(position - 1).getUserInfo().getHeadImgTs())
                            ,R.drawable.icon_person_empty
                            ,0
                            ,0);
                    ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).llContent.setOnClickListener(new CommentDetailClick(this, position));
                    ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).ivHeadimg.setOnClickListener(new PersonClick1(this, position));
                    ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).tvPersonName.setOnClickListener(new PersonClick2(this, position));
                    ((ItemCartoondetailInfoItemTwoBinding)holder.viewDataBinding).llLike.setOnClickListener(new LikeClick(this, position));
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whether or not there are viewpoints.
        if (position == 0) return 0;
        if (cartoonInfo.getViewpoint() == null || cartoonInfo.getViewpoint().size() == 0) return 1;
        // This check runs after the empty test, so with no viewpoints position 1 is type 1, not
        // the footer.
        if (position == getItemCount() - 1) return 3;
        return 2;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for null data means no bind or view-type call ever reads cartoonInfo.
        if (cartoonInfo == null) return 0;
        // The header plus the single empty-comments row.
        if (cartoonInfo.getViewpoint() == null || cartoonInfo.getViewpoint().size() == 0) return 2;
        // The header, one row per viewpoint, and the footer.
        return cartoonInfo.getViewpoint().size() + 2;
    }

    public void update(CartoonInfo cartoonInfo){
        this.cartoonInfo = cartoonInfo;
        // Rebinds every row, so the click listeners get positions that match the new viewpoint
        // list.
        notifyDataSetChanged();
    }

    /**
     * Null or empty content is set directly with no layout work. Otherwise the text is laid out at
     * the view's measured width.
     */
    private void drawIntroTextView(final TextView textView,final String content) {
        if (TextUtils.isEmpty(content)) {
            textView.setText(content);
            return;
        }
        int availableWidth = textView.getMeasuredWidth();
        // A width of 0 means the view has not been measured yet. post runs the layout later and
        // reads the width at that point.
        if (availableWidth == 0) {
            textView.post(new Runnable() {
                @Override
                public void run() {
                    drawIntroTextView(textView, content, textView.getMeasuredWidth());
                }
            });
        } else {
            drawIntroTextView(textView, content, availableWidth);
        }
    }

    /**
     * Lays out content at availableWidth with StaticLayout, which is used only for line counts and
     * offsets. If the text needs more than MAXLINE lines, it builds the expanded or collapsed text
     * with a clickable label; otherwise it sets the plain text.
     */
    private void drawIntroTextView(TextView view,final String content,int availableWidth) {
        StaticLayout staticLayout = new StaticLayout(content, view.getPaint(),
                availableWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
        int lineCount = staticLayout.getLineCount();
        if (lineCount > MAXLINE){
            String newContent = "";
            final String edit = "…";
            // The three leading spaces separate the label from the text. Both labels come from
            // string resources.
            final String shrink = "   " + (view.getContext().getString(R.string.activity_cartoondetail_info_shrink));
            final String spread = "   " + (view.getContext().getString(R.string.activity_cartoondetail_info_spread));
            if (isShowAllInfo){
                //多行描述，已展开
                newContent = content + shrink;
            }else{
                //多行描述，未展开
                int start = 0, end = 0;
                StringBuilder stringBuilder = new StringBuilder();

                // Copies the exact text of the first MAXLINE laid-out lines, so the collapsed text
                // starts from what fits in three lines.
                for (int i = 0; i < MAXLINE; i++) {
                    start = staticLayout.getLineStart(i);
                    end = staticLayout.getLineEnd(i);
                    stringBuilder.append(content.substring(start, end));
                }

                // Lays the text out again with the ellipsis and the expand label appended, which
                // may now wrap past three lines.
                staticLayout = new StaticLayout(stringBuilder.toString() + edit + spread, view.getPaint(),
                        availableWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);

                while (staticLayout.getLineCount() > MAXLINE) {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                    staticLayout = new StaticLayout(stringBuilder.toString() + edit + spread,
                            view.getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                }

                String space = "";
                // The text fits when this loop starts, so it runs at least once. It keeps adding
                // spaces until the label spills onto the fourth line.
                while (staticLayout.getLineCount() <= MAXLINE) {
                    space += " ";
                    staticLayout = new StaticLayout(stringBuilder.toString() + edit + space + spread,
                            view.getPaint(), availableWidth, Layout.Alignment.ALIGN_NORMAL, 0, 0, false);
                }

                // Removing one space goes back to the last padding that still fit, which pushes
                // the label toward the end of the third line. space holds at least one character,
                // so substring(1) is valid.
                space = space.substring(1);
                newContent = stringBuilder.toString() + edit + space + spread;
            }
            // The clickable span covers the last shrink.length() characters of newContent.
            SpannableString spannableString = new SpannableString(newContent);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Tapping the label flips the shared flag. The text is then redrawn through
                    // the two-argument method, which reads the width again.
                    if (isShowAllInfo) {
                        isShowAllInfo = false;
                    }
                    else {
                        isShowAllInfo = true;
                    }
                    drawIntroTextView(view, content);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The label is drawn in black_30_transparent with no underline, instead of the
                    // default link style.
                    int textColor = view.getContext().getResources().getColor(R.color.black_30_transparent);
                    ds.setColor(textColor);
                    ds.setUnderlineText(false);
                }
            }, spannableString.length() - shrink.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            view.setText(spannableString);

        }else{
            // At MAXLINE lines or fewer, the text is shown as is, with no label.
            view.setText(content);
        }
    }

    /**
     * Generic over the binding type. onBindViewHolder casts viewDataBinding to the concrete
     * binding for the row's view type.
     */
    public static class Viewholder<T extends ViewDataBinding> extends RecyclerView.ViewHolder{
        T viewDataBinding;
        public Viewholder(@NonNull T viewDataBinding) {
            super(viewDataBinding.getRoot());
            this.viewDataBinding = viewDataBinding;
            // A lifecycle owner is attached only when the context is a LifecycleOwner, so that
            // lifecycle-aware data in the binding can update. Otherwise none is set.
            if (itemView.getContext() instanceof LifecycleOwner){
                viewDataBinding.setLifecycleOwner((LifecycleOwner) itemView.getContext());
            }
        }
    }

    /**
     * Callbacks invoked by the click classes. clickToPoint receives the opposite of the comment's
     * current liked value, and clickToPerson receives the commenter's uuid.
     */
    public interface OnClickItemListener{
        void clickToScore(CartoonInfo cartoonInfo);
        void clickToComment(CartoonInfo cartoonInfo);
        void clickToAllComment(CartoonInfo cartoonInfo);
        void clickToCommentDetail(String articleId);
        void clickToPoint(String articleId,boolean isLike);
        void clickToPerson(long uuid);
    }
}
