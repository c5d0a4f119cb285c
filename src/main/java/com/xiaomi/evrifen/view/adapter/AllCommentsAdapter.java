/*
 * Feeds a RecyclerView that lists all comments on a cartoon. Row 0 is a header bound to the
 * CartoonInfo and the current sort choice. Each later row shows one CartoonCommentItem, with its
 * attached replies built as child views. The header's sort buttons and every clickable part of a
 * comment row report to a single OnDataClickListener, which does the loading, liking or
 * navigation. Rows appear only after setCartoonInfo supplies a non-null CartoonInfo, and
 * replaceAll or addAll then fill the comment rows.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.databinding.ItemCommentReplyBinding;
import com.xiaomi.evrifen.databinding.ItemListAllcommentType1Binding;
import com.xiaomi.evrifen.databinding.ItemListAllcommentType2Binding;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Because of the header, positions are offset by one from the comments list, so comment i sits at
 * adapter position i + 1.
 */
public class AllCommentsAdapter extends EvriFenBaseAdapter {
    /**
     * These sort codes are stored in sort, bound into the header layout and passed to
     * clickCommentSortType.
     */
    public static final int SORT_DESC = 0;
    public static final int SORT_ASC = 1;
    public static final int SORT_HOT = 2;

    private CartoonInfo cartoonInfo;
    /**
     * Optional: every handler checks it for null, so with none set a click does nothing beyond the
     * header's own sort change and rebind.
     */
    OnDataClickListener dataClickListener;
    public void setDataClickListener(OnDataClickListener dataClickListener) {
        this.dataClickListener = dataClickListener;
    }

    /**
     * Read on every header bind and changed only by the header's click handlers.
     */
    int sort = SORT_DESC;

    /**
     * Never reassigned, so replaceAll and addAll change this same instance.
     */
    private List<CartoonCommentItem> comments = new ArrayList<>();

    public AllCommentsAdapter(Context context) {
        super(context);
    }

    /**
     * Maps the codes from getItemViewtype: 1 gives the header layout and any other value gives the
     * comment layout.
     */
    @Override
    public int getLayoutResId(int viewtype) {
        if (viewtype == 1) return R.layout.item_list_allcomment_type_1;
        else return R.layout.item_list_allcomment_type_2;
    }

