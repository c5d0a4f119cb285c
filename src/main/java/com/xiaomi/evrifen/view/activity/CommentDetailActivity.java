/*
 * Shows one comment together with its paged list of replies. initData copies the article id from
 * the intent into the view model, and finishes the activity if no id is available.
 * onViewModelReady observes that id and the current reply target. The view model reports its
 * results through dispatchEvent action strings, which fill the adapter, the data binding and the
 * reply dialog. Two RxBus subscribers apply like and reply events to the adapter's data. One of
 * these events is the reply event this activity posts itself after a successful send.
 * initListeners calls mAdapter, so it relies on initViews having created the adapter first.
 */
package com.xiaomi.evrifen.view.activity;

import app.event.UiEvent;
import app.databinding2.ActivityCommentDetailBinding;
import app.account.session.UserSession;
import app.ui.adapter.click.CommentDetailAdapter;
import app.ui.listener.CommentDetailClickListener;
import app.ui.listener.CommentDetailCloseListener;
import app.ui.listener.CommentDetailLoadMoreListener;
import app.ui.listener.CommentDetailObserver;
import app.ui.listener.CommentDetailReplyListener;
import app.ui.listener.CommentDetailReplyObserver;
import app.ui.listener.CommentLikeClickListener;
import app.ui.listener.CommentSendListener;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonCommentDetail;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent;
import com.xiaomi.evrifen.viewmodel.CommentDetailViewModel;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;

import java.util.List;

/**
 * 文件描述：评论详情页
 */


