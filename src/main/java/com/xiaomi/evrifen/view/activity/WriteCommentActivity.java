/*
 * Comment-writing screen for one cartoon, opened by intent or deep link. initData reads the
 * cartoon id, accepting either a long extra or a numeric string extra, and finishes when no
 * positive id is found. Pictures come back from a picker in onActivityResult, are wrapped as
 * UploadPicData and added to the view model. A LiveData observer set in onViewModelReady reacts to
 * picture changes. Publishing is driven through UiEvent actions in dispatchEvent, which update or
 * dismiss the PublishingDialog. On success it posts a CommentEvent on RxBus and closes. Listener
 * classes reach the binding, view model, adapter and dialog through the static accessors at the
 * end.
 */
package com.xiaomi.evrifen.view.activity;

import app.event.UiEvent;
import app.databinding2.WriteCommentBinding;
import app.upload.util.ActivityHelper;
import app.upload.util.SoftInputUtils;
import app.upload.util.ToastUtils;
import app.ui.listener.WriteCommentClickListener;
import app.ui.listener.WriteCommentCloseListener;
import app.ui.listener.WriteCommentItemClickListener;
import app.ui.listener.WriteCommentPhotoClickListener;
import app.ui.listener.WriteCommentPicCountListener;
import app.ui.listener.WriteCommentPicObserver;
import app.ui.adapter.click.AddPictureWriteCommentAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.UploadPicData;
import com.xiaomi.evrifen.bean.rxevent.CommentEvent;
import com.xiaomi.evrifen.viewmodel.WriteCommentViewModel;
import com.xiaomi.evrifen.widget.dialog.PublishingDialog;

import java.util.ArrayList;
import java.util.List;

@DeepLink("youmao://write_comment")
public class WriteCommentActivity extends BaseActivity<WriteCommentBinding, WriteCommentViewModel> {

    /**
     * The same key string is used by WriteScoreActivity for its cartoon id.
     */
    public static final String EXTRA_CARTOON_ID = "intent_cartoonid";
    public static final String EXTRA_CARTOON_SUBOBJECT = "intent_cartoon_subobject";
    /**
     * Picture limit passed to the adapter.
     */
    public static final int PICK_REQUEST_MAX = 9;
    /**
     * Request code matched in onActivityResult to pick out picker results.
     */
    public static final int PICK_REQUEST_CODE = 11;

    public AddPictureWriteCommentAdapter pictureAdapter;
    public PublishingDialog publishingDialog;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_writecomment;
    }

    /**
     * Stores the id as a long. initData also accepts it as a string extra under the same key.
     */
    public static Intent newIntent(Context context, long cartoonId) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_CARTOON_ID, cartoonId);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent newIntent(Context context, long cartoonId, String subObject) {
        Intent intent = new Intent(context, WriteCommentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_CARTOON_ID, cartoonId);
        bundle.putString(EXTRA_CARTOON_SUBOBJECT, subObject);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        publishingDialog = new PublishingDialog(this);
        pictureAdapter = new AddPictureWriteCommentAdapter(this, PICK_REQUEST_MAX);
        // The picture grid shows three columns per row.
        binding.rvPictures.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPictures.setAdapter(pictureAdapter);
        // The adapter gets the view model along with the other adapter settings.
        pictureAdapter.setViewModel(viewModel);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SoftInputUtils.bindKeyboardHelper(this);
        // Example: if the id arrives as the string "42", getLongExtra returns the default 0, then
        // the string branch parses 42. If it arrives as "abc", the parse exception is swallowed,
        // cid stays 0, and the screen finishes.
        long cid = getIntent().getLongExtra(EXTRA_CARTOON_ID, 0);
        if (0 >= cid) {
            String cidStr = getIntent().getStringExtra(EXTRA_CARTOON_ID);
            if (!TextUtils.isEmpty(cidStr)) {
                try {
                    cid = Long.valueOf(cidStr);
                } catch (Exception e) {
                }
            }
            if (0 >= cid) {
                finish();
                // The return keeps an invalid id from reaching the view model.
                return;
            }
        }
        viewModel.setCartoonId(cid);
        // The sub-object may be absent; it is then passed through as null.
        viewModel.setSubObject(getIntent().getStringExtra(EXTRA_CARTOON_SUBOBJECT));
    }

    @Override
    public void initRxBus(Bundle savedInstanceState) {
        super.initRxBus(savedInstanceState);
        ActivityHelper.setup(this);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        binding.ivClose.setOnClickListener(new WriteCommentCloseListener(this));
        binding.tvPublish.setOnClickListener(new WriteCommentClickListener(this));
        binding.addPictureView.setOnClickListener(new WriteCommentPhotoClickListener(this));
        pictureAdapter.setOnItemClickListener(new WriteCommentItemClickListener(this));
        pictureAdapter.setDeleteListener(new WriteCommentPicCountListener(this));
    }

    @Override
    public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getPicLiveData().observe(this, new WriteCommentPicObserver(this));
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        switch (event.getAction()) {
            // Success: toast, close the dialog, notify subscribers of the comment tag with this
            // object id, then close the screen.
            case "update_success":
                ToastUtils.show(R.string.publish_send_success);
                publishingDialog.dismiss();
                RxBus.get().post("rx_tag_comment", new CommentEvent(viewModel.getObjId(), true));
                finish();
                break;
            case "update_fail":
                // With no args a generic network error is shown; otherwise the first arg's text is
                // shown.
                if (event.getArgs() == null) {
                    ToastUtils.show(R.string.net_error);
                } else {
                    ToastUtils.show(event.getArgs()[0].toString());
                }
                publishingDialog.dismiss();
                break;
            case "update_process":
                if (event.getArgs() != null) {
                    // With two args, arg 1 is an int progress and arg 0 is its text. With one arg,
                    // only the text is updated.
                    if (event.getArgs().length == 2) {
                        publishingDialog.setProgress((int) event.getArgs()[1], (String) event.getArgs()[0]);
                    } else {
                        publishingDialog.setProgress((String) event.getArgs()[0]);
                    }
                }
                break;
            // Cancelling only toasts and closes the dialog; the screen stays open.
            case "update_cancel":
                ToastUtils.show(R.string.publish_cancel);
                publishingDialog.dismiss();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PICK_REQUEST_CODE && null != data) {
            List<String> imagesData = data.getStringArrayListExtra("picker_result");
            // A null or empty picker list adds nothing. Each returned path becomes one
            // UploadPicData, in order.
            if (!CommonUtils.isEmpty(imagesData)) {
                List<UploadPicData> picData = new ArrayList<>();
                for (String path : imagesData) {
                    picData.add(new UploadPicData(path));
                }
                viewModel.addPictures(picData);
            }
        }
    }


    @Override
    public Class<WriteCommentViewModel> getViewModelClass() {
        return WriteCommentViewModel.class;
    }

    @Override
    public void onBindingReady() {
    }

    // Static accessors used by the listener classes
    public static WriteCommentBinding getBinding(WriteCommentActivity a) { return a.binding; }
    public static WriteCommentViewModel getViewModel(WriteCommentActivity a) { return a.viewModel; }
    public static AddPictureWriteCommentAdapter getPicAdapter(WriteCommentActivity a) { return a.pictureAdapter; }
    public static PublishingDialog getPublishingDialog(WriteCommentActivity a) { return a.publishingDialog; }
    public static Intent createIntent(Context context, long cartoonId) { return newIntent(context, cartoonId); }
    public static Intent createIntent(Context context, long cartoonId, String subObject) { return newIntent(context, cartoonId, subObject); }
}
