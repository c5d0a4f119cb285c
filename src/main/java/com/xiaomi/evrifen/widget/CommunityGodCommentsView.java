/*
 * Shows up to three top comments as a vertical list, each with its nested replies drawn as text
 * with clickable user names, and turns taps into likes, profile visits, a reply-detail screen or a
 * reply event. A new list arrives through the "godlist" binding adapter into update, which throws
 * away the old child views and inflates new ones. A like is sent as a network request, and on
 * success a "rx_tag_comment_like" bus event is posted, which commentLike receives while the view
 * is attached and uses to change the like state stored in mDatas. The CompositeDisposable is
 * created again on attach and cleared and nulled on detach, so like requests made by this view are
 * tied to its time on screen.
 */
package com.xiaomi.evrifen.widget;

import app.account.session.UserSession;
import app.api.ComicApiImpl;
import app.databinding2.CommentReplyItemBinding3;
import app.databinding2.ItemGoodCommentsBinding;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;
import app.upload.util.ToastUtils;
import app.upload.util.AnimationNavigator;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.net_request.RequestCommentLike;
import com.xiaomi.evrifen.bean.net_response.NetResponse;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.bean.rxevent.ReplySomeOneEvent;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.ReplyDetailActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPage;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.List;

public class CommunityGodCommentsView extends LinearLayout {

    /**
     * The whole list passed to update, not just the three shown; commentLike searches all of it.
     */
    public List<CommentReply> mDatas;

    /**
     * Handed to the observer in like; set to null by clear on detach and made again in
     * onAttachedToWindow.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();

    /**
     * Passed along with every screen this view opens; stays null until setCurPage is called.
     */
    public ReportPage mReportPage;

    /**
     * Data binding entry point for the "godlist" attribute; each new list goes through update and
     * rebuilds all the rows.
     */
    @BindingAdapter("godlist")
    public static void bindUpdate(CommunityGodCommentsView view, List<CommentReply> infoList) {
        view.update(infoList);
    }

