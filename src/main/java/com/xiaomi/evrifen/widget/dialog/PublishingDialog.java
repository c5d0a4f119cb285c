/*
 * Centered, non-cancelable dialog showing a horizontal progress bar and a status text while
 * something is being published. The setProgress overloads store their values in durProcess and
 * content. They also push the values to the views if those views exist yet. Values set before the
 * dialog is created are applied later by onCreate.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.widget.processbar.MSiHorProgressBar;

public class PublishingDialog extends AlertDialog {

    public MSiHorProgressBar mHorProgressBar;
    public TextView tvContent;
    /**
     * -1 means no progress has been given yet. onCreate then shows an empty bar.
     */
    public int durProcess = -1;
    /**
     * Status text kept so onCreate can show text that was set before the views existed.
     */
    public String content;

    public PublishingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publishing);
        mHorProgressBar = findViewById(R.id.progressBar);
        tvContent = findViewById(R.id.tv_content);
        // Only positive values are applied. 0 and -1 both start the bar at 0.
        if (this.durProcess > 0) {
            //设置进度条的进度
            mHorProgressBar.setCurProgress(durProcess);
        } else {
            //设置进度条的进度
            mHorProgressBar.setCurProgress(0.0f);
        }
        tvContent.setText(content);
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            params.width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_840);
            params.gravity = Gravity.CENTER;
        }
        // Neither the back key nor an outside touch closes this dialog, so the caller must dismiss
        // it.
        setCancelable(false);
    }

    /**
     * Updates the bar and the text together. Before onCreate it only stores the values.
     */
    public void setProgress(int progress, String content) {
        this.durProcess = progress;
        this.content = content;
        if (mHorProgressBar != null) {
            // Every negative value is drawn as 0; for example, -3 gives an empty bar.
            if (this.durProcess < 0) {
                //设置进度条的进度
                mHorProgressBar.setCurProgress(0.0f);
            } else {
                //设置进度条的进度
                mHorProgressBar.setCurProgress(durProcess);
            }
        }
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * Resets the bar to 0 and sets the text to the publishing string.
     */
    public void processInit() {
        setProgress(0, getContext().getString(R.string.publishing));
    }

    /**
     * Progress-only form: it leaves the text view alone.
     */
    public void setProgress(int progress) {
        this.durProcess = progress;
        this.content = content;
        if (mHorProgressBar != null) {
            // Only -1 exactly maps to 0 here. Another negative, such as -3, is passed to the bar
            // unchanged.
            if (this.durProcess == -1) {
                //设置进度条的进度
                mHorProgressBar.setCurProgress(0.0f);
            } else {
                //设置进度条的进度
                mHorProgressBar.setCurProgress(durProcess);
            }
        }
    }

    /**
     * Changes only the text and keeps the current progress.
     */
    public void setProgress(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }
}
