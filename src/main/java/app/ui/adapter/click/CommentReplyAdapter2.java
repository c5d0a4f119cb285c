/*
 * Backs a RecyclerView list of comment replies on top of EvriFenBaseAdapter, with one row layout
 * for every item. Each bind does three things: it sets the reply on the row binding, wires fresh
 * click listeners for the avatar, name, reply, content, more and like areas, and rebuilds the more
 * area. That area gets one line per top follow-up reply, plus a show-all link when the reply count
 * exceeds them. Names inside those lines are UserNameSpan spans, which reach the adapter's
 * CommentClickListener through getClickListener. Rows come in through replaceAll or
 * appendComments, and the spans act only after setDataClickListener has been called.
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

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import app.databinding2.CommentDetailTypeBinding;
import app.databinding2.CommentReplyItemBinding3;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CommentReplyAdapter2 extends EvriFenBaseAdapter {

    /**
     * The adapter's backing list: replaceAll and appendComments change it in place rather than
     * replacing it, and getComments returns this same list.
     */
    public List<CommentReply> comments = new ArrayList<>();
    /**
     * Null until setDataClickListener is called; while it is null, name spans ignore taps.
     */
    public CommentClickListener clickListener;

    public int mode = 2;

    public int getMode() {
        return this.mode;
    }

    public CommentReplyAdapter2(Context context) {
        super(context);
    }

    @Override
    public int getItemcount() {
        // Guards against the field having been reassigned to null; an empty list gives zero rows.
        return comments == null ? 0 : comments.size();
    }

    @Override
    public int getItemViewtype(int position) {
        // Every row uses view type 0, matching the single layout returned below.
        return 0;
    }

    @Override
    public int getLayoutResId(int viewType) {
        return R.layout.item_list_commentdetail_type_2;
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // With no replies the footer shows the empty-state text instead of the base class's
        // no-more text. The holder is cast to FootViewHolder, so this path expects the footer
        // holder.
        if (comments == null || comments.size() == 0) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Visibility is switched only when the empty layout is not already shown, but both
            // texts are set on every call.
            if (footViewHolder.llMoreEmpty.getVisibility() != View.VISIBLE) {
                footViewHolder.llMoreEmpty.setVisibility(View.VISIBLE);
                footViewHolder.tvLoadMoreState.setVisibility(View.GONE);
            }
            footViewHolder.tvMoreEmpty.setText("没有其他评价~");
            footViewHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        } else {
            super.haveNoMoreUI(holder);

        }
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        // Rows are recycled, so every listener is created fresh for this position's reply,
        // replacing the ones set for an earlier item.
        CommentReply reply = comments.get(position);
        CommentDetailTypeBinding dataBinding = (CommentDetailTypeBinding) holder.dataBinding;
        dataBinding.setReply(reply);
        dataBinding.avatar.setOnClickListener(new CommentClickListener3(this, reply));
        dataBinding.nameView.setOnClickListener(new AllCommentsPersonClickListener(this, reply));
        dataBinding.replyLayout.setOnClickListener(new ReplyClickListener2(this, reply));
        dataBinding.contentLayout.setOnClickListener(new AllCommentsReplyClick(this, reply));
        dataBinding.moreLayout.setOnClickListener(new AllCommentsReplyClick2(this, reply));
        dataBinding.likeLayout.setOnClickListener(new CommentLikeClickListener2(this, reply));
        // A recycled row may still hold lines from the reply it showed before; without clearing,
        // those old lines would pile up under the new reply.
        dataBinding.moreLayout.removeAllViews();
        if (!CommonUtils.isEmpty(reply.getTopReplys())) {
            // One line per top follow-up reply: "from [回复 to] : content", names clickable
            for (CommentReply followReply : reply.getTopReplys()
            ) {
                // Each follow-up line gets its own binding, inflated with no parent and attached
                // to moreLayout further down.
                CommentReplyItemBinding3 lineBinding =
                        DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_comment_reply, null, false);
                // The lifecycle owner is set only when the context is one; otherwise the line
                // binding has none.
                if (getContext() instanceof LifecycleOwner) {
                    lineBinding.setLifecycleOwner((LifecycleOwner) getContext());
                }
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // With no sender the text is left as inflated, but the line still gets its click
                // listener and is still added.
                if (followReply.getFromUser() != null) {

                    SpannableString spannableString = new SpannableString(followReply.getFromUser().getNickname() == null ? "" : followReply.getFromUser().getNickname());
                    spannableString.setSpan(new UserNameSpan(this, followReply.getFromUser(), lineBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false), 0, spannableString.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(spannableString);
                    // Example: sender A, target B, a nonzero follow-reply flag and content " ok "
                    // give "A 回复 B : ok". With the flag at 0 or no target the line is "A : ok". A
                    // null nickname becomes an empty string, so its span covers 0 to 0.
                    if (followReply.getIsFollowReply() != 0 && followReply.getToUser() != null) {
                        spannableStringBuilder.append(" 回复 ");
                        SpannableString spannableString1 = new SpannableString(followReply.getToUser().getNickname() == null ? "" : followReply.getToUser().getNickname());
                        spannableString1.setSpan(new UserNameSpan(this, followReply.getToUser(), lineBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false), 0, spannableString1.length(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(spannableString1);
                    }
                    spannableStringBuilder.append(" : "+followReply.getContent().trim());
                    lineBinding.replyText.setText(spannableStringBuilder);
                }
                // The listener on the whole line carries the parent reply, not followReply.
                lineBinding.replyText.setOnClickListener(new CommentReplyClickListener5(this,reply));
                ((CommentDetailTypeBinding) holder.dataBinding).moreLayout.addView(lineBinding.getRoot());
                // Pushes pending binding values to the views now, instead of waiting for the next
                // frame.
                lineBinding.executePendingBindings();
            }
            // More replies than shown: add a "show all replies" link
            if (reply.getReplyCnt() > reply.getTopReplys().size()) {
                TextView textView = new TextView(getContext());
                textView.setText(String.format(getContext().getString(R.string.activity_commentdetail_title_to_allreply), reply.getReplyCnt()));
                textView.setTextColor(getContext().getResources().getColor(R.color.color_A775F4));
                textView.setPadding(0, DisplayData.getInstance().dip2px(1), 0, 0);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_font_size_39));
                textView.setOnClickListener(new AllCommentsReplyClick2(this, reply));
                ((CommentDetailTypeBinding) holder.dataBinding).moreLayout.addView(textView);
            }
        }
    }

    /**
     * Copies the given items into the existing list, so later changes to the caller's list don't
     * show here. Null just empties the adapter; either way the whole list is refreshed.
     */
    public void replaceAll(List<CommentReply> comments) {
        this.comments.clear();
        if (comments != null) {
            this.comments.addAll(comments);
        }
        notifyDataSetChanged();
    }

    public void setDataClickListener(CommentClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Appends after the current rows: with 10 rows and 4 new items it notifies an insert at 10 of
     * 4 items, covering positions 10 to 13. Null is ignored.
     */
    public void appendComments(List<CommentReply> comments) {
        if (comments != null) {
            int itemcount = getItemcount();
            this.comments.addAll(comments);
            notifyItemRangeInserted(itemcount, comments.size());
        }
    }

    /**
     * Returns the live list; changing it directly bypasses the adapter's notifications.
     */
    public List<CommentReply> getComments() {
        return comments;
    }

    /**
     * Clickable name span that forwards a tap to the adapter's listener as clickToPerson with the
     * span's user.
     */
    public static class UserNameSpan extends NoCopyClickableSpan {

        /**
         * Both references are weak, so a span does not keep the adapter or the user reachable;
         * once either is collected, taps do nothing.
         */
        public WeakReference<CommentReplyAdapter2> adapterRef;
        public WeakReference<UserInfo> userRef;

        public UserNameSpan(CommentReplyAdapter2 adapterRef, UserInfo userRef, int color, boolean isNeedUnderline) {
            super(color, isNeedUnderline);
            this.adapterRef = new WeakReference<>(adapterRef);
            this.userRef = new WeakReference<>(userRef);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The tap only goes through when the view, the user, the adapter and its listener are
            // all present; otherwise it is ignored.
            if (widget != null) {
                if (userRef != null && userRef.get() != null) {
                    if (adapterRef != null && adapterRef.get() != null && CommentReplyAdapter2.getClickListener(adapterRef.get()) != null) {
                        CommentReplyAdapter2.getClickListener(adapterRef.get()).clickToPerson(userRef.get());
                    }
                }
            }
        }
    }

    /**
     * Static accessor used by spans, which hold the adapter only weakly.
     */
    public static CommentClickListener getClickListener(CommentReplyAdapter2 ownerRef) {
        return ownerRef.clickListener;
    }

    /**
     * Callbacks the host screen implements; within this class only clickToPerson is called.
     */
    public interface CommentClickListener {

        void clickToPerson(UserInfo user);

        void clickToReplyDetail(CommentReply comment);

        void clickToLike(CommentReply comment, boolean like);

        void clickToReplyContent(CommentReply comment);
    }
}
