/*
 * Runs a profile-editing screen for the nickname, signature, sex, birthday and avatar, with
 * dialogs for choosing the avatar source, sex and date, and for sending the user to settings after
 * a permission refusal. For the avatar, a granted storage or camera permission opens the image
 * dialog or the camera. A camera or gallery result goes to cropImage, which works on a background
 * thread. A result with request code 3 then loads the cropped picture on the main thread. Saving
 * checks the nickname, writes the edited fields into the view model's loaded user info and submits
 * it, and dispatchEvent restores the save button when the update finishes or fails. Listener
 * classes reach the private state and helpers only through the static accessors at the end.
 */
package com.xiaomi.evrifen.view.activity;

import app.account.session.UserSession;
import app.base.ui.BaseApplication;
import app.event.UiEvent;
import app.rx.RxUtils;
import app.databinding2.ActivityEditUserinfoBinding;
import app.ui.listener.AvatarChoiceListener;
import app.ui.listener.AvatarObserver;
import app.ui.listener.AvatarPathSubscribe;
import app.ui.listener.BirthdaySelectListener;
import app.ui.listener.CameraCaptureConsumer;
import app.ui.listener.CameraUriSubscribe;
import app.ui.listener.CropResultConsumer;
import app.ui.listener.EditUserInfoClickListener;
import app.ui.listener.EditUserInfoClickListener2;
import app.ui.listener.EditUserInfoClickListener3;
import app.ui.listener.EditUserInfoConfirmListener;
import app.ui.listener.EditUserInfoFinishListener;
import app.ui.listener.EditUserInfoPermissionClick;
import app.ui.listener.LocalPictureSubscriber;
import app.ui.listener.MoveCursorToEndRunnable;
import app.ui.listener.SexChoiceListener;
import app.ui.listener.UserInfoObserver;
import app.ui.listener.UserInfoSubscriber;
import app.upload.util.ActivityHelper;
import app.upload.util.AppUtils;
import app.upload.util.PermissionUtils2;
import app.upload.util.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.viewmodel.EditUserInfoViewModel;
import com.xiaomi.evrifen.widget.dialog.ChoiceDateDialog;
import com.xiaomi.evrifen.widget.dialog.ChoiceImageDialog;
import com.xiaomi.evrifen.widget.dialog.ChoiceSexDialog;
import com.xiaomi.evrifen.widget.dialog.ConfirmDialog;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;

