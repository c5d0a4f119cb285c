/*
 * Feeds a RecyclerView list whose first row shows one comment in full and whose later rows show
 * its replies, each with its top nested reply lines. Position 0 is the comment row (type 1), and
 * position n is reply n-1 (type 2); no rows exist until a comment detail is set. Every bind
 * attaches new listener objects that read dataClickListener at tap time and forward to
 * OnDataClickListener. drawContent builds the comment body from the container's measured width and
 * defers itself to a pre-draw pass while that width is still zero.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.image.HImage;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.databinding.ItemCommentReplyBinding;
import com.xiaomi.evrifen.databinding.ItemListCommentdetailType1Binding;
import com.xiaomi.evrifen.databinding.ItemListCommentdetailType2Binding;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentDetailAdapter extends EvriFenBaseAdapter {
    /**
     * Read by the listener classes in this package when tapped; while null, the adapter reports no
     * items.
     */
    CartoonCommentDetail cartoonCommentDetail;
    /**
     * Owned by the adapter and changed in place by replaceAll and addAll; adapter positions run
     * one ahead of its indexes.
     */
    private List<CommentReply> commentReplies = new ArrayList<>();
    /**
     * While null, every tap listener does nothing.
     */
    OnDataClickListener dataClickListener;

    /**
     * Needs no rebind, since listeners read this field on each tap.
     */
    public void setDataClickListener(OnDataClickListener listener) {
        this.dataClickListener = listener;
    }

    public CommentDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Type 1 gets the comment layout; any other value, including 2, gets the reply layout.
        if (viewType == 1) {
            return R.layout.item_list_commentdetail_type_1;
        }
        return R.layout.item_list_commentdetail_type_2;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            ((ItemListCommentdetailType1Binding) holder.dataBinding).setCommendDetail(cartoonCommentDetail);
            // A null body clears the container so a recycled row keeps no old views, and the score
            // fallback in drawContent is not reached.
            if (cartoonCommentDetail.getContent() != null) {
                drawContent(((ItemListCommentdetailType1Binding) holder.dataBinding).llContent, cartoonCommentDetail.getContent());
            } else {
                ((ItemListCommentdetailType1Binding) holder.dataBinding).llContent.removeAllViews();
            }
            ((ItemListCommentdetailType1Binding) holder.dataBinding).llHeader.setOnClickListener(new HeaderClickListener(this));
            ((ItemListCommentdetailType1Binding) holder.dataBinding).ivHeadimg.setOnClickListener(new HeadImgClickListener(this));
            ((ItemListCommentdetailType1Binding) holder.dataBinding).tvNickname.setOnClickListener(new NicknameClickListener(this));
            ((ItemListCommentdetailType1Binding) holder.dataBinding).llLike.setOnClickListener(new CartoonLikeClickListener(this));
        } else {
            // The comment row shifts indexes by one: position 1 reads index 0, and position 4
            // reads index 3.
            CommentReply commentReply = commentReplies.get(position - 1);
            ((ItemListCommentdetailType2Binding) holder.dataBinding).setData(commentReply);

            ((ItemListCommentdetailType2Binding) holder.dataBinding).llContent.setOnClickListener(new ReplyDetailClickListener(this, commentReply));
            ((ItemListCommentdetailType2Binding) holder.dataBinding).llReplay.setOnClickListener(new ReplayClickListener(this, commentReply));
            ((ItemListCommentdetailType2Binding) holder.dataBinding).ivHeadimg.setOnClickListener(new ReplyHeadImgClickListener(this, commentReply));
            ((ItemListCommentdetailType2Binding) holder.dataBinding).tvNickname.setOnClickListener(new ReplyNicknameClickListener(this, commentReply));
            ((ItemListCommentdetailType2Binding) holder.dataBinding).llReplyContent.setOnClickListener(new ReplyContentClickListener(this, commentReply));
            ((ItemListCommentdetailType2Binding) holder.dataBinding).llLike.setOnClickListener(new ReplyLikeClickListener(this, commentReply));
            ((ItemListCommentdetailType2Binding) holder.dataBinding).llReplay.removeAllViews();
            // llReplay was emptied just above, so rebinding a recycled row does not stack lines; a
            // null or empty top-reply list leaves it empty and also skips the all-replies text.
            if (commentReply.getTopReplys() != null && commentReply.getTopReplys().size() > 0) {
                for (CommentReply item : commentReply.getTopReplys()) {
                    // Inflated with no parent and left unattached; it is added to llReplay only
                    // after its text is set.
                    ItemCommentReplyBinding itemCommentReplyBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(getContext()), R.layout.item_comment_reply, null, false);
                    // Only a context that is a LifecycleOwner becomes the binding's owner;
                    // otherwise no owner is set.
                    if (getContext() instanceof LifecycleOwner) {
                        itemCommentReplyBinding.setLifecycleOwner((LifecycleOwner) getContext());
                    }
                    // Builds sender, then the separator and receiver for follow replies, then the
                    // trimmed content.
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    SpannableString spannableStringFrom = new SpannableString(item.getFromUser().getNickname());
                    // The span covers exactly the nickname, and item is captured per iteration, so
                    // each span reports its own line's sender.
                    spannableStringFrom.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (dataClickListener != null) {
                                dataClickListener.clickToPerson(item.getFromUser());
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Removes the underline ClickableSpan draws by default and applies the
                            // shared color from resources.
                            ds.setColor(itemCommentReplyBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent));
                            ds.setUnderlineText(false);
                        }
                    }, 0, spannableStringFrom.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.append(spannableStringFrom);
                    // The binding variable gets the raw content, but tvContent's text is replaced
                    // below with the built spannable.
                    itemCommentReplyBinding.setContent(item.getContent());
                    // A zero flag shows only the sender; any other value adds the receiver's
                    // clickable name.
                    if (item.getIsFollowReply() != 0) {
                        spannableString.append(" 回复 ");
                        SpannableString spannableStringTo = new SpannableString(item.getToUser().getNickname());
                        spannableStringTo.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                if (dataClickListener != null) {
                                    dataClickListener.clickToPerson(item.getToUser());
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(itemCommentReplyBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent));
                                ds.setUnderlineText(false);
                            }
                        }, 0, spannableStringTo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        spannableString.append(spannableStringTo);
                    }
                    // Trimming applies to the content only; e.g. sender A, receiver B and content
                    // " hi " give A, the separator, B, then " : hi".
                    spannableString.append(" : " + item.getContent().trim());
                    itemCommentReplyBinding.tvContent.setText(spannableString);
                    // A tap on the line outside the name spans reports the outer reply, not the
                    // nested item.
                    itemCommentReplyBinding.tvContent.setOnClickListener(new ReplyTextClickListener(this, commentReply));
                    ((ItemListCommentdetailType2Binding) holder.dataBinding).llReplay.addView(itemCommentReplyBinding.getRoot());
                    // Applies pending binding updates now instead of at the next frame.
                    itemCommentReplyBinding.executePendingBindings();
                }
                // e.g. replyCnt 5 with 2 top replies adds the all-replies text; replyCnt 2 with 2
                // does not.
                if (commentReply.getReplyCnt() > commentReply.getTopReplys().size()) {
                    TextView textView = new TextView(getContext());
                    // The format string is given the total reply count, not the number still
                    // hidden.
                    textView.setText(String.format(getContext().getString(R.string.activity_commentdetail_title_to_allreply), commentReply.getReplyCnt()));
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_A775F4));
                    textView.setPadding(0, DisplayData.getInstance().dip2px(1), 0, 0);
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel size read from the
                    // dimension.
                    textView.setTextSize(0, getContext().getResources().getDimensionPixelSize(R.dimen.text_font_size_39));
                    textView.setOnClickListener(new AllReplyClickListener(this, commentReply));
                    ((ItemListCommentdetailType2Binding) holder.dataBinding).llReplay.addView(textView);
                }
            }
        }
    }

    @Override
    public int getItemcount() {
        // Without a comment detail the list is empty even if replies were loaded; otherwise it
        // holds one comment row plus one row per reply, e.g. 3 replies give 4.
        if (cartoonCommentDetail == null) {
            return 0;
        }
        if (commentReplies == null) {
            return 1;
        }
        return commentReplies.size() + 1;
    }

    @Override
    public int getItemViewtype(int position) {
        // Only position 0 is the comment row; every other position is a reply.
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    /**
     * Rebuilds the body from scratch on each call, one horizontal row per horizontal entry,
     * holding text views and square images sized from the container's inner width.
     */
    private void drawContent(LinearLayout llContent, MixedContent content) {
        llContent.removeAllViews();

        // Inner width is measured width minus horizontal padding, and it is zero or less before
        // the first layout pass.
        int width = llContent.getMeasuredWidth() - llContent.getPaddingLeft() - llContent.getPaddingRight();
        if (content == null) return;
        // Not laid out yet (a header's first bind): drawn again once the layout has sized it.
        if (width <= 0) {
            // The listener fires once and removes itself, and the rerun starts by clearing the
            // container again, so no views are doubled.
            OneShotPreDrawListener.add(llContent, () -> drawContent(llContent, content));
            return;
        }
        // Each entry becomes a LinearLayout, horizontal by default, so its items sit side by side.
        if (content.getHorizontal() != null && content.getHorizontal().size() > 0) {
            for (int x = 0; x < content.getHorizontal().size(); x++) {
                List<MixedContent.CommentContentType> listInRow = content.getHorizontal().get(x).getVerticalInRow();
                if (listInRow != null && listInRow.size() > 0) {
                    LinearLayout tempLinear = new LinearLayout(llContent.getContext());
                    tempLinear.setVerticalGravity(Gravity.NO_GRAVITY);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    for (int y = 0; y < listInRow.size(); y++) {
                        // Type 1 is text at full inner width, skipped when empty; type 2 is an
                        // image in a square a third of that width, e.g. 900 gives 300 by 300. Any
                        // other type adds nothing.
                        if (listInRow.get(y).getContentType() == 1) {
                            TextView textView = new TextView(llContent.getContext());
                            String value = listInRow.get(y).getContent();
                            if (!TextUtils.isEmpty(value)) {
                                textView.setText(value);
                                tempLinear.addView(textView, width, LinearLayout.LayoutParams.WRAP_CONTENT);
                            }
                        } else if (listInRow.get(y).getContentType() == 2) {
                            RectImageView rectImageView = new RectImageView(llContent.getContext());
                            HImage.with(llContent.getContext()).load(listInRow.get(y).getContent()).intoView(rectImageView);
                            tempLinear.addView(rectImageView, width / 3, width / 3);
                        }
                    }
                    // Rows left without children are dropped, so they take no space and the
                    // fallback below still sees an empty container.
                    if (tempLinear.getChildCount() > 0) {
                        llContent.addView(tempLinear, layoutParams);
                    }
                }
            }
        }
        // Nothing to show: fall back to a text describing the score range
        if (llContent.getChildCount() == 0 && cartoonCommentDetail != null && cartoonCommentDetail.getEditscore() > 0) {
            TextView textView = new TextView(llContent.getContext());
            String content2;
            // The bounds are exclusive: 81 and above picks the top text, 61 to 80 the next, 41 to
            // 60 the middle, 21 to 40 the next, and 1 to 20 the lowest; 0 or less never gets here.
            if (cartoonCommentDetail.getEditscore() > 80) {
                content2 = getContext().getString(R.string.activity_allcomments_all_9_10);
            } else if (cartoonCommentDetail.getEditscore() > 60) {
                content2 = getContext().getString(R.string.activity_allcomments_all_7_8);
            } else if (cartoonCommentDetail.getEditscore() > 40) {
                content2 = getContext().getString(R.string.activity_allcomments_all_5_6);
            } else if (cartoonCommentDetail.getEditscore() > 20) {
                content2 = getContext().getString(R.string.activity_allcomments_all_3_4);
            } else {
                content2 = getContext().getString(R.string.activity_allcomments_all_1_2);
            }
            textView.setText(content2);
            llContent.addView(textView, width, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setCartoonCommentDetail(CartoonCommentDetail cartoonCommentDetail) {
        this.cartoonCommentDetail = cartoonCommentDetail;
        // A full refresh, since setting or clearing the detail moves the count between 0 and
        // replies plus one.
        notifyDataSetChanged();
    }

    public void replaceAll(List<CommentReply> list) {
        // Clears in place rather than swapping the list, so getCommentReplies callers keep the
        // same instance; a null list leaves no replies but keeps the comment row.
        commentReplies.clear();
        if (list != null) {
            commentReplies.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<CommentReply> list) {
        if (list != null) {
            // New rows start at the current count, one past the last reply: with 4 replies the
            // count is 5, so 3 new replies fill positions 5 to 7. A null list changes and notifies
            // nothing.
            int positionStart = getItemcount();
            commentReplies.addAll(list);
            notifyItemRangeInserted(positionStart, list.size());
        }
    }

    public CartoonCommentDetail getCartoonCommentDetail() {
        return cartoonCommentDetail;
    }

    public List<CommentReply> getCommentReplies() {
        // The live list; changing it directly sends no notifications.
        return commentReplies;
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder viewHolder) {
        if (commentReplies == null || commentReplies.size() == 0) {
            // Visibility changes only when the empty block is not yet visible, while both texts
            // are set on every call.
            if (((FootViewHolder) viewHolder).llMoreEmpty.getVisibility() != View.VISIBLE) {
                ((FootViewHolder) viewHolder).llMoreEmpty.setVisibility(View.VISIBLE);
                ((FootViewHolder) viewHolder).tvLoadMoreState.setVisibility(View.GONE);
            }
            ((FootViewHolder) viewHolder).tvMoreEmpty.setText("没有其他回复~");
            ((FootViewHolder) viewHolder).tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        } else {
            super.haveNoMoreUI(viewHolder);
        }
    }

    /**
     * Callbacks for taps in this list; each clickToLike gets the state the tap asks for, the
     * inverse of the current one.
     */
    public static interface OnDataClickListener {
        void clickToPerson(UserInfo userInfo);

        void clickToLike(CartoonCommentDetail cartoonCommentDetail, boolean like);

        void clickToLike(CommentReply commentReply, boolean like);

        void clickToReplyDetail(CommentReply commentReply);

        /**
         * Receives null for a tap on the comment row's header area and the reply for a tap on a
         * reply's content area.
         */
        void clickToReplyContent(CommentReply commentReply);
    }
}