    public CommunityGodCommentsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Clears the pending subscriptions, then nulls the field so the next attach knows to make a
     * new container; any exception is printed and swallowed.
     */
    private void clear() {
        if (null != rxDisposable) {
            try {
                rxDisposable.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
            rxDisposable = null;
        }
    }

    /**
     * Vertical so the inflated comment rows stack one under another; full width, height wraps the
     * rows.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 跳转到评论详情或者回复楼主
     */
    final void jumpOrReply(CommentReply commentReply) {
        if (commentReply == null) {
            return;
        }
        // A comment with no nested replies posts a reply event so another subscriber can start a
        // reply to its author; one with nested replies opens the detail screen instead.
        if (CommonUtils.isEmpty(commentReply.getTopReplys())) {
            //没有子盖楼，回复楼主
            ReplySomeOneEvent replySomeOneEvent = new ReplySomeOneEvent();
            replySomeOneEvent.setCommentReply(commentReply);
            RxBus.get().post("rx_tag_reply_someone", replySomeOneEvent);
        } else {
            AnimationNavigator.startActivityWithReport(getContext(), ReplyDetailActivity.newIntentByReply(getContext(), commentReply), mReportPage);
        }
    }

    /**
     * likeType is 1 to like and 2 to undo a like; the request is sent as a JSON string with the
     * reply id and the signed-in user's id.
     */
    final void like(String id, boolean isLike) {
        RequestCommentLike requestCommentLike = new RequestCommentLike();
        requestCommentLike.setDataId(id);
        requestCommentLike.setUuid(UserSession.getInstance().getUserId());
        requestCommentLike.setLikeType(isLike ? 1 : 2);
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().addLike(JSON.toJSONString(requestCommentLike)), new NetResponseObserver(rxDisposable) {
            @Override
            public void onerror(Throwable e) {
                ToastUtils.showToast(R.string.net_error);
            }

            @Override
            public void success(Object o) {
                // The result is broadcast instead of changed here, so every registered subscriber,
                // this view included, updates the same reply.
                RxBus.get().post("rx_tag_comment_like", new CommentLikeEvent(id, isLike));
            }

            @Override
            public void httpFail(NetResponse netResponse) {
                ToastUtils.showToast(R.string.net_error);
            }
        });
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("rx_tag_comment_like")
            }
    )
    public void commentLike(CommentLikeEvent event) {
        // Does nothing on a null event or an empty list. Otherwise every entry whose reply id
        // matches gets the new flag and a count moved by one, so a count of 5 becomes 6 on a like
        // and 4 on an unlike. Ids that don't match are ignored, and no rows are inflated again
        // here.
        if (event == null) {
            return;
        }
        if (!CommonUtils.isEmpty(mDatas)) {
            for (int i = 0; i < mDatas.size(); i++) {
                CommentReply reply = mDatas.get(i);
                if (TextUtils.equals(reply.getReplyId(), event.getId())) {
                    reply.setIsLike(event.isLike());
                    reply.setLikeCnt(reply.getLikeCnt() + (event.isLike() ? 1 : -1));
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Needed because onDetachedFromWindow nulls the container through clear.
        if (rxDisposable == null) {
            rxDisposable = new CompositeDisposable();
        }
        // Registration lasts only while attached, so commentLike gets events only during that
        // time.
        RxBus.get().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending requests are cleared before the view stops listening for bus events.
        clear();
        RxBus.get().unregister(this);
    }

    public void setCurPage(ReportPage reportPage) {
        this.mReportPage = reportPage;
    }

    public void update(final List<CommentReply> datas) {
        // Old rows are dropped first, so calling update twice never leaves rows from both lists.
        removeAllViews();
        mDatas = datas;
        if (!CommonUtils.isEmpty(mDatas)) {
            // Shows at most three: a list of 5 gives 3 rows, a list of 2 gives 2.
            int size = mDatas.size() > 3 ? 3 : mDatas.size();
            for (int i = 0; i < size; i++) {
                CommentReply entity = mDatas.get(i);
                // Inflated with attach set to true, so the rows follow the list order inside this
                // layout.
                ItemGoodCommentsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_good_comments, this, true);
                binding.setCommentReply(entity);
                binding.setPosition(i);
                // Only the last shown row is marked expanded; the other rows keep the layout's
                // default.
                if (i == size - 1) {
                    binding.setExpanded(true);
                }
                if (!CommonUtils.isEmpty(entity.getTopReplys())) {
                    for (CommentReply reply : entity.getTopReplys()) {
                        // Each nested reply gets its own row inside the comment's replyLl
                        // container.
                        CommentReplyItemBinding3 replyBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                                R.layout.item_comment_reply, binding.replyLl, true);
                        // With no sender the reply row keeps the layout's default text, but it
                        // still gets the click listener below.
                        if (reply.getFromUser() != null) {
                            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                            // A null nickname becomes an empty span, so the name part can't be
                            // tapped.
                            SpannableString fromUserString = new SpannableString(reply.getFromUser().getNickname() == null ? "" : reply.getFromUser().getNickname());
                            fromUserString.setSpan(new CommunityGodCommentsViewClickAbleSpan(this, reply.getFromUser().getUuid(), replyBinding.getRoot().getContext().getResources().getColor(R.color.color_A775F4_90_transparent), false), 0, fromUserString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableStringBuilder.append(fromUserString);
                            // The target name is added only for a follow-up reply that has a
                            // recipient, giving text like "A 回复 B : hi"; otherwise it reads "A :
                            // hi".
                            if (reply.getIsFollowReply() != 0 && reply.getToUser() != null) {
                                spannableStringBuilder.append(" 回复 ");
                                SpannableString toUserString = new SpannableString(reply.getToUser().getNickname() == null ? "" : reply.getToUser().getNickname());
                                toUserString.setSpan(new CommunityGodCommentsViewClickAbleSpan(this, reply.getToUser().getUuid(), replyBinding.getRoot().getContext().getResources().getColor(R.color.color_A775F4_90_transparent), false), 0, toUserString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannableStringBuilder.append(toUserString);
                            }
                            spannableStringBuilder.append(" : " + reply.getContent().trim());
                            replyBinding.replyText.setText(spannableStringBuilder);
                        }
                        // Tapping a nested reply acts on the parent comment, not on the reply
                        // itself.
                        replyBinding.replyText.setOnClickListener(new OnClickListener() {

                            @ClickInterval(500)
                            @Override
                            public void onClick(View v) {
                                jumpOrReply(entity);
                            }
                        });
                    }
                }
                // Each tap asks for the opposite of the current flag. A signed-out user gets the
                // login dialog instead, which needs the view's context to be a BaseActivity.
                binding.likeLl.setOnClickListener(new OnClickListener() {

                    @ClickInterval(500)
                    @Override
                    public void onClick(View v) {
                        if (UserSession.getInstance().isLoggedIn()) {
                            like(entity.getReplyId(), !entity.getIsLike());
                        } else {
                            ((BaseActivity) getContext()).showLoginDialog();
                        }
                    }
                });
                // The name and the avatar both open the comment author's profile; nothing happens
                // when there is no author.
                binding.nameTv.setOnClickListener(new OnClickListener() {

                    @ClickInterval(500)
                    @Override
                    public void onClick(View v) {
                        if (entity.getFromUser() == null) {
                            return;
                        }
                        AnimationNavigator.startActivityWithReport(getContext(), PersonalActivity.newIntent(getContext(), entity.getFromUser().getUuid()), mReportPage);
                    }
                });
                //头像点击
                binding.avatarIv.setOnClickListener(new OnClickListener() {

                    @ClickInterval(500)
                    @Override
                    public void onClick(View v) {
                        if (entity.getFromUser() == null) {
                            return;
                        }
                        AnimationNavigator.startActivityWithReport(getContext(), PersonalActivity.newIntent(getContext(), entity.getFromUser().getUuid()), mReportPage);
                    }
                });
                // The content text and the reply icon both use the same jump-or-reply rule as the
                // nested reply rows.
                binding.contentTv.setOnClickListener(new OnClickListener() {

                    @ClickInterval(500)
                    @Override
                    public void onClick(View v) {
                        jumpOrReply(entity);
                    }
                });
                binding.replyIv.setOnClickListener(new OnClickListener() {

                    @ClickInterval(500)
                    @Override
                    public void onClick(View v) {
                        jumpOrReply(entity);
                    }

                });
                // Applies the bound values at once, so each row is filled before the next one is
                // inflated.
                binding.executePendingBindings();
            }
            // Shown only when the list has items; a null or empty list hides the whole view.
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Span for a user name that opens that user's profile. It reaches the view and the id only
     * through weak references, so text that holds the span doesn't keep the view alive.
     */
    public static class CommunityGodCommentsViewClickAbleSpan extends NoCopyClickableSpan {
        public WeakReference<CommunityGodCommentsView> communityGodCommentsViewWeakReference;
        public WeakReference<Long> uuidWeakReference;

        public CommunityGodCommentsViewClickAbleSpan(CommunityGodCommentsView communityGodCommentsView, Long uuid, int mColor, boolean isUnderLine) {
            super(mColor, isUnderLine);
            this.communityGodCommentsViewWeakReference = new WeakReference<>(communityGodCommentsView);
            this.uuidWeakReference = new WeakReference<>(uuid);
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Does nothing if either weak reference has been cleared; otherwise it opens the
            // profile using the view's context and report page.
            if (widget != null && this.communityGodCommentsViewWeakReference != null && this.communityGodCommentsViewWeakReference.get() != null && this.uuidWeakReference != null && this.uuidWeakReference.get() != null) {
                AnimationNavigator.startActivityWithReport(this.communityGodCommentsViewWeakReference.get().getContext(), PersonalActivity.newIntent(this.communityGodCommentsViewWeakReference.get().getContext(), this.uuidWeakReference.get()), this.communityGodCommentsViewWeakReference.get().mReportPage);
            }
        }
    }
}
