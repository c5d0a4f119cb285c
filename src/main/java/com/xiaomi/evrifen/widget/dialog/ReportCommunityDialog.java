/*
 * Bottom-anchored, full-width dialog with an optional content line, a report action and a cancel
 * action. show(articalId, content) stores both values before displaying the dialog.
 * ReportClickListener later passes articalId to the OnClickReportListener, and CancelClickListener
 * dismisses the dialog. updataUI hides the content line when the text is empty.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.xiaomi.evrifen.R;

public class ReportCommunityDialog extends Dialog {
    public TextView tvContent;
    public TextView tvReport, tvCancel;
    public String content;
    /**
     * The id handed to clickReport. It is set by show, so a report click uses the id from the most
     * recent show call.
     */
    public String articalId;

    public OnClickReportListener clickReportListener;

    public ReportCommunityDialog(@NonNull Context context, OnClickReportListener clickReportListener) {
        super(context);
        this.clickReportListener = clickReportListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_community);
        tvContent = findViewById(R.id.tv_content);
        tvReport = findViewById(R.id.tv_report);
        tvCancel = findViewById(R.id.tv_cancel);
        tvReport.setOnClickListener(new ReportClickListener(this));
        tvCancel.setOnClickListener(new CancelClickListener(this));

        // Needed because on the first show, updataUI runs before onCreate, while tvContent is
        // still null. This call applies the content stored by show.
        updataUI();
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置弹窗在底部
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置对话框的大小
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Slide animation from the DialogBottomInOut style. setAttributes then applies this
        // animation and the full width.
        params.windowAnimations = R.style.DialogBottomInOut;
        window.setAttributes(params);
    }

    public void show(String articalId, String content) {
        this.articalId = articalId;
        this.content = content;
        updataUI();
        // On the first call, super.show creates the dialog, which runs onCreate and fills in the
        // stored text.
        super.show();
    }

    private void updataUI() {
        if (tvContent != null) {
            tvContent.setText(content);
            // Null or empty content hides the line instead of leaving a blank row.
            if (TextUtils.isEmpty(content)) {
                tvContent.setVisibility(View.GONE);
            } else {
                tvContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Callback for the report action. It receives the id stored by show(String, String), which is
     * null if only the plain show was ever used.
     */
    public interface OnClickReportListener {
        void clickReport(String articalId);
    }


}
