/*
 * Rating-and-review screen for one cartoon. initData stores the cartoon id from the intent in the
 * view model and finishes when it is not positive. initListeners connects the publish button,
 * rating bar, text input and back button to separate listener classes that take this activity.
 * When dispatchEvent receives the send-success action, the screen toasts, posts a CommentEvent on
 * the same RxBus tag as WriteCommentActivity, and closes. getBinding lets those listener classes
 * reach the views.
 */
package com.xiaomi.evrifen.view.activity;

import app.event.UiEvent;
import app.databinding2.WriteScoreBinding;
import app.upload.util.ActivityHelper;
import app.upload.util.ToastUtils;
import app.ui.listener.ScoreCloseClickListener;
import app.ui.listener.WriteScoreClickListener;
import app.ui.listener.WriteScoreRatingListener;
import app.ui.listener.WriteScoreTextWatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.rxevent.CommentEvent;
import com.xiaomi.evrifen.viewmodel.WriteScoreViewModel;

public class WriteScoreActivity extends BaseActivity<WriteScoreBinding, WriteScoreViewModel> {
    /**
     * Same key string as WriteCommentActivity.EXTRA_CARTOON_ID, so the same extra name works for
     * both screens.
     */
    public static final String EXTRA_CARTOON_ID = "intent_cartoonid";

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_writescore;
    }

    public static Intent newIntent(Context context, long cartoonId) {
        Intent intent = new Intent(context, WriteScoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_CARTOON_ID, cartoonId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as 0, which fails the positive-id check below.
        viewModel.setObjId(getIntent().getLongExtra(EXTRA_CARTOON_ID, 0));
        if (viewModel.getObjId() <= 0) {
            finish();
        }
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.tvPublish.setOnClickListener(new WriteScoreClickListener(this));
        binding.mshpbScore.setProgressChangeListener(new WriteScoreRatingListener(this));
        binding.contentInput.addTextChangedListener(new WriteScoreTextWatcher(this));
        binding.ivReturn.setOnClickListener(new ScoreCloseClickListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        // Only this action is handled here. Every other action reaches only the base
        // dispatchEvent.
        if ("event_send_score_success_tag" == event.getAction()) {
            ToastUtils.show("发送成功");
            // Uses the same tag and event type as a published comment, so subscribers see a score
            // and a comment the same way.
            RxBus.get().post("rx_tag_comment", new CommentEvent(viewModel.getObjId(), true));
            finish();
        }
    }

    @Override
    public Class<WriteScoreViewModel> getViewModelClass() {
        return WriteScoreViewModel.class;
    }

    @Override
    public void onBindingReady() {
    }

    // Static accessors used by the listener classes
    public static WriteScoreBinding getBinding(WriteScoreActivity a) { return a.binding; }
}
