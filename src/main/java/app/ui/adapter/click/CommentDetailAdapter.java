/*
 * Feeds a RecyclerView with one comment and its replies. Position 0 shows the comment header and
 * each later position i shows replies[i - 1], so the count is replies plus one, or zero until
 * setCommentDetail supplies a comment. Binding the header renders its mixed text and image content
 * into rows through renderContent, and shows a rating label when no row appears. Binding a reply
 * rebuilds one line for each of its top replies, with clickable user names, and adds an
 * all-replies link when more replies exist. replaceAll, appendReplies and setCommentDetail change
 * the shared data and notify the adapter.
 */
package app.ui.adapter.click;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CommentDetailType1Binding;
import app.databinding2.CommentDetailTypeBinding;
import app.databinding2.CommentReplyItemBinding3;
import app.image.loader.ImageLoader2;

import com.xiaomi.gamecenter.common.view.DisplayData;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.MixedContent;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.widget.NoCopyClickableSpan;
import com.xiaomi.evrifen.widget.RectImageView;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;
import com.xiaomi.evrifen.widget.linearrecyclerview.EvriFenBaseAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情页评论回复列表适配
 */
public class CommentDetailAdapter extends EvriFenBaseAdapter {

    /**
     * Header data; while it is null the list is empty whatever replies holds, so the header is
     * bound only once this is set.
     */
    public CartoonCommentDetail commentDetail;

    /**
     * 评论回复
     */
    public List<CommentReply> replies = new ArrayList<>();

    public CommentDetailAdapter(Context cxt) {
        super(cxt);
    }

    @Override
    public int getItemcount() {
        // Example: a comment with 3 replies gives 4 items, the header plus three; a null replies
        // list still gives the header alone.
        return commentDetail == null ? 0 : replies == null ? 1 : replies.size() + 1;
    }

    @Override
    public int getItemViewtype(int position) {
        // Type 1 is only the first position; every other position is type 2, matching the two
        // layouts chosen in getLayoutResId.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getLayoutResId(int itype) {
        return itype == 1 ? R.layout.item_list_commentdetail_type_1 : R.layout.item_list_commentdetail_type_2;
    }


    @Override
    public void haveNoMoreUI(RecyclerView.ViewHolder holder) {
        // With no replies the footer shows its empty-state text in place of the load-more state.
        // Visibilities are switched only when that area is not yet visible, but both texts are set
        // on every call.
        if (replies == null || replies.size() == 0) {
            EvriFenBaseAdapter.FootViewHolder footViewHolder = (EvriFenBaseAdapter.FootViewHolder) holder;
            if (footViewHolder.llMoreEmpty.getVisibility() != View.VISIBLE) {
                footViewHolder.llMoreEmpty.setVisibility(View.VISIBLE);
                footViewHolder.tvLoadMoreState.setVisibility(View.GONE);
            }
            footViewHolder.tvMoreEmpty.setText("没有其他回复~");
            footViewHolder.tvLoadMoreState.setText(getContext().getString(R.string.linear_recyclerview_loadmore_state_2));
        } else {
            super.haveNoMoreUI(holder);
        }

    }

