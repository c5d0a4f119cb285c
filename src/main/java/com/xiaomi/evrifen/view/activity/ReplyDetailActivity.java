/*
 * Shows one reply and the replies under it in a list, opened either with a full CommentReply
 * parcelable or with only its id, which comes from an intent extra or from the deep link path
 * parameter. initData settles the reply id and seeds the adapter. The id LiveData then starts
 * loading through the observer registered in onViewModelReady, and the view model reports its
 * progress back as UiEvent actions that dispatchEvent turns into adapter, loading-view and dialog
 * updates. Listener and observer classes in another package receive the activity and use the
 * static accessors at the bottom to reach its binding, view model, adapter and dialog. RxBus
 * subscriptions keep like counts in step with likes made elsewhere, and refresh the list when a
 * reply is posted to the same article.
 */
package com.xiaomi.evrifen.view.activity;

import app.databinding2.ReplyDetailActivityBinding;
import app.event.UiEvent;
import app.ui.adapter.click.CommentReplyAdapter;
import app.ui.listener.ReplyCommentListener;
import app.ui.listener.ReplyDetailObserver2;
import app.ui.listener.ReplyDetailClickListener;
import app.ui.listener.ReplyDetailListener;
import app.ui.listener.ReplyDetailLoadMoreListener;
import app.ui.listener.ReplyDetailObserver;
import app.ui.listener.ReplyDetailRetryClickListener;
import app.ui.listener.ReplyHintClickListener;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.bean.rxevent.CommentLikeEvent;
import com.xiaomi.evrifen.bean.rxevent.CommentReplyEvent;
import com.xiaomi.evrifen.viewmodel.ReplyDetailViewModel;
import com.xiaomi.evrifen.widget.dialog.CommentReplyDialog;

import java.util.List;

/**
 * The path placeholder has the same name as KEY_REPLY_ID, so a deep link delivers the id as a
 * string extra under that key, and initData reads it in its else branch.
 */
@DeepLink("youmao://reply_detail/{key_intent_reply_id}")
public class ReplyDetailActivity extends BaseActivity<ReplyDetailActivityBinding, ReplyDetailViewModel> {
    /**
     * Holds the root reply (getReply) and the list of replies under it; initListeners and
     * initViews dereference it, so initData must create it before they run.
     */
    public CommentReplyAdapter replyAdapter;
    /**
     * Created in onViewModelReady; dispatchEvent's send-reply cases call it without a null check,
     * so those events must only arrive after that point.
     */
    public CommentReplyDialog replyDialog;

