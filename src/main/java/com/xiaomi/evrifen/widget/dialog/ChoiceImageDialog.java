/*
 * Shows a picker dialog pinned to the bottom of the screen, with album, camera and cancel choices.
 * onCreate inflates the layout, gives each text view its own listener object that reads the public
 * clickListener field at tap time, then styles the window.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;

public class ChoiceImageDialog extends Dialog {

    /**
     * May be null, since each listener class checks it before calling; the dialog never dismisses
     * itself here.
     */
    public OnClickListener clickListener;
    public TextView tvAlbumn;
    public TextView tvCamera;
    public TextView tvCancel;

    public ChoiceImageDialog(@NonNull Context context, OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_image);
        tvAlbumn = findViewById(R.id.tv_album);
        tvCamera = findViewById(R.id.tv_camera);
        tvCancel = findViewById(R.id.tv_cancel);

        // Listeners keep this dialog rather than the callback, so reassigning clickListener later
        // still takes effect.
        tvAlbumn.setOnClickListener(new ChoiceImageDialogAlbumListener(this));
        tvCamera.setOnClickListener(new ChoiceImageDialogCameraListener(this));
        tvCancel.setOnClickListener(new ChoiceImageDialogCancelListener(this));

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams;
        // The transparent, unpadded decor view and MATCH_PARENT width let the layout reach both
        // screen edges at the bottom.
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.DialogBottomInOut;
        window.setAttributes(layoutParams);
    }

    public interface OnClickListener {
        void clickAlbum();

        void clickCamera();

        void clickCancel();
    }

}
