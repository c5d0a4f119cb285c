/*
 * Drives a reply-detail list in which row 0 shows the parent CommentReply and each later row shows
 * one entry of its topReplys list. setReply swaps the whole data set, while appendReplies grows
 * topReplys in place and inserts only the new rows. Type 2 rows get built text in which nicknames
 * are clickable ReplyUserSpan ranges that forward taps to the ReplyClickListener through the
 * static getClickListener accessor. The footer is always shown, and it switches to a "no other
 * replies" message when the parent has no child replies.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ItemListReplyDetailType1Binding;
import app.databinding2.ItemReplyDetailType2Binding;

import com.xiaomi.evrifen.BR;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

// 对二级评论的回复
public class CommentReplyAdapter extends EvriFenBaseAdapter {
    /**
     * Parent reply. When it is null the list has no rows; otherwise its topReplys supply every row
     * after the header.
     */
    public CommentReply reply;

    /**
     * Receiver for reply and user clicks. It may stay null, in which case span clicks do nothing.
     */
    public ReplyClickListener clickListener;

    public interface ReplyClickListener {
        void onReplyClick(CommentReply data);

        void onReplyClickWithState(CommentReply data, boolean isReply);

        void onUserClick(UserInfo data);
    }

    public CommentReplyAdapter(Context context) {
        super(context);
    }

    /**
     * Static accessors let the span and click-listener classes reach this adapter's state through
     * the adapter reference they hold.
     */
    public static ReplyClickListener getClickListener(CommentReplyAdapter adapter) {
        return adapter.clickListener;
    }

    public static CommentReply getReply(CommentReplyAdapter adapter) {
        return adapter.reply;
    }

    public void setDataClickListener(ReplyClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setReply(CommentReply reply) {
        this.reply = reply;
        notifyDataSetChanged();
    }

    // 追加数据
    public void appendReplies(List<CommentReply> replies) {
        // With no parent reply set, appended replies are dropped and nothing is notified.
        if (reply != null) {
            if (reply.getTopReplys() == null) {
                reply.setTopReplys(new ArrayList<>());
            }
            if (replies != null) {
                // The count is taken before addAll so the inserted range starts after the old last
                // row. With 3 child replies the count is 4, and appending 2 notifies positions 4
                // and 5.
                int currentSize = getItemcount();
                reply.getTopReplys().addAll(replies);
                notifyItemRangeInserted(currentSize, replies.size());
            }
        }
    }

    public CommentReply getReply() {
        return reply;
    }

    @Override
    public int getItemViewtype(int position) {
        // Position 0 is always the parent header (type 1), and every other position is a child
        // reply (type 2).
        if (position == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public int getLayoutResId(int viewType) {
        if (viewType == 1) {
            return R.layout.item_list_reply_detail_type_1;
        } else {
            return R.layout.item_list_reply_detail_type_2;
        }
    }

    @Override
    public int getItemcount() {
        // The extra 1 is the header row, so a parent with a null list still shows itself.
        if (reply == null) {
            return 0;
        } else {
            if (reply.getTopReplys() == null) {
                return 1;
            } else {
                return reply.getTopReplys().size() + 1;
            }
        }
    }

    @Override
    public boolean hasNoMoreShowFooter() {
        return true;
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // The default no-more footer is used when there is no parent or the parent has child
        // replies. Only a parent with a null or empty list gets the custom empty message.
        if(reply == null || (reply.getTopReplys() != null && reply.getTopReplys().size() != 0)){
            super.haveNoMoreUI(holder);
        } else {
            FootViewHolder  footHolder = (FootViewHolder)holder;
            if (footHolder.llMoreEmpty.getVisibility() != View.VISIBLE) {
                footHolder.llMoreEmpty.setVisibility(View.VISIBLE);
                footHolder.tvLoadMoreState.setVisibility(View.GONE);
            }
            footHolder.tvMoreEmpty.setText("没有其他回复~");
            footHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        }
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        if (getItemViewtype(position) == 1) {
            holder.dataBinding.setVariable(BR.data, reply);
            ((ItemListReplyDetailType1Binding) holder.dataBinding).userLayout.setOnClickListener(new ReplyDetailClickListener(this));
            ((ItemListReplyDetailType1Binding) holder.dataBinding).avatarView.setOnClickListener(new ReplyDetailClickListener2(this));
            ((ItemListReplyDetailType1Binding) holder.dataBinding).contentText.setOnClickListener(new ReplyDetailClickListener3(this));
        } else {
            // Subtracting 1 skips the header row, so position 1 maps to index 0 of topReplys.
            CommentReply tempReply = reply.getTopReplys().get(position - 1);
            if (tempReply.getFromUser() != null) {
                SpannableStringBuilder spanStringBuilder = new SpannableStringBuilder();
                // A null nickname becomes an empty span, so setSpan still gets a valid range.
                SpannableString spanString_from = new SpannableString(tempReply.getFromUser().getNickname() == null ? "" : tempReply.getFromUser().getNickname());
                ReplyUserSpan span1 = new ReplyUserSpan(this, tempReply.getFromUser(), holder.dataBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false);//可点击的昵称点击接口
                spanString_from.setSpan(span1, 0, spanString_from.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStringBuilder.append(spanString_from);
                // The "reply to" part and the target's clickable nickname appear only when
                // getIsFollowReply is non-zero and a target user exists. Otherwise the text reads
                // "sender : content".
                if (tempReply.getIsFollowReply() != 0 && tempReply.getToUser() != null) {
                    spanStringBuilder.append(" 回复 ");
                    SpannableString spanString_to = new SpannableString(tempReply.getToUser().getNickname() != null ? tempReply.getToUser().getNickname() : "");
                    ReplyUserSpan span2 = new ReplyUserSpan(this, tempReply.getToUser(), holder.dataBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false);//可点击的昵称点击接口
                    spanString_to.setSpan(span2, 0, spanString_to.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanStringBuilder.append(spanString_to);
                }
                // The trimmed content is appended after the spans as plain text, so only the
                // nicknames react to taps.
                spanStringBuilder.append(" : " + tempReply.getContent().trim());
                ((ItemReplyDetailType2Binding) holder.dataBinding).contentView.setText(spanStringBuilder);
            } else {
                ((ItemReplyDetailType2Binding) holder.dataBinding).contentView.setText("");
            }
            ((ItemReplyDetailType2Binding) holder.dataBinding).contentView.setOnClickListener(new ReplyDetailClickListener4(this, tempReply));
            ((ItemReplyDetailType2Binding) holder.dataBinding).replyDetailRoot.setOnClickListener(new ReplyDetailClickListener5(this, tempReply));
            ((ItemReplyDetailType2Binding) holder.dataBinding).executePendingBindings();
        }
    }


    /**
     * Clickable nickname span that reports a tap on its user to the adapter's ReplyClickListener.
     */
    public static class ReplyUserSpan extends NoCopyClickableSpan {

        /**
         * Weak references keep the span, which lives inside the TextView's text, from holding the
         * adapter or user alive on its own.
         */
        public WeakReference<CommentReplyAdapter> adapterRef;
        public WeakReference<UserInfo> userRef;

        public ReplyUserSpan(CommentReplyAdapter adapter, UserInfo user, int textColors, boolean underline) {
            super(textColors, underline);
            adapterRef = new WeakReference<>(adapter);
            userRef = new WeakReference<>(user);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // The tap is ignored when the adapter or user has been collected or when no listener
            // is set.
            if (widget != null) {
                if (adapterRef != null && adapterRef.get() != null) {
                    if (userRef != null && userRef.get() != null) {
                        if (getClickListener(adapterRef.get()) != null) {
                            getClickListener(adapterRef.get()).onUserClick(userRef.get());
                        }
                    }
                }
            }
        }
    }
}