    /**
     * Carries only the id, so the screen has nothing to show until the view model loads the reply.
     */
    public static Intent newIntentById(Context context, String replyId) {
        Intent intent = new Intent(context, ReplyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REPLY_ID, replyId);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Carries the whole reply, so the adapter can show it at once while its id still drives the
     * load.
     */
    public static Intent newIntentByReply(Context context, CommentReply reply) {
        Intent intent = new Intent(context, ReplyDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_REPLY_DATA, reply);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public Class<ReplyDetailViewModel> getViewModelClass() {
        return ReplyDetailViewModel.class;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_replydetail;
    }

    /**
     * Must match the deep link placeholder above, or deep-linked ids are not found.
     */
    public static final String KEY_REPLY_ID = "key_intent_reply_id";
    public static final String KEY_REPLY_DATA = "key_intent_reply_data";

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.register(this);
        replyAdapter = new CommentReplyAdapter(this);
        // A parcelled reply wins over a bare id; its id is still pushed into the LiveData, so both
        // entry paths load the same way.
        CommentReply commentReply = getIntent().getParcelableExtra(KEY_REPLY_DATA);
        if (commentReply != null) {
            replyAdapter.setReply(commentReply);
            viewModel.getReplyIdLiveData().setValue(commentReply.getReplyId());
        } else {
            String replyId = getIntent().getStringExtra(KEY_REPLY_ID);
            viewModel.getReplyIdLiveData().setValue(replyId);
        }
        // A missing or empty id from either path finishes the screen, because there is nothing to
        // load.
        if (TextUtils.isEmpty(viewModel.getReplyIdLiveData().getValue())) {
            finish();
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.cover.setOnClickListener(new ReplyDetailClickListener(this));
        replyAdapter.setLoadMoreListener(new ReplyDetailLoadMoreListener(this));
        binding.titleText.setOnClickListener(new ReplyHintClickListener(this));
        binding.loadingView.setClickListener(new ReplyDetailRetryClickListener(this));
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        replyAdapter.setDataClickListener(new ReplyDetailListener(this));
        binding.recyclerView.setAdapter(replyAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        // LiveData hands its current value to a newly added observer once the owner is active, so
        // the id set earlier in initData still reaches this observer and starts the first load.
        viewModel.getReplyIdLiveData().observe(this, new ReplyDetailObserver(this));
        replyDialog = new CommentReplyDialog(this, new ReplyCommentListener(this));
        replyDialog.setCanceledOnTouchOutside(true);
        viewModel.getCommentLiveData().observe(this, new ReplyDetailObserver2(this));

    }

    /**
     * The view model may not exist yet when the login state changes, hence the null check; once it
     * exists, replies are reloaded.
     */
    @Override
    public void onLoginStateChanged(boolean isLogin) {
        super.onLoginStateChanged(isLogin);
        if (viewModel != null) {
            viewModel.refreshReplies();
        }
    }

    @Override
    public void dispatchEvent(UiEvent uiEvent) {
        super.dispatchEvent(uiEvent);
        switch (uiEvent.getAction()) {
            // Events arrive from the view model in load order: start, then success or fail, for
            // both the initial refresh and each load-more page.
            case "action_data_refresh_start":
                replyAdapter.startToRefreshState();
                break;
            // Args are the reloaded root reply and a boolean flag for refreshSuccess. The
            // full-screen loading view is stopped only while it is still visible, which is the
            // first load; later refreshes rely on the adapter's own state.
            case "action_data_refresh_success":
                replyAdapter.setReply((CommentReply) uiEvent.getArgs()[0]);
                replyAdapter.refreshSuccess((boolean) uiEvent.getArgs()[1]);
                if (binding.loadingView.getVisibility() == View.VISIBLE) {
                    binding.loadingView.stopLoading(true);
                }
                break;
            case "action_data_loadmore_success":
                replyAdapter.appendReplies((List<CommentReply>) uiEvent.getArgs()[0]);
                replyAdapter.loadMoreSuccess((boolean) uiEvent.getArgs()[1]);
                break;
            // A failed refresh shows the network error only while the full-screen loader is up;
            // after content is shown, a failure changes nothing here.
            case "action_data_refresh_fail":
                if (binding.loadingView.getVisibility() == View.VISIBLE) {
                    binding.loadingView.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_fail":
                replyAdapter.loadMoreError();
                break;
            case "action_refresh_list":
                if (replyAdapter != null) {
                    replyAdapter.notifyDataSetChanged();
                }
                break;
            case "action_like_fail":
                ToastUtils.show(getString(R.string.net_error));
                break;
            // Clearing the comment LiveData to null after a successful send resets the state that
            // ReplyDetailObserver2 watches.
            case "action_send_reply_success":
                ToastUtils.show("发送成功");
                replyDialog.clearContent();
                replyDialog.dismiss();
                viewModel.getCommentLiveData().setValue(null);
                break;
            // A single String arg is the message to show; any other shape falls back to the
            // generic network error. The dialog is then re-enabled after send_reply_loading
            // disabled it.
            case "action_send_reply_fail":
                if (uiEvent.getArgs() != null && uiEvent.getArgs().length == 1 && uiEvent.getArgs()[0] != null && uiEvent.getArgs()[0] instanceof String) {
                    ToastUtils.show((String) uiEvent.getArgs()[0]);
                } else {
                    ToastUtils.show(R.string.net_error);
                }
                replyDialog.setEnabled(true);
                break;
            case "action_send_reply_loading":
                replyDialog.setEnabled(false);
                break;
            default:
                break;
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("rx_tag_comment_like")}
    )
    public void commentLike(CommentLikeEvent commentLike) {
        // Applies a like toggled elsewhere to the root reply or to one of its top replies. The
        // count changes only when the stored state differs, so a repeated event is not counted
        // twice. Example: likeCnt 5 with isLike false, then an event with isLike true gives 6; the
        // same event again leaves it at 6.
        if (commentLike == null) {
            return;
        }
        if (replyAdapter == null) {
            return;
        }
        if (replyAdapter.getReply() == null) {
            return;
        }
        if (TextUtils.equals(commentLike.getId(), replyAdapter.getReply().getReplyId())) {
            if (replyAdapter.getReply().getIsLike() != commentLike.isLike()) {
                replyAdapter.getReply().setIsLike(commentLike.isLike());
                replyAdapter.getReply().setLikeCnt(replyAdapter.getReply().getLikeCnt() + (commentLike.isLike() ? 1 : -1));
            }
        } else {
            if (replyAdapter.getReply() == null) {
                return;
            }
            if (replyAdapter.getReply().getTopReplys() == null) {
                return;
            }
            if (replyAdapter.getReply().getTopReplys().size() <= 0) {
                return;
            }
            // Updates the first matching top reply whose like state differs, then stops scanning.
            for (int i = 0; i < replyAdapter.getReply().getTopReplys().size(); i++) {
                if (TextUtils.equals(replyAdapter.getReply().getTopReplys().get(i).getReplyId(), commentLike.getId())) {
                    if (replyAdapter.getReply().getTopReplys().get(i).getIsLike() != commentLike.isLike()) {
                        replyAdapter.getReply().getTopReplys().get(i).setIsLike(commentLike.isLike());
                        replyAdapter.getReply().getTopReplys().get(i).setLikeCnt(replyAdapter.getReply().getTopReplys().get(i).getLikeCnt() + (commentLike.isLike() ? 1 : -1));
                        break;
                    }
                }
            }
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("rx_tag_comment_reply")}
    )
    public void commentReply(CommentReplyEvent commentReply) {
        if (commentReply == null) {
            return;
        }
        if (commentReply.getArticleId() == null) {
            return;
        }
        if (replyAdapter == null) {
            return;
        }
        if (replyAdapter.getReply() == null) {
            return;
        }
        // Any reply posted to the article this reply belongs to reloads the replies, so new
        // entries appear.
        if (TextUtils.equals(replyAdapter.getReply().getArticleId(), commentReply.getArticleId())) {
            viewModel.refreshReplies();
        }
    }

    // Static accessors used by the listener classes
    public static ReplyDetailActivityBinding getBinding(ReplyDetailActivity a) { return a.binding; }
    public static ReplyDetailViewModel getViewModel(ReplyDetailActivity a) { return a.viewModel; }
    public static Intent newIntent(Context context, CommentReply reply) { return newIntentByReply(context, reply); }
    public static CommentReplyAdapter getReplyAdapter(ReplyDetailActivity a) { return a.replyAdapter; }
    public static CommentReplyDialog getReplyDialog(ReplyDetailActivity a) { return a.replyDialog; }
}