    @Override
    public void onBindViewholder(@NonNull BaseAdapter.BaseViewHolder holder, int i) {

        int type = getItemViewType(i);

        if (type == 1) {
            ((CommentDetailType1Binding) holder.dataBinding).setCommentDetail(commentDetail);

            // Null content empties infoLayout, so a reused header does not keep views from an
            // earlier render.
            if (commentDetail.getContent() != null) {
                renderContent(((CommentDetailType1Binding) holder.dataBinding).infoLayout, commentDetail.getContent());
            } else {
                ((CommentDetailType1Binding) holder.dataBinding).infoLayout.removeAllViews();
            }
            ((CommentDetailType1Binding) holder.dataBinding).actionLayout.setOnClickListener(
                    new ReplyClickListener(this)
            );
            ((CommentDetailType1Binding) holder.dataBinding).avatarView.setOnClickListener(
                    new CommentAuthorClickListener(this)
            );
            ((CommentDetailType1Binding) holder.dataBinding).nameText.setOnClickListener(
                    new CommentDetailClickListener2(this)
            );
            ((CommentDetailType1Binding) holder.dataBinding).footerLayout.setOnClickListener(
                    new CommentDetailClickListener3(this)
            );


        } else {
            // Index i - 1 because the header takes position 0; position 1 shows replies[0].
            CommentReply commentReply = replies.get(i - 1);
            ((CommentDetailTypeBinding) holder.dataBinding).setReply(commentReply);

            ((CommentDetailTypeBinding) holder.dataBinding).replyLayout.setOnClickListener(
                    new CommentDetailReplyClick(this, commentReply)
            );
            ((CommentDetailTypeBinding) holder.dataBinding).moreLayout.setOnClickListener(
                    new CommentDetailReplyClickAlt(this, commentReply)
            );

            ((CommentDetailTypeBinding) holder.dataBinding).avatar.setOnClickListener(
                    new CommentDetailClickListener4(this, commentReply)
            );
            ((CommentDetailTypeBinding) holder.dataBinding).nameView.setOnClickListener(
                    new CommentReplyClickListener2(this, commentReply)
            );
            ((CommentDetailTypeBinding) holder.dataBinding).contentLayout.setOnClickListener(
                    new CommentReplyClickListener3(this, commentReply)
            );
            ((CommentDetailTypeBinding) holder.dataBinding).likeLayout.setOnClickListener(
                    new CommentLikeClick(this, commentReply)
            );

            ((CommentDetailTypeBinding) holder.dataBinding).moreLayout.removeAllViews();


            // Nested lines are rebuilt on each bind, after moreLayout was emptied just above, so a
            // reused holder never keeps the lines of another reply.
            if (commentReply.getTopReplys() != null && commentReply.getTopReplys().size() > 0) {// 回复列表中的回复列表
                for (CommentReply reply : commentReply.getTopReplys()) {
                    // 逐个将回复添加进去
                    CommentReplyItemBinding3 renderItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_comment_reply, null, false);
                    // The binding gets a lifecycle owner only when the context implements
                    // LifecycleOwner; otherwise it has none.
                    if (getContext() instanceof LifecycleOwner) {
                        renderItemBinding.setLifecycleOwner((LifecycleOwner) getContext());
                    }

                    // A nested reply with no sender is still added and clickable, but its text
                    // stays unset.
                    if (reply.getFromUser() != null) {
                        SpannableStringBuilder span = new SpannableStringBuilder();

                        // A null nickname becomes an empty string, so the span then covers no
                        // characters.
                        SpannableString fomUserSpannable = new SpannableString(reply.getFromUser().getNickname() == null ? "" : reply.getFromUser().getNickname() );
                        fomUserSpannable.setSpan(new UserNameClickSpan(this, reply.getFromUser(), renderItemBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false),
                                0, fomUserSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        span.append(fomUserSpannable);

                        // The receiver part appears only for a follow reply with a known receiver,
                        // giving for example 'A 回复 B : text'; otherwise the line reads 'A : text'.
                        if (reply.getIsFollowReply() != 0 && reply.getToUser() != null) {
                            span.append(" 回复 ");

                            SpannableString toUserSpannable = new SpannableString(reply.getToUser().getNickname() == null ? "" : reply.getToUser().getNickname());
                            toUserSpannable.setSpan(new UserNameClickSpan(this, reply.getToUser(), renderItemBinding.getRoot().getContext().getResources().getColor(R.color.black_60_transparent), false),
                                    0, toUserSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            span.append(toUserSpannable);

                        }
                        // Content is trimmed, so surrounding whitespace does not show after the
                        // colon.
                        span.append(" : " + reply.getContent().trim());

                        renderItemBinding.replyText.setText(span);
                    }

                    ((CommentDetailTypeBinding) holder.dataBinding).moreLayout.addView(renderItemBinding.getRoot());
                    // Tapping any nested line passes the outer reply commentReply, not the nested
                    // reply that line shows.
                    renderItemBinding.replyText.setOnClickListener(
                            new CommentReplyClickListener(this, commentReply)
                    );


                    // Applies the binding at once rather than on the next frame, so the line is
                    // filled in before the row is laid out.
                    renderItemBinding.executePendingBindings();
                }


                // Example: a reply with a count of 5 and 3 top replies gets the link, formatted
                // with the full count 5; when the count equals the shown lines, no link is added.
                if (commentReply.getReplyCnt() > (commentReply.getTopReplys().size())) {
                    TextView textView = new TextView(getContext());
                    textView.setText(String.format(getContext().getString(R.string.activity_commentdetail_title_to_allreply), commentReply.getReplyCnt()));
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_A775F4));
                    textView.setPadding(0, DisplayData.getInstance().dip2px(1), 0, 0);
                    // The size is in raw px, matching the pixel size returned by
                    // getDimensionPixelSize.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_font_size_39));
                    ((CommentDetailTypeBinding) holder.dataBinding).moreLayout.addView(textView);

                    // The link carries the outer reply to its listener, like the other parts of
                    // this row.
                    textView.setOnClickListener(
                            new CommentReplyClickListener4(this, commentReply)
                    );
                }
            }

        }
    }

    public void replaceAll(List<CommentReply> datas) {
        // The same list object is emptied and refilled, so a reference taken from getReplies stays
        // current; null data just leaves it empty.
        this.replies.clear();
        if (datas != null) {
            this.replies.addAll(datas);
        }

        // A full refresh, since every reply position may have changed.
        notifyDataSetChanged();
    }

    /**
     * Host callbacks; may be null, and UserNameClickSpan checks for that before each call.
     */
    public CommentActionListener dataClickListener;

    public void setDataClickListener(CommentActionListener listener) {
        dataClickListener = listener;
    }

    public List<CommentReply> getReplies() {
        return replies;
    }

    /**
     * A non-null comment is what makes the list non-empty; see getItemcount.
     */
    public void setCommentDetail(CartoonCommentDetail commentDetail) {
        this.commentDetail = commentDetail;
        notifyDataSetChanged();
    }

    public CartoonCommentDetail getCommentDetail() {
        return commentDetail;
    }

    public void appendReplies(List<CommentReply> replies) {
        if (replies != null) {
            // The start is the count before the add, header included. Example: with 2 replies the
            // count is 3, so the new replies are announced from position 3, right after replies[1]
            // at position 2.
            int start = getItemcount();
            this.replies.addAll(replies);
            notifyItemRangeInserted(start, replies.size());
        }
    }

    /**
     * Callbacks for the host to implement; in this file only clickToPerson is called, from
     * UserNameClickSpan.
     */
    public interface CommentActionListener {
        void clickToComment(CartoonCommentDetail data, boolean isShowAll);

        void clickToLike(CommentReply reply, boolean isCommentDetail);

        void clickToReplyDetail(CommentReply reply);

        void clickToReplyContent(CommentReply reply);

        void clickToPerson(UserInfo user);
    }

    /**
     * 创建内容
     */
    private void renderContent(LinearLayout view, MixedContent content) {
        // Old views go first, so each call either rebuilds the whole layout or leaves it empty.
        view.removeAllViews();
        // Width inside the padding; each text view takes all of it and each image takes a third.
        int width = view.getMeasuredWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (content == null) {
            return;
        }
        // A header bound before its first layout pass has no width yet: it is rendered again
        // once the layout has sized it.
        if (width <= 0) {
            OneShotPreDrawListener.add(view, () -> renderContent(view, content));
            return;
        }
        if (content.getHorizontal() != null && content.getHorizontal().size() > 0) {
            // Each horizontal entry becomes one row, added in list order below the previous rows.
            for (int i = 0; i < content.getHorizontal().size(); i++) {
                List<MixedContent.CommentContentType> rows = content.getHorizontal().get(i).getVerticalInRow();
                if (rows != null && rows.size() > 0) {
                    // 新建行
                    LinearLayout linearLayout = new LinearLayout(view.getContext());
                    linearLayout.setVerticalGravity(Gravity.NO_GRAVITY);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    // 遍历
                    for (int j = 0; j < rows.size(); j++) {
                        // Type 1 is text and type 2 is an image source passed to ImageLoader2; an
                        // entry of any other type adds nothing.
                        if (rows.get(j).getContentType() == 1) {
                            TextView text = new TextView(view.getContext());
                            String content_ = rows.get(j).getContent();
                            // Empty text adds no view instead of a blank line.
                            if (TextUtils.isEmpty(content_)) {
                                continue;
                            }
                            text.setText(content_);
                            linearLayout.addView(text, width, ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else if (rows.get(j).getContentType() == 2) {
                            RectImageView image = new RectImageView(view.getContext());
                            ImageLoader2.display(image, rows.get(j).getContent(), null, null);
                            // Images are square with a third of the width on each side; a width of
                            // 900 px gives 300 by 300.
                            linearLayout.addView(image, width / 3, width / 3);
                        }
                    }
                    // A row that ended up with no child, for example one holding only empty text,
                    // is not added.
                    if (linearLayout.getChildCount() > 0) {
                        view.addView(linearLayout, params1);
                    }
                }
            }
        }
        // 没内容展示星级
        if (view.getChildCount() == 0) {
            // The rating label appears only when no row was added and the edit score is above
            // zero.
            if (commentDetail != null && commentDetail.getEditscore() > 0) {
                TextView textView = new TextView(view.getContext());
                // Bands are checked from the top. Example: 75 is not above 80 but is above 60, so
                // it gets the 7_8 string; 20 falls through to the 1_2 string.
                textView.setText(commentDetail.getEditscore() > 80 ? getContext().getString(R.string.activity_allcomments_all_9_10) :
                        commentDetail.getEditscore() > 60 ? getContext().getString(R.string.activity_allcomments_all_7_8) :
                                commentDetail.getEditscore() > 40 ? getContext().getString(R.string.activity_allcomments_all_5_6) :
                                        commentDetail.getEditscore() > 20 ? getContext().getString(R.string.activity_allcomments_all_3_4) :
                                                getContext().getString(R.string.activity_allcomments_all_1_2));
                view.addView(textView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Clickable user name inside a nested reply line. It holds the adapter and the user weakly, so
     * once either has been collected a click does nothing.
     */
    public static class UserNameClickSpan extends NoCopyClickableSpan {
        public WeakReference<CommentDetailAdapter> adapterWeakReference;
        public WeakReference<UserInfo> userRef;

        public UserNameClickSpan(CommentDetailAdapter adapter, UserInfo user, int color, boolean underline) {
            super(color, underline);
            adapterWeakReference = new WeakReference<>(adapter);
            userRef = new WeakReference<>(user);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Returns quietly if the view is null or either reference is missing or cleared.
            if (widget == null || adapterWeakReference == null || adapterWeakReference.get() == null || userRef == null || userRef.get() == null) {
                return;
            }

            if (dataClickListenerOf(adapterWeakReference.get()) != null) {
                dataClickListenerOf(adapterWeakReference.get()).clickToPerson(userRef.get());
            }

        }
    }

    /**
     * Returns the adapter's host callbacks, possibly null; UserNameClickSpan reads them through
     * this.
     */
    public static CommentActionListener dataClickListenerOf(CommentDetailAdapter adapter) {
        return adapter.dataClickListener;
    }

    /**
     * Returns the header comment, which is null until setCommentDetail gives one.
     */
    public static CartoonCommentDetail commentDetailOf(CommentDetailAdapter adapter) {
        return adapter.commentDetail;
    }

}