@DeepLink("youmao://comment_detail/{intent_article_id}")
public class CommentDetailActivity extends BaseActivity<ActivityCommentDetailBinding, CommentDetailViewModel>
        implements CommentDetailAdapter.CommentActionListener {

    /**
     * The deep-link path parameter has the same name, so deep-link launches and newIntent both
     * deliver the id under this key.
     */
    public static final String EXTRA_ARTICLE_ID = "intent_article_id";

    /**
     * Created in initViews. dispatchEvent enables, disables, clears and dismisses it as a reply is
     * sent.
     */
    public CommentReplyDialog mReplyDialog;
    public CommentDetailAdapter mAdapter;

    /**
     * The event id is matched against the main comment's article id first, then against each reply
     * id. The flag and count change only when the stored flag differs from the event. Example:
     * likeCount 5 and isLiked false, then an event with like=true gives 6 and true. A repeat of
     * the same event leaves 6.
     */
    @Subscribe(tags = {@Tag("rx_tag_comment_like")}, thread = EventThread.MAIN_THREAD)
    public void commentLike(CommentLikeEvent event) {
        // Events can arrive before initViews has created the adapter, so they are dropped until
        // then.
        if (event == null || mAdapter == null) return;

        if (mAdapter.getCommentDetail() != null
                && TextUtils.equals(event.getId(), mAdapter.getCommentDetail().getArticleId())) { // 评论

            if (mAdapter.getCommentDetail().getStatusInfo().getIsLiked() != event.isLike()) {
                mAdapter.getCommentDetail().getStatusInfo().setIsLiked(event.isLike());
                mAdapter.getCommentDetail().getCount().setLikeCount(mAdapter.getCommentDetail().getCount().getLikeCount() + (event.isLike() ? 1 : -1));
            }
        } else if (mAdapter.getReplies() != null && mAdapter.getReplies().size() > 0) { // 回复
            for (int i = 0; i < mAdapter.getReplies().size(); i++) {
                if (TextUtils.equals(mAdapter.getReplies().get(i).getReplyId(), event.getId())) {
                    if (mAdapter.getReplies().get(i).getIsLike() != event.isLike()) {
                        mAdapter.getReplies().get(i).setIsLike(event.isLike());
                        mAdapter.getReplies().get(i).setLikeCnt(mAdapter.getReplies().get(i).getLikeCnt() + (event.isLike() ? 1 : -1));

                        // If the changed reply is the current reply target, its observers must see
                        // the new like state.
                        if (viewModel.getReplyTarget().getValue() != null
                                && TextUtils.equals(viewModel.getReplyTarget().getValue().getReplyId(), event.getId())) {
                            // Setting the same object again makes the LiveData notify its
                            // observers once more.
                            viewModel.getReplyTarget().setValue(viewModel.getReplyTarget().getValue());
                        }
                        // The loop stops at the first reply whose state actually changed. A
                        // matching reply that is already in the event's state does not stop it.
                        break;
                    }
                }
            }
        }
    }

    /**
     * A reply to the main comment refreshes the reply list and raises replyCount by one. A reply
     * whose id matches an existing reply only refreshes the list and leaves the count unchanged.
     */
    @Subscribe(tags = {@Tag("rx_tag_comment_reply")}, thread = EventThread.MAIN_THREAD)
    public void commentReply(CommentReplyEvent event) {
        if (event == null) return;

        if (event.getArticleId() != null && mAdapter != null && mAdapter.getCommentDetail() != null
                && TextUtils.equals(mAdapter.getCommentDetail().getArticleId(), event.getArticleId())) {
            viewModel.refreshReplies();
            mAdapter.getCommentDetail().getCount().setReplyCount(mAdapter.getCommentDetail().getCount().getReplyCount() + 1);
            // The same detail object is set back on the adapter so the changed reply count is
            // shown.
            mAdapter.setCommentDetail(mAdapter.getCommentDetail());

        } else if (mAdapter != null && mAdapter.getReplies().size() > 0) {
            for (int i = 0; i < mAdapter.getReplies().size(); i++) {
                if (TextUtils.equals(event.getArticleId(), mAdapter.getReplies().get(i).getReplyId())) {
                    // 更新二级评论列表
                    viewModel.refreshReplies();
                    break;
                }
            }
        }

    }


    /**
     * Sends the inverse of the like flag stored on the adapter's comment detail, together with
     * that comment's article id; the isLike argument is not read. A guest gets the login dialog
     * instead.
     */
    @Override
    public void clickToComment(CartoonCommentDetail commentInfo, boolean isLike) {
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.likeReply(mAdapter.getCommentDetail().getArticleId(), !mAdapter.getCommentDetail().getStatusInfo().getIsLiked());
        } else {
            showLoginDialog();
        }
    }

    /**
     * Setting the target notifies the CommentDetailReplyObserver registered in onViewModelReady.
     */
    @Override
    public void clickToReplyContent(CommentReply replyInfo) {
        // 设置当前回复目标
        viewModel.getReplyTarget().setValue(replyInfo);
    }

    /**
     * Sends the reply's id with the isLike value passed in, or shows the login dialog to a guest.
     */
    @Override
    public void clickToLike(CommentReply replyInfo, boolean isLike) {
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.likeReply(replyInfo.getReplyId(), isLike);
        } else {
            showLoginDialog();
        }

    }

    @Override
    public void clickToPerson(UserInfo userInfo) {
        startActivity(PersonalActivity.newIntent(this, userInfo.getUuid()));
    }

    @Override
    public void clickToReplyDetail(CommentReply replyInfo) {
        // 跳转回复详情
        startActivity(ReplyDetailActivity.newIntent(this, replyInfo));
    }

    /**
     * viewModel may still be null if the login state changes before the view model is ready.
     * Otherwise the detail is fetched again under the new login state.
     */
    @Override
    public void onLoginStateChanged(boolean loginIn) {
        super.onLoginStateChanged(loginIn);
        // 重新拉取评论详情
        if (viewModel != null) viewModel.queryArticleDetail();
    }

    /**
     * Invoked for the "action_comment_delete" action.
     */
    public void onCommentDeleted() {
        finish();
        ToastUtils.show("评论已被删除~");
    }

    /**
     * The id goes into a Bundle under EXTRA_ARTICLE_ID, which is the key initData reads.
     */
    public static Intent newIntent(Context context, String articleId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTICLE_ID, articleId);
        intent.putExtras(bundle);

        return intent;
    }

    /**
     * The view model's id is overwritten only by a non-empty extra, so a value it already holds is
     * kept when the intent has none. The activity finishes only if the id is still empty after
     * that.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.init(this);

        String articleId = getIntent().getStringExtra(EXTRA_ARTICLE_ID);
        if (!TextUtils.isEmpty(articleId)) {
            viewModel.getArticleId().setValue(articleId);
        }

        if (TextUtils.isEmpty(viewModel.getArticleId().getValue())) {
            finish();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commentdetail;
    }

    /**
     * mAdapter must already exist here, because its load-more listener is set.
     */
    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.headImage.setOnClickListener(new CommentDetailCloseListener(this));
        binding.commentLayout.setOnClickListener(new CommentDetailReplyListener(this));
        mAdapter.setLoadMoreListener(new CommentDetailLoadMoreListener(this));
        binding.replyLayout.setOnClickListener(new CommentLikeClickListener(this));
        binding.loadingView.setClickListener(new CommentDetailClickListener(this));
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Sending from the dialog goes through CommentSendListener. Touching outside the dialog
        // cancels it.
        mReplyDialog = new CommentReplyDialog(this, new CommentSendListener(this));
        mReplyDialog.setCanceledOnTouchOutside(true);

        mAdapter = new CommentDetailAdapter(this);
        mAdapter.setDataClickListener(this);

        binding.replyList.setAdapter(mAdapter);
        binding.replyList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBindingReady() {
    }

    /**
     * LiveData hands its latest value to an observer once it becomes active, so an id set in
     * initData still reaches CommentDetailObserver.
     */
    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getArticleId().observe(this, new CommentDetailObserver(this));
        viewModel.getReplyTarget().observe(this, new CommentDetailReplyObserver(this));
    }

    @Override
    public Class<CommentDetailViewModel> getViewModelClass() {
        return CommentDetailViewModel.class;
    }

    /**
     * Each action has a fixed argument layout. For the two list-success actions, args[0] must be a
     * List<CommentReply> and args[1] a Boolean, otherwise the casts throw.
     */
    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);

        String action = event.getAction();
        // The action must be non-null, because switching on a null String throws
        // NullPointerException.
        switch (action) {
            case "action_data_refresh_start":
                mAdapter.startToRefreshState();
                break;

            case "action_data_refresh_success":
                mAdapter.replaceAll((List<CommentReply>) event.getArgs()[0]);
                mAdapter.refreshSuccess(((Boolean) event.getArgs()[1]).booleanValue());
                // The full-page loading view is stopped only while it is still visible, so later
                // refreshes leave it alone.
                if (binding.loadingView.getVisibility() == View.VISIBLE)
                    binding.loadingView.stopLoading(true);
                break;

            case "action_data_refresh_fail":
                // The network-error state is shown only if the first load has not finished yet.
                // Later refresh failures leave the list as it is.
                if (binding.loadingView.getVisibility() == View.VISIBLE)
                    binding.loadingView.onNetworkError(false);
                break;

            case "action_data_loadmore_success":
                mAdapter.appendReplies((List<CommentReply>) event.getArgs()[0]);
                mAdapter.loadMoreSuccess(((Boolean) event.getArgs()[1]).booleanValue());
                break;

            case "action_data_loadmore_fail":
                mAdapter.loadMoreError();
                break;

            case "action_like_fail":
                ToastUtils.show(getString(R.string.net_error));
                break;

            case "action_send_reply_loading":
                // The dialog stays disabled until a fail action re-enables it. A success dismisses
                // it instead.
                mReplyDialog.setEnabled(false);
                break;

            case "action_send_reply_success":
                ToastUtils.show("发送成功");
                // 通知界面更新

                RxBus.get().post("rx_tag_comment_reply", new CommentReplyEvent((String) event.getArgs()[0], true));
                mReplyDialog.clearContent();
                mReplyDialog.dismiss();
                // Clearing the reply target notifies its observer.
                viewModel.getReplyTarget().setValue(null);
                break;

            case "action_send_reply_fail":
                // The server message is shown only when the action carries exactly one String
                // argument. Any other shape falls back to the generic network error.
                if (event.getArgs() != null && event.getArgs().length == 1 && event.getArgs()[0] != null && (event.getArgs()[0] instanceof String)) {
                    ToastUtils.show((String) event.getArgs()[0]);
                } else {
                    ToastUtils.show(R.string.net_error);
                }
                mReplyDialog.setEnabled(true);

                break;

            case "action_get_cartoon_commentdetail_success":
                // The detail goes to both the adapter and the binding. The reply list is requested
                // only after the detail has arrived.
                mAdapter.setCommentDetail((CartoonCommentDetail) event.getArgs()[0]);
                binding.setCommentDetail((CartoonCommentDetail) event.getArgs()[0]);
                viewModel.refreshReplies();
                break;

            case "action_comment_delete":
                onCommentDeleted();
                break;

            case "action_refresh_list":
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;

            default:
                break;
        }
    }

    // Static accessors used by the listener classes
    public static ActivityCommentDetailBinding getBinding(CommentDetailActivity a) { return a.binding; }
    public static CommentDetailViewModel getViewModel(CommentDetailActivity a) { return a.viewModel; }
    public static CommentDetailAdapter getAdapter(CommentDetailActivity a) { return a.mAdapter; }
    public static CommentReplyDialog getReplyDialog(CommentDetailActivity a) { return a.mReplyDialog; }
}
