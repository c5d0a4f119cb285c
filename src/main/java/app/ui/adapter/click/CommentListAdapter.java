/*
 * Feeds a RecyclerView with one header row for the cartoon followed by one row per comment, so
 * adapter position p above 0 maps to comments index p - 1. Each comment row is bound to its
 * CartoonCommentItem, gets click listener objects that reach back into this adapter, and has its
 * reply previews rebuilt inside actionLayout on every bind. Those listeners and the reply-name
 * span call the host through the CommentClickListener given to setDataClickListener, while
 * selectedIndex and cartoonInfo hold the header's state. Data arrives through replaceAll for a
 * full refresh or appendComments for paging, and each notifies the RecyclerView.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommentItemBinding;
import app.databinding2.CommentReplyItemBinding3;
import app.databinding2.ItemListAllcommentType1Binding;

import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.ReplyInfo;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends EvriFenBaseAdapter {

    /*
     *   0 未知
     *   1 顶部
     *   2  底部评论项
     */
    public final static int TYPE_UNKNOWN = 0;
    public final static int TYPE_HEADER = 1;
    public final static int TYPE_COMMENT = 2;

    /**
     * Bound into the header as its position; the static setSelectedIndex changes it without
     * notifying, so the header shows a new value only after it is rebound.
     */
    public int selectedIndex = 0;

    /**
     * Header data; setCartoonInfo replaces it and redraws the whole list.
     */
    public CartoonInfo cartoonInfo;
    /**
     * Comment rows after the header; replaceAll and appendComments change this same list in place
     * rather than replacing it.
     */
    public List<CartoonCommentItem> comments = new ArrayList<>();
    /**
     * Host callback; stays null until setDataClickListener runs, and UserNameClickSpan checks for
     * null before using it.
     */
    public CommentClickListener clickListener;

    public CommentListAdapter(Context context) {
        super(context);
    }

    // Static accessors used by the click listener classes of this package
    public static int selectedIndexOf(CommentListAdapter adapter) {
        return adapter.selectedIndex;
    }

    public static CommentClickListener clickListenerOf(CommentListAdapter adapter) {
        return adapter.clickListener;
    }

    @Override
    public int getItemcount() {
        // A null list still yields the header row, so the count is never below 1; three comments
        // give 4 rows.
        if (comments == null) {
            return 1;
        } else {
            return comments.size() + 1;
        }
    }

    @Override
    public int getItemViewtype(int position) {
        // Only position 0 is the header; every other position is a comment row.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_COMMENT;
        }
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == TYPE_HEADER) {
            return R.layout.item_list_allcomment_type_1;
        }
        // Any view type other than the header, TYPE_UNKNOWN included, gets the comment layout.
        return R.layout.item_list_allcomment_type_2;
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // With no comments the footer switches to its empty-state view and hides the load-more
        // label; otherwise the base class draws its usual no-more state.
        if (comments == null || comments.size() == 0) {
            // Expects the base adapter's footer holder here; the cast throws for any other holder.
            EvriFenBaseAdapter.FootViewHolder footholder = (EvriFenBaseAdapter.FootViewHolder) holder;
            // Visibility is flipped only when not already visible, but both texts are set on every
            // call.
            if (footholder.llMoreEmpty.getVisibility() != View.VISIBLE) {
                footholder.llMoreEmpty.setVisibility(View.VISIBLE);
                footholder.tvLoadMoreState.setVisibility(View.GONE);
            }
            footholder.tvMoreEmpty.setText("没有其他评价~");
            footholder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        } else {
            super.haveNoMoreUI(holder);
        }
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder baseViewHolder, int position) {
        if (getItemViewtype(position) == TYPE_HEADER) {
            ItemListAllcommentType1Binding dataBinding = (ItemListAllcommentType1Binding) baseViewHolder.dataBinding;
            dataBinding.setCartoonInfo(cartoonInfo);
            dataBinding.setPosition(selectedIndex);
            dataBinding.textFirst.setOnClickListener(new app.ui.adapter.click.CommentClickListener(this, position));
            dataBinding.textSecond.setOnClickListener(new AllCommentsClickListener(this, position));
        } else {
            // Shifted by one for the header: position 1 binds comments[0].
            final CartoonCommentItem comment = comments.get(position - 1);
            CommentItemBinding dataBinding = (CommentItemBinding) baseViewHolder.dataBinding;
            dataBinding.setComment(comment);
            // Each clickable part gets a new listener carrying this adapter and the bound comment,
            // so a recycled row acts on the comment it shows now.
            dataBinding.avatar.setOnClickListener(new AllCommentsClickListener2(this, comment));
            dataBinding.timeText.setOnClickListener(new CommentUserClickListener(this, comment));
            dataBinding.replyLayout.setOnClickListener(new AllCommentsClickListener3(this, comment));
            dataBinding.contentText.setOnClickListener(new CommentClickListener2(this, comment));
            dataBinding.likeLayout.setOnClickListener(new CommentLikeClickListener(this, comment));
            // 动态添加回复项
            dataBinding.actionLayout.removeAllViews();
            // Reply views left from an earlier bind of this recycled row were removed just above;
            // without that they would pile up. Each reply gets a freshly inflated item with no
            // parent, added by hand below.
            if (comment.getReplyInfos() != null && comment.getReplyInfos().size() > 0) {
                for (ReplyInfo replyInfo : comment.getReplyInfos()) {
                    CommentReplyItemBinding3 replyItemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(getContext()),
                            R.layout.item_comment_reply,
                            null,
                            false
                    );
                    // The lifecycle owner is set only when the context is one, such as an
                    // activity.
                    if (getContext() instanceof LifecycleOwner) {
                        replyItemBinding.setLifecycleOwner((LifecycleOwner) getContext());
                    }
                    // Without a sender the reply text is not set, yet the item is still added with
                    // its click listener.
                    if (replyInfo.getFromUser() != null) {
                        SpannableStringBuilder replyText = new SpannableStringBuilder();

                        // A null nickname becomes an empty string, so the span covers zero
                        // characters and the line starts with the separator.
                        SpannableString replyUserName = new SpannableString(replyInfo.getFromUser().getNickname() == null ? "" : replyInfo.getFromUser().getNickname());
                        // The span over the name sends the sender's uuid to onUserIdClick; its
                        // colour is read from the reply item's own resources.
                        replyUserName.setSpan(
                                new CommentListAdapter.UserNameClickSpan(this, replyInfo.getFromUser().getUuid(), replyItemBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false),
                                0,
                                replyUserName.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        replyText.append(replyUserName);
                        // Produces text like "name : content", with whitespace trimmed from both
                        // ends of the content.
                        replyText.append(" : " + replyInfo.getContent().trim());

                        replyItemBinding.replyText.setText(replyText);
                    }
                    replyItemBinding.replyText.setOnClickListener(new CommentClickListener2(this, comment));
                    dataBinding.actionLayout.addView(replyItemBinding.getRoot());
                    // Applies pending binding values now instead of on the next frame.
                    replyItemBinding.executePendingBindings();
                }
                // A "view all replies" link is added only when the total reply count exceeds the
                // previews shown: replyCount 5 with 3 previews adds it, 3 with 3 does not. It sits
                // inside the non-empty branch, so a comment with no previews never gets it.
                if (comment.getCount() != null && comment.getCount().getReplyCount() > comment.getReplyInfos().size()) {
                    TextView allCommentTextView = new TextView(getContext());
                    allCommentTextView.setText(getContext().getString(R.string.activity_commentdetail_title_to_allreply_2));
                    allCommentTextView.setTextColor(getContext().getResources().getColor(R.color.color_A775F4));
                    // One dip of top padding converted to pixels; the text size below is given in
                    // pixels to match getDimensionPixelSize.
                    allCommentTextView.setPadding(0, DisplayData.getInstance().dip2px((float) 1.0), 0, 0);
                    allCommentTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_font_size_39));
                    // Same listener type as replyLayout, so the link and the reply area react
                    // alike.
                    allCommentTextView.setOnClickListener(new AllCommentsClickListener3(this, comment));
                    dataBinding.actionLayout.addView(allCommentTextView);
                }
            }
        }
    }

    public void replaceAll(List<CartoonCommentItem> newList) {
        // Cleared in place before copying, so a null newList leaves only the header row.
        comments.clear();
        if (newList != null) {
            comments.addAll(newList);
        }
        notifyDataSetChanged();
    }

    public void setDataClickListener(CommentClickListener listener) {
        this.clickListener = listener;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Stores and returns the value, with no change notification.
     */
    public static int setSelectedIndex(CommentListAdapter adapter, int selectedIndex) {
        adapter.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public List<CartoonCommentItem> getComments() {
        return comments;
    }

    public void setCartoonInfo(CartoonInfo cartoonInfo) {
        this.cartoonInfo = cartoonInfo;
        notifyDataSetChanged();
    }

    public void appendComments(List<CartoonCommentItem> comments) {
        if (comments != null) {
            // Read before adding, so it is the adapter position of the first new row: with 4
            // comments the count is 5 (header 0, comments 1 to 4) and new rows start at 5.
            // this.comments is the field; the bare name is the incoming list.
            int start = getItemcount();
            this.comments.addAll(comments);
            notifyItemRangeInserted(start, comments.size());
        }
    }

    public CartoonInfo getCartoonInfo() {
        return cartoonInfo;
    }

    /**
     * Implemented by the host; onUserIdClick is fired by UserNameClickSpan with a reply sender's
     * uuid.
     */
    public interface CommentClickListener {

        void onPositionClick(int replyIndex);

        void onUserIdClick(long userId);

        void onCommentClick(CartoonCommentItem comment);

        void onReplyClick(CartoonCommentItem comment, boolean isReally);
    }

    /**
     * Clickable span on a reply sender's name that forwards that user's id to the adapter's click
     * listener.
     */
    public static class UserNameClickSpan extends NoCopyClickableSpan {

        /**
         * Held weakly, so a span kept in a TextView's text does not keep the adapter reachable.
         */
        public WeakReference<CommentListAdapter> adapterRef;
        public WeakReference<Long> userIdRef;

        public UserNameClickSpan(CommentListAdapter adapter, Long userId, int color, boolean underlineText) {
            super(color, underlineText);
            adapterRef = new WeakReference<>(adapter);
            userIdRef = new WeakReference<Long>(userId);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Every link is checked, and the click is dropped silently if the adapter, the id or
            // the listener is gone.
            if (widget != null && userIdRef != null && userIdRef.get() != null && adapterRef != null && adapterRef.get() != null && CommentListAdapter.clickListenerOf(adapterRef.get()) != null) {
                CommentListAdapter.clickListenerOf(adapterRef.get()).onUserIdClick(userIdRef.get().longValue());
            }
        }

    }
}
