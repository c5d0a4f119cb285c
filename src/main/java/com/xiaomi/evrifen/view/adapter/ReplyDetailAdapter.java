/*
 * Shows one comment reply as a header row followed by the replies in its top-reply list, inside a
 * RecyclerView. The CommentReply given to refresh is the only data source: row 0 binds it through
 * data binding, and each later row builds one styled text line from a list entry, with clickable
 * nicknames. loadMore appends to that same list in place and notifies only the inserted range.
 * Taps go to an optional OnDataClickListener and are dropped while none is set. When the list is
 * empty, the footer shows a fixed no-replies message.
 */
package com.xiaomi.evrifen.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.databinding.ItemListReplyDetailType1Binding;
import com.xiaomi.evrifen.databinding.ItemListReplyDetailType2Binding;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReplyDetailAdapter extends EvriFenBaseAdapter {

    /**
     * Holds the header reply and owns its top-reply list, which loadMore changes in place, so
     * getCommentReply returns the same object with any appended rows.
     */
    CommentReply commentReply;


    OnDataClickListener dataClickListener;

    public void setDataClickListener(OnDataClickListener dataClickListener) {
        this.dataClickListener = dataClickListener;
    }

    public ReplyDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId(int itemViewType) {
        // Type 1 comes only from position 0 (the header); every other value falls through to the
        // row layout.
        if (itemViewType == 1) {
            return R.layout.item_list_reply_detail_type_1;
        }
        return R.layout.item_list_reply_detail_type_2;
    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int position) {
        if (getItemViewtype(position) == 1) {
            // binding variable id of the header reply
            holder.dataBinding.setVariable(3, commentReply);
            ((ItemListReplyDetailType1Binding) (holder.dataBinding)).llContent.setOnClickListener(new ContentClickListener());
            ((ItemListReplyDetailType1Binding) (holder.dataBinding)).ivHeadimg.setOnClickListener(new HeadClickListener());
            ((ItemListReplyDetailType1Binding) (holder.dataBinding)).tvNickname.setOnClickListener(new NicknameClickListener());

        } else {
            // Rows are offset by the header, so position 2 reads topReplys index 1.
            CommentReply item = commentReply.getTopReplys().get(position - 1);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString nameStr = new SpannableString(item.getFromUser().getNickname());
            // Tapping the sender's nickname opens that user's home through the listener;
            // updateDrawState replaces the default link look with a fixed color and no underline.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (dataClickListener != null) {
                        dataClickListener.toPersonHome(item.getFromUser());
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(holder.dataBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent));
                    ds.setUnderlineText(false);//是否加下划线
                }
            };
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the separator and content appended later from
            // becoming part of the clickable name.
            nameStr.setSpan(clickableSpan, 0, nameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(nameStr);

            // A nonzero flag marks a reply aimed at another user, so a second clickable name is
            // added after a fixed separator; with 0 the line shows only the sender.
            if (item.getIsFollowReply() != 0) {

                builder.append(" 回复 ");

                SpannableString toNameStr = new SpannableString(item.getToUser().getNickname());
                ClickableSpan toClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (dataClickListener != null) {
                            dataClickListener.toPersonHome(item.getToUser());
                        }
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(holder.dataBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent));
                        ds.setUnderlineText(false);//是否加下划线
                    }

                };

                toNameStr.setSpan(toClickableSpan, 0, toNameStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(toNameStr);
            }
            // The line ends as sender, optional separator and target, then " : " and the trimmed
            // content.
            builder.append(" : " + item.getContent().trim());
            ((ItemListReplyDetailType2Binding) (holder.dataBinding)).tvContent.setText(builder);
            ((ItemListReplyDetailType2Binding) (holder.dataBinding)).tvContent.setOnClickListener(new TopReplyContentClickListener(item));
            ((ItemListReplyDetailType2Binding) (holder.dataBinding)).llContent.setOnClickListener(new TopReplyClickListener(item));
            ((ItemListReplyDetailType2Binding) (holder.dataBinding)).executePendingBindings();
        }
    }

    @Override
    public int getItemcount() {
        // No model yields no rows; a model with a null list still shows its header, and 3 replies
        // give 4 rows.
        if (commentReply == null) {
            return 0;
        }
        if (commentReply.getTopReplys() == null) {
            return 1;
        }
        return commentReply.getTopReplys().size() + 1;
    }

    @Override
    public int getItemViewtype(int position) {
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Replaces the whole model, so a full rebind is needed rather than a ranged notify.
     */
    public void refresh(CommentReply commentReply) {
        this.commentReply = commentReply;
        this.notifyDataSetChanged();
    }


    /**
     * Ignored until refresh has set a model. A null list is replaced by an empty one first, so the
     * addAll below has a target.
     */
    public void loadMore(List<CommentReply> replys) {
        if (commentReply != null) {
            if (commentReply.getTopReplys() == null) {
                commentReply.setTopReplys(new ArrayList<CommentReply>());
            }
            if (replys != null) {
                // The count is read before addAll, so it marks where the new rows start: with 3
                // replies the count is 4, and adding 2 notifies the range (4, 2).
                int pos = getItemcount();
                commentReply.getTopReplys().addAll(replys);
                notifyItemRangeInserted(pos, replys.size());
            }
        }
    }

    /**
     * Always true, so the base adapter shows the footer once nothing more can load.
     */
    @Override
    public boolean hasNoMoreShowFooter() {
        return true;
    }

    public CommentReply getCommentReply() {
        return commentReply;
    }

    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // Applies only when a header is loaded but has no replies. It then shows the empty panel
        // instead of the load-more state; every other case goes to the base behavior.
        if (commentReply != null && (commentReply.getTopReplys() == null || commentReply.getTopReplys().size() == 0)) {
            // The visibility swap runs only when the panel is hidden, so repeated binds leave it
            // untouched.
            if (((EvriFenBaseAdapter.FootViewHolder) holder).llMoreEmpty.getVisibility() != View.VISIBLE) {
                ((EvriFenBaseAdapter.FootViewHolder) holder).llMoreEmpty.setVisibility(View.VISIBLE);
                ((EvriFenBaseAdapter.FootViewHolder) holder).tvLoadMoreState.setVisibility(View.GONE);
            }
            ((EvriFenBaseAdapter.FootViewHolder) holder).tvMoreEmpty.setText("没有其他回复~");
            ((EvriFenBaseAdapter.FootViewHolder) holder).tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
            return;
        }
        super.haveNoMoreUI(holder);
    }

    /**
     * Callbacks for every tap in the list; clickLike is not called anywhere in this adapter.
     */
    public interface OnDataClickListener {
        void toPersonHome(UserInfo userInfo);

        void clickLike(CommentReply reply, boolean like);

        void clickContent(CommentReply reply);
    }

    // The onClick methods below are throttled by ClickIntervalAop, woven in at build time.
    class ContentClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (dataClickListener != null) {
                // Passes null to mark a tap on the header content, while rows pass their own
                // reply.
                dataClickListener.clickContent(null);
            }
        }
    }

    class HeadClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (dataClickListener != null) {
                // Uses the header model's sender, read when tapped, not when bound.
                dataClickListener.toPersonHome(commentReply.getFromUser());
            }
        }
    }

    class NicknameClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (dataClickListener != null) {
                dataClickListener.toPersonHome(commentReply.getFromUser());
            }
        }
    }


    /**
     * Captures the row's reply at bind time, so a later tap reports the entry the row showed when
     * bound.
     */
    class TopReplyContentClickListener implements View.OnClickListener {

        final CommentReply item;

        public TopReplyContentClickListener(CommentReply item) {
            this.item = item;

        }

        @Override
        public void onClick(View v) {
            if (dataClickListener != null) {
                dataClickListener.clickContent(item);
            }
        }
    }

    /**
     * Used on the row container, and forwards the same clickContent event as a tap on the text.
     */
    class TopReplyClickListener implements View.OnClickListener {

        final CommentReply item;

        public TopReplyClickListener(CommentReply item) {
            this.item = item;

        }

        @Override
        public void onClick(View v) {
            if (dataClickListener != null) {
                dataClickListener.clickContent(item);
            }
        }
    }
}
