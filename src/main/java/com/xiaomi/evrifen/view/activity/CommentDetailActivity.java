package com.xiaomi.evrifen.view.activity;

import app.event.UiEvent;
import app.databinding2.ActivityCommentDetailBinding;
import app.account.session.UserSession;
import app.client.core.ui.adapter.CommentDetailAdapter;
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

    public static final String EXTRA_ARTICLE_ID = "intent_article_id";

    public CommentReplyDialog mReplyDialog;
    public CommentDetailAdapter mAdapter;

    @Subscribe(tags = {@Tag("rx_tag_comment_like")}, thread = EventThread.MAIN_THREAD)
    public void commentLike(CommentLikeEvent event) {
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

                        if (mViewModel.getReplyTarget().getValue() != null
                                && TextUtils.equals(mViewModel.getReplyTarget().getValue().getReplyId(), event.getId())) {
                            mViewModel.getReplyTarget().setValue(mViewModel.getReplyTarget().getValue());
                        }
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(tags = {@Tag("rx_tag_comment_reply")}, thread = EventThread.MAIN_THREAD)
    public void commentReply(CommentReplyEvent event) {
        if (event == null) return;

        if (event.getArticleId() != null && mAdapter != null && mAdapter.getCommentDetail() != null
                && TextUtils.equals(mAdapter.getCommentDetail().getArticleId(), event.getArticleId())) {
            mViewModel.refreshReplies();
            mAdapter.getCommentDetail().getCount().setReplyCount(mAdapter.getCommentDetail().getCount().getReplyCount() + 1);
            mAdapter.setCommentDetail(mAdapter.getCommentDetail());

        } else if (mAdapter != null && mAdapter.getReplies().size() > 0) {
            for (int i = 0; i < mAdapter.getReplies().size(); i++) {
                if (TextUtils.equals(event.getArticleId(), mAdapter.getReplies().get(i).getReplyId())) {
                    // 更新二级评论列表
                    mViewModel.refreshReplies();
                    break;
                }
            }
        }

    }


    @Override
    public void clickToComment(CartoonCommentDetail commentInfo, boolean isLike) {
        if (UserSession.getInstance().isLoggedIn()) {
            mViewModel.likeReply(mAdapter.getCommentDetail().getArticleId(), !mAdapter.getCommentDetail().getStatusInfo().getIsLiked());
        } else {
            showLoginDialog();
        }
    }

    @Override
    public void clickToReplyContent(CommentReply replyInfo) {
        // 设置当前回复目标
        mViewModel.getReplyTarget().setValue(replyInfo);
    }

    @Override
    public void clickToLike(CommentReply replyInfo, boolean isLike) {
        if (UserSession.getInstance().isLoggedIn()) {
            mViewModel.likeReply(replyInfo.getReplyId(), isLike);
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

    @Override
    public void onLoginStateChanged(boolean loginIn) {
        super.onLoginStateChanged(loginIn);
        // 重新拉取评论详情
        if (mViewModel != null) mViewModel.queryArticleDetail();
    }

    public void onCommentDeleted() {
        finish();
        ToastUtils.show("评论已被删除~");
    }

    public static Intent newIntent(Context context, String articleId) {
        Intent intent = new Intent(context, CommentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_ARTICLE_ID, articleId);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.init(this);

        String articleId = getIntent().getStringExtra(EXTRA_ARTICLE_ID);
        if (!TextUtils.isEmpty(articleId)) {
            mViewModel.getArticleId().setValue(articleId);
        }

        if (TextUtils.isEmpty(mViewModel.getArticleId().getValue())) {
            finish();
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commentdetail;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        mBinding.closeButton.setOnClickListener(new CommentDetailCloseListener(this));
        mBinding.replyButton.setOnClickListener(new CommentDetailReplyListener(this));
        mAdapter.setLoadMoreListener(new CommentDetailLoadMoreListener(this));
        mBinding.likeButton.setOnClickListener(new CommentLikeClickListener(this));
        mBinding.emptyView.setClickListener(new CommentDetailClickListener(this));
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        mReplyDialog = new CommentReplyDialog(this, new CommentSendListener(this));
        mReplyDialog.setCanceledOnTouchOutside(true);

        mAdapter = new CommentDetailAdapter(this);
        mAdapter.setDataClickListener(this);

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        mViewModel.getArticleId().observe(this, new CommentDetailObserver(this));
        mViewModel.getReplyTarget().observe(this, new CommentDetailReplyObserver(this));
    }

    @Override
    public Class<CommentDetailViewModel> getViewModelClass() {
        return CommentDetailViewModel.class;
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);

        String action = event.getAction();
        switch (action) {
            case "action_data_refresh_start":
                mAdapter.startToRefreshState();
                break;

            case "action_data_refresh_success":
                mAdapter.replaceAll((List<CommentReply>) event.getArgs()[0]);
                mAdapter.refreshSuccess(((Boolean) event.getArgs()[1]).booleanValue());
                if (mBinding.emptyView.getVisibility() == View.VISIBLE)
                    mBinding.emptyView.stopLoading(true);
                break;

            case "action_data_refresh_fail":
                if (mBinding.emptyView.getVisibility() == View.VISIBLE)
                    mBinding.emptyView.onNetworkError(false);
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
                mReplyDialog.setEnabled(false);
                break;

            case "action_send_reply_success":
                ToastUtils.show("发送成功");
                // 通知界面更新

                RxBus.get().post("rx_tag_comment_reply", new CommentReplyEvent((String) event.getArgs()[0], true));
                mReplyDialog.clearContent();
                mReplyDialog.dismiss();
                mViewModel.getReplyTarget().setValue(null);
                break;

            case "action_send_reply_fail":
                if (event.getArgs() != null && event.getArgs().length == 1 && event.getArgs()[0] != null && (event.getArgs()[0] instanceof String)) {
                    ToastUtils.show((String) event.getArgs()[0]);
                } else {
                    ToastUtils.show(R.string.net_error);
                }
                mReplyDialog.setEnabled(true);

                break;

            case "action_get_cartoon_commentdetail_success":
                mAdapter.setCommentDetail((CartoonCommentDetail) event.getArgs()[0]);
                mBinding.setCommentDetail((CartoonCommentDetail) event.getArgs()[0]);
                mViewModel.refreshReplies();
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
}