    // Repeated clicks on the listeners below are filtered by the ClickIntervalAop aspect woven in at build time.
    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // The casts below depend on getLayoutResId having inflated the matching layout for this
        // view type.
        if (getItemViewtype(position) == 1) {
            ((ItemListAllcommentType1Binding) holder.dataBinding).setCartoonInfo(cartoonInfo);
            ((ItemListAllcommentType1Binding) holder.dataBinding).setSort(sort);
            ((ItemListAllcommentType1Binding) holder.dataBinding).tvSortDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is set before notifying, so both the listener and the rebind see
                    // the new sort.
                    sort = SORT_DESC;
                    if (dataClickListener != null) {
                        dataClickListener.clickCommentSortType(sort);
                    }
                    // Rebinding the header runs setSort again, so the layout shows the chosen
                    // sort; here position is the header's, 0.
                    notifyItemChanged(position);
                }
            });
            ((ItemListAllcommentType1Binding) holder.dataBinding).tvSortHot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sort = SORT_HOT;
                    if (dataClickListener != null) {
                        dataClickListener.clickCommentSortType(sort);
                    }
                    notifyItemChanged(position);
                }
            });
        }
        else {
            // Subtracting one skips the header, so position 3 reads comments.get(2).
            CartoonCommentItem cartoonCommentItem = comments.get(position - 1);
            ((ItemListAllcommentType2Binding) holder.dataBinding).setData(cartoonCommentItem);

            ((ItemListAllcommentType2Binding) holder.dataBinding).ivHeadimg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataClickListener != null) {
                        dataClickListener.clickToPerson(cartoonCommentItem.getUserInfo().getUuid());
                    }
                }
            });
            ((ItemListAllcommentType2Binding) holder.dataBinding).tvNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataClickListener != null) {
                        dataClickListener.clickToPerson(cartoonCommentItem.getUserInfo().getUuid());
                    }
                }
            });
            ((ItemListAllcommentType2Binding) holder.dataBinding).llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataClickListener != null) {
                        dataClickListener.clickToCommitDetail(cartoonCommentItem);
                    }
                }
            });
            ((ItemListAllcommentType2Binding) holder.dataBinding).llLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataClickListener != null) {
                        // Passes the opposite of the current liked state, so an unliked comment
                        // asks for a like. The adapter itself does not change the state.
                        dataClickListener.clickToLike(cartoonCommentItem, !cartoonCommentItem.getStatusInfo().getIsLiked().get());
                    }
                }
            });

            ((ItemListAllcommentType2Binding) holder.dataBinding).llReplay.removeAllViews();
            // Views are recycled, so the reply container is cleared just above; otherwise replies
            // from an earlier comment would remain in it.
            if (cartoonCommentItem.getReplyInfos() != null && cartoonCommentItem.getReplyInfos().size() > 0) {
                for (ReplyInfo item : cartoonCommentItem.getReplyInfos()) {
                    // Each reply gets its own binding, inflated without a parent and added to the
                    // container further down.
                    ItemCommentReplyBinding itemCommentReplyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_comment_reply, null, false);
                    // A lifecycle owner is set only when the context is one, so the reply binding
                    // can observe lifecycle-aware data.
                    if (getContext() instanceof LifecycleOwner) {
                        itemCommentReplyBinding.setLifecycleOwner((LifecycleOwner) getContext());
                    }
                    // Builds the sender's nickname as a clickable span, then " : " and the trimmed
                    // reply body. For example, nickname Ann with body " hi " gives "Ann : hi".
                    SpannableStringBuilder style = new SpannableStringBuilder();
                    SpannableString clickStr = new SpannableString(item.getFromUser().getNickname());
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (dataClickListener != null) {
                                dataClickListener.clickToPerson(item.getFromUser().getUuid());
                            }
                        }

                        // Draws the nickname in black_60_transparent with no underline, instead of
                        // the default link style.
                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(itemCommentReplyBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent));
                            ds.setUnderlineText(false);
                        }
                    };
                    // The span covers exactly the nickname, and EXCLUSIVE_EXCLUSIVE keeps the
                    // appended separator and body out of it.
                    clickStr.setSpan(clickableSpan, 0, clickStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    style.append(clickStr);
                    style.append(" : " + item.getContent().trim());
                    itemCommentReplyBinding.tvContent.setText(style);
                    // Tapping the reply text opens the parent comment's detail, as llContent does.
                    itemCommentReplyBinding.tvContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataClickListener != null) {
                                dataClickListener.clickToCommitDetail(cartoonCommentItem);
                            }
                        }
                    });

                    ((ItemListAllcommentType2Binding) holder.dataBinding).llReplay.addView(itemCommentReplyBinding.getRoot());
                    // Pushes the binding's values to the views right away instead of waiting for
                    // the next frame.
                    itemCommentReplyBinding.executePendingBindings();

                }

                // Adds a link row only when the comment's reply count exceeds the attached
                // replies: replyCount 5 with 2 attached adds it, while 2 with 2 does not. It sits
                // inside the non-empty check, so a comment with no attached replies never gets the
                // link.
                if (cartoonCommentItem.getCount() != null && cartoonCommentItem.getCount().getReplyCount() > cartoonCommentItem.getReplyInfos().size()) {
                    TextView textView = new TextView(getContext());
                    textView.setText(getContext().getString(R.string.activity_commentdetail_title_to_allreply_2));
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_A775F4));
                    textView.setPadding(0, DisplayData.getInstance().dip2px(1.0F), 0, 0);
                    // Uses the pixel unit because getDimensionPixelSize has already converted the
                    // dimension; the default sp unit would scale it twice.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_font_size_39));
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dataClickListener != null) {
                                dataClickListener.clickToCommitDetail(cartoonCommentItem);
                            }
                        }
                    });
                    ((ItemListAllcommentType2Binding) holder.dataBinding).llReplay.addView(textView);
                }
            }
        }
    }

    @Override
    public int getItemcount() {
        // With no CartoonInfo, not even the header is shown. Otherwise the count is the comments
        // plus the header, so 10 comments give 11.
        if (cartoonInfo == null) return 0;
        if (comments == null) return 1;
        return comments.size() + 1;
    }

    @Override
    public int getItemViewtype(int position) {
        if (position == 0) return 1;
        else return 2;
    }
    
    public void setCartoonInfo(CartoonInfo cartoonInfo) {
        this.cartoonInfo = cartoonInfo;
        // A full refresh is needed because the count can jump from 0 to comments.size() + 1.
        notifyDataSetChanged();
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list don't
     * reach it; null leaves only the header.
     */
    public void replaceAll(List<CartoonCommentItem> comments) {
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<CartoonCommentItem> comments) {
        if (comments != null) {
            // Read before adding, this is the adapter position of the first new item: with 4
            // comments it is 5, and the inserts are announced from 5.
            int startPosition = getItemcount();
            this.comments.addAll(comments);
            notifyItemRangeInserted(startPosition, comments.size());
        }
    }

    public int getSort() {
        return sort;
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the notify calls.
     */
    public List<CartoonCommentItem> getComments() {
        return comments;
    }

    public CartoonInfo getCartoonInfo() {
        return cartoonInfo;
    }

    /**
     * With no comments, shows the empty block with its own message and hides the load-more text;
     * otherwise the base footer handles it.
     */
    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder footView) {
        if (comments == null || comments.size() == 0) {
            if (((FootViewHolder)footView).llMoreEmpty.getVisibility() != View.VISIBLE) {
                ((FootViewHolder)footView).llMoreEmpty.setVisibility(View.VISIBLE);
                ((FootViewHolder)footView).tvLoadMoreState.setVisibility(View.GONE);
            }
            ((FootViewHolder)footView).tvMoreEmpty.setText("没有其他评价~");
            ((FootViewHolder)footView).tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        }
        else {
            super.haveNoMoreUI(footView);
        }
    }

    /**
     * Implemented by the host; the adapter only reports taps and loads nothing itself.
     */
    public interface OnDataClickListener {
        /**
         * Receives the uuid of the user whose avatar, nickname or reply name span was tapped.
         */
        public void clickToPerson(long uuid);
        public void clickToLike(CartoonCommentItem cartoonCommentItem, boolean toLike);
        /**
         * Called from the comment body, any reply text and the more-replies link.
         */
        public void clickToCommitDetail(CartoonCommentItem cartoonCommentItem);
        /**
         * Receives SORT_DESC or SORT_HOT from the header; the adapter does not reorder comments
         * itself.
         */
        public void clickCommentSortType(int sortType);
    }
}