@DeepLink("youmao://page/edituserinfo")
public class EditUserInfoActivity extends BaseActivity<ActivityEditUserinfoBinding, EditUserInfoViewModel>
        implements View.OnFocusChangeListener {

    /**
     * The gallery pick is started with 2, which equals SELECT_FROM_GALLERY, so its result is
     * handled in that branch of onActivityResult.
     */
    private static final int REQUEST_CODE_FROM_GALLERY = 2;
    private static final int SELECT_FROM_GALLERY = 2;
    /**
     * Request codes matched in onActivityResult: 1 crops cameraUri, 2 crops the picked image, 3
     * loads the cropped avatar.
     */
    private static final int SELECT_FROM_CAMERA = 1;
    private static final int SELECT_FROM_CROP = 3;
    public ChoiceImageDialog imageDialog;
    public ConfirmDialog confirmDialog;
    public ChoiceSexDialog sexDialog;
    public ChoiceDateDialog dateDialog;
    /**
     * Written and read only through setCropUri and getCropUri, which the listener classes call.
     */
    public Uri cropUri;
    /**
     * Set through setCameraUri, and used as the crop source when a result with code 1 arrives.
     */
    public Uri cameraUri;
    public int sex = 1;
    /**
     * Starts at 0 until setSelectedSex is called, and is copied into the user info on every save.
     */
    public long selectedSex;


    @Override
    public Class<EditUserInfoViewModel> getViewModelClass() {
        return EditUserInfoViewModel.class;
    }

    @Override public int getLayoutId(Bundle savedInstanceState) { return R.layout.activity_edit_userinfo; }

    @Override public void onBindingReady() { }


    /**
     * The dialogs are built here, before any listener can show them, and the save button starts
     * clickable with its normal label.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        initImageDialog();
        initSexDialog();
        initConfirmDialog();
        initDateDialog();
        resetSaveButton();
        binding.textThird.setOnClickListener(new EditUserInfoClickListener2(this));
    }

    private void initDateDialog() {
        dateDialog = new ChoiceDateDialog(this);
        dateDialog.setSelectDate(new BirthdaySelectListener(this));
    }

    /*
       选择图片对话框
     */
    private void initImageDialog()
    {
        imageDialog = new ChoiceImageDialog(this,new AvatarChoiceListener(this));
        imageDialog.setCanceledOnTouchOutside(true);
    }

    /*
     性别选择对话框
   */
    private void initSexDialog()
    {
        sexDialog = new ChoiceSexDialog(this,new SexChoiceListener(this));
        sexDialog.setCanceledOnTouchOutside(true);
    }

    private void initConfirmDialog()
    {
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setCanceledOnTouchOutside(true);
        confirmDialog.setClickListener(new EditUserInfoConfirmListener(this));
    }

    /*
       从相册获取图片
     */
    private void pickImageFromGallery() {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The picked image returns to onActivityResult with request code 2.
        startActivityForResult(intent, REQUEST_CODE_FROM_GALLERY);

    }

    /**
     * Each dismiss and show helper checks for null and for the current showing state, so calling
     * it twice or before initialisation does nothing.
     */
    private void dismissImageDialog()
    {
        if (imageDialog !=null && imageDialog.isShowing())
        {
            imageDialog.dismiss();
        }
    }

    private void dismissSexDialog() {
        if (sexDialog !=null && sexDialog.isShowing())
        {
            sexDialog.dismiss();
        }
    }

    private void dismissConfirmDialog()
    {
        if (confirmDialog !=null && confirmDialog.isShowing())
        {
            confirmDialog.dismiss();
        }
    }


    /**
     * The reverse of showSavingState; runs at start-up and after both the finish and the fail
     * update events.
     */
    private void resetSaveButton()
    {
        binding.textThird.setText(R.string.activity_edituserinfo_save);
        binding.textThird.setClickable(true);
    }

    /**
     * The nickname is trimmed and must be 1 to 15 characters; for example, "  Tom  " becomes "Tom"
     * (3) and passes, while 16 characters shows the length toast. If no user info is loaded yet,
     * it returns quietly and leaves the button enabled.
     */
    private void saveUserInfo() {
        String nickname = binding.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show(R.string.activity_edituserinfo_nick_warn);
            return;
        }

        if (nickname.length() > 15)
        {
            ToastUtils.show(R.string.activity_edituserinfo_nick_length);
            return;
        }

        if (viewModel.getUserInfoLive().getValue() == null) {
            return;
        }
        // The button is made unclickable before submitting so repeated taps cannot send another
        // update; dispatchEvent makes it clickable again.
        showSavingState();
        // The edits are written into the object held by the live data itself, and submitUpdate is
        // then called on the view model.
        viewModel.getUserInfoLive().getValue().setSex(selectedSex);
        viewModel.getUserInfoLive().getValue().setNickname(nickname);
        viewModel.getUserInfoLive().getValue().setSignature(binding.introEdit.getText().toString().trim());
        viewModel.submitUpdate();
    }

    private void showImageDialog()
    {
        if (imageDialog !=null && !imageDialog.isShowing())
        {
            imageDialog.show();
        }
    }

    private void showSexDialog()
    {
        if (sexDialog !=null && !sexDialog.isShowing())
        {
            sexDialog.show();
        }
    }

    private void showConfirmDialog() {
        if (confirmDialog !=null && !confirmDialog.isShowing())
        {
            confirmDialog.show();
        }
    }

    /**
     * Cancelled or failed results stop here, so every branch below handles only RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SELECT_FROM_CAMERA:
                if (resultCode == RESULT_OK) {
                    // Crops the camera picture using the cache file name "/tmp_crop.jpg".
                    cropImage(cameraUri, "/tmp_crop.jpg");
                }
                break;
            case SELECT_FROM_GALLERY:
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // On Android N and newer, two provider hosts are turned into a URI from this app's
                // FileProvider before cropping; any other URI is cropped as returned.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (TextUtils.equals("com.miui.gallery.open",uri.getHost())) {
                        // The URI's last path segment is used as the file path.
                        cropImage(FileProvider.getUriForFile(this,"com.xiaomi.evrifen.fileProvider",new File(data.getData().getLastPathSegment())), "/tmp_gallery.jpg");
                    } else if (TextUtils.equals("com.android.fileexplorer.myprovider",uri.getHost()))
                    {
                        String path = data.getData().toString();
                        try {
                            // Only the path after "external_files" is kept and appended to
                            // external storage. If the marker is absent, the exception is caught
                            // and the URI is cropped as returned.
                            path = path.split("external_files")[1];
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                            cropImage(data.getData(), "/tmp_gallery.jpg");
                            break;
                        }
                        // For example, ".../external_files/DCIM/a.jpg" keeps "/DCIM/a.jpg", which
                        // is appended to the external storage directory.
                        path = Environment.getExternalStorageDirectory() + path;
                        cropImage(FileProvider.getUriForFile(this,"com.xiaomi.evrifen.fileProvider",new File(path)), "/tmp_gallery.jpg");
                    }
                    else
                    {
                        cropImage(data.getData(), "/tmp_gallery.jpg");
                    }
                } else {
                    cropImage(data.getData(), "/tmp_gallery.jpg");
                }
                break;
            case SELECT_FROM_CROP:
                // Reads the avatar path on the io thread and hands it to the subscriber on the
                // main thread, together with the activity's disposables.
                RxUtils.subscribeIoToMainObserver(Observable.create(new AvatarPathSubscribe(this)), new LocalPictureSubscriber(this,disposables));
                break;
            default:
                break;

        }
    }

    /**
     * On focus, the cursor is shown and moved to the end 30 ms later through the handler; on blur
     * it is hidden. Views that are not EditText are ignored.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v instanceof EditText && hasFocus) {
            EditText editText = (EditText) v;
            editText.setCursorVisible(true);
            handler.postDelayed(new MoveCursorToEndRunnable(this,editText), 30);
        } else if (v instanceof EditText && !hasFocus) {
            EditText editText = (EditText) v;
            editText.setCursorVisible(false);
        }
    }

    /**
     * Code 17 is for storage and code 18 for the camera. If granted, with the permission checked
     * again, it opens the image dialog or takes a photo. If refused and no rationale should be
     * shown, as after "don't ask again", it shows the confirm dialog with the settings text.
     * Otherwise it shows only a toast.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if (requestCode == 17) {
            if ((grantResults != null) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && PermissionUtils2.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                showImageDialog();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                confirmDialog.updateUI(getString(R.string.toast_permission_no_write_external_storage), getString(R.string.setting_cancel), getString(R.string.setting_to_set));
                showConfirmDialog();
            } else {
                ToastUtils.show(getString(R.string.toast_permission_no_write_external_storage));
            }
        } else if (requestCode == 18) {
            if ((grantResults != null) && (grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    && PermissionUtils2.hasPermission(this, Manifest.permission.CAMERA)) {
                takePhoto();
            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                confirmDialog.updateUI(getString(R.string.toast_permission_no_camera_storage), getString(R.string.setting_cancel), getString(R.string.setting_to_set));
                showConfirmDialog();
            } else {
                ToastUtils.show(getString(R.string.toast_permission_no_camera_storage));
            }
        }
        // The superclass is called for every request code, including codes other than 17 and 18.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void takePhoto() {
        // Builds the camera URI on an io thread and consumes it on an io thread as well.
        RxUtils.subscribeIoToIoObserver(Observable.create(new CameraUriSubscribe(this)),new CameraCaptureConsumer(this));
    }

    private void showSavingState()
    {
        binding.textThird.setText(R.string.activity_edituserinfo_saving);
        binding.textThird.setClickable(false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActivityHelper.setupWindowForInput(this);
    }

    @Override public void initListeners(Bundle savedInstanceState)
    {
        binding.textSecond.setOnClickListener(new EditUserInfoFinishListener(this));
        binding.nameEdit.setOnFocusChangeListener(this);
        binding.introEdit.setOnFocusChangeListener(this);
        binding.textFourth.setOnClickListener(new EditUserInfoClickListener3(this));
        binding.containerLayout.setOnClickListener(new EditUserInfoPermissionClick(this));
        binding.infoLayout.setOnClickListener(new EditUserInfoClickListener(this));
    }


    @Override
     public void onViewModelReady() {
        super.onViewModelReady();
        viewModel.getUserInfoLive().observe(this,new UserInfoObserver(this));
        viewModel.getNicknameLive().observe(this,new AvatarObserver(this));
    }

    /**
     * Deletes any file with the same name in the picture cache and creates a new empty one; for
     * example, "/tmp_crop.jpg" is appended directly to getPicCachePath(). An IOException is only
     * printed, and a URI is still returned.
     */
    public static Uri createCacheFileUri(String name)
    {
        File file = new File(AppUtils.getPicCachePath() + name);
        if (file.exists()) {
            file.delete();
        }
        try
        {
            file.createNewFile();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        Uri uri;
        // From Android N, a content URI from the app's FileProvider authority is used; older
        // versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(BaseApplication.getAppContext(),"com.xiaomi.evrifen.fileProvider",file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    private void cropImage(Uri uri, String path)
    {
        // The cache file name goes to the subscriber, and the source URI also goes to the result
        // consumer; both run on io threads.
        RxUtils.subscribeIoToIoObserver(Observable.create(new UserInfoSubscriber(this,uri,path)),new CropResultConsumer(this,uri));
    }


    /**
     * The hash switch followed by equals maps the exact action string to an index: 0 for finish
     * and 1 for fail; any other action leaves -1 and does nothing here.
     */
    @Override
    public void dispatchEvent(UiEvent event)
    {
        super.dispatchEvent(event);
        int actionIndex = -1;
        switch (event.getAction().hashCode()) {
            case -1534493274:
                if (event.getAction().equals("key_baseaction_fail_update_userinfo")) {
                    actionIndex = 1;
                }
                break;
            case -1477164261:
                if (event.getAction().equals("key_baseaction_finish_update_userinfo")) {
                    actionIndex = 0;
                }
                break;
        }
        switch (actionIndex) {
            case 0:
                resetSaveButton();
                ToastUtils.show(R.string.activity_edituserinfo_save_success);
                // The session's user info is broadcast on the "rx_tag_update_userinfo" tag only
                // when it is non-null, and the screen closes either way.
                if (UserSession.getInstance().getUserInfo() != null)
                {
                    RxBus.get().post("rx_tag_update_userinfo", UserSession.getInstance().getUserInfo());
                }
                finish();
                break;
            case 1:
                resetSaveButton();
                // The first event argument, converted to a string, is used as the error message;
                // with no arguments, the generic network error is shown.
                if (event.getArgs() == null || event.getArgs().length == 0) {
                    ToastUtils.show(R.string.net_error);
                } else {
                    ToastUtils.show(String.valueOf(event.getArgs()[0]));
                }
        }
    }

    // Static accessors used by the listener classes
    public static ActivityEditUserinfoBinding getBinding(EditUserInfoActivity a) { return a.binding; }
    public static EditUserInfoViewModel getViewModel(EditUserInfoActivity a) { return a.viewModel; }
    public static ChoiceDateDialog getDateDialog(EditUserInfoActivity a) { return a.dateDialog; }
    public static Uri getCameraUri(EditUserInfoActivity a) { return a.cameraUri; }
    public static void setCameraUri(EditUserInfoActivity a, Uri uri) { a.cameraUri = uri; }
    public static Uri getCropUri(EditUserInfoActivity a) { return a.cropUri; }
    /**
     * Same as createCacheFileUri, so it also replaces any cached file with that name.
     */
    public static Uri createTempImageUri(String name) { return createCacheFileUri(name); }
    /**
     * Opens the sex dialog.
     */
    public static void handleClick(EditUserInfoActivity a) { a.showSexDialog(); }
    /**
     * Runs the full save with its nickname checks.
     */
    public static void onEditClick(EditUserInfoActivity a) { a.saveUserInfo(); }
    public static void invokeDismissConfirmDialog(EditUserInfoActivity a) { a.dismissConfirmDialog(); }
    public static void invokeDismissImageDialog(EditUserInfoActivity a) { a.dismissImageDialog(); }
    public static void invokePickImage(EditUserInfoActivity a) { a.pickImageFromGallery(); }
    public static void invokeShowImageDialog(EditUserInfoActivity a) { a.showImageDialog(); }
    public static void invokeTakePhoto(EditUserInfoActivity a) { a.takePhoto(); }
    public static void dismissSexDialog(EditUserInfoActivity a) { a.dismissSexDialog(); }
    /**
     * Stores the chosen value that the next saveUserInfo copies into the user info.
     */
    public static void setSelectedSex(EditUserInfoActivity a, long sex) { a.selectedSex = sex; }
    public static void setCropUri(EditUserInfoActivity a, Uri uri) { a.cropUri = uri; }
}
