/*
 * Centered dialog that shows a compensation balance, with a submit button and a close icon.
 * onCreate inflates the layout and attaches SubmitClickListener and MiAccountCloseClickListener.
 * The caller then supplies the text through setBalance and the token through setPair. A submit
 * click calls submit, which posts the token to the server through ComicApiImpl and reports the
 * outcome by toast. The listener dismisses the dialog right after submit, without waiting for the
 * response.
 */
package com.xiaomi.evrifen.widget.dialog;

import app.api.ComicApiImpl;
import app.rx.NetResponseObserver;
import app.rx.RxUtils;
import app.upload.util.ToastUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.hwangjr.rxbus.RxBus;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.net_response.NetResponse;

/**
 * 米系账号提交弹窗
 */
public class MiAccountSubmitDialog extends AlertDialog {

    /**
     * Balance text that means the compensation was already claimed. setBalance compares against it
     * exactly.
     */
    public static final String HAS_GET = "已领取";
    public TextView mCompensateBalanceTv;
    public TextView mSubmitTv;
    /**
     * Token holder for submit; only first is sent.
     */
    public Pair<String, String> mPair;

    public MiAccountSubmitDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Package-private so that SubmitClickListener, in the same package, can call it.
     */
    final void submit() {
        // With no pair, no request is sent and no toast appears, though the listener still
        // dismisses the dialog.
        if (mPair == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("clientId", "YOUR_MI_CLIENT_ID");
        // The JSON body carries a fixed client id plus the pair's first element as the token.
        jsonObject.put("token", mPair.first);
        // On success it shows a toast and posts "rx_refresh_mine" so the mine page reloads. The
        // error and HTTP-failure callbacks show a failure toast to the user.
        RxUtils.subscribe(ComicApiImpl.getInstance().submitMiAccount(jsonObject.toString()), new NetResponseObserver() {

            @Override
            public void success(Object o) {
                ToastUtils.show(R.string.submit_success);
                //刷新我的页面
                RxBus.get().post("rx_refresh_mine", new Boolean(true));
            }

            @Override
            public void onerror(Throwable e) {
                ToastUtils.show("提交失败");
            }

            @Override
            public void httpFail(NetResponse netResponse) {
                ToastUtils.show("提交失败");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_miui_account_submit);

        mCompensateBalanceTv = findViewById(R.id.compensate_balance_tv);
        mSubmitTv = findViewById(R.id.submitTv);
        // Both listeners run their click through the 500 ms interval annotation.
        mSubmitTv.setOnClickListener(new SubmitClickListener(this));
        findViewById(R.id.closeIv).setOnClickListener(new MiAccountCloseClickListener(this));
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.getDecorView().setBackgroundResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        // Touches outside the dialog do not close it, which leaves the close icon as the visible
        // way out.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = window.getAttributes();
        if (params != null) {
            // Fixed width from the view_dimen_840 dimension, converted to pixels for this device.
            params.width = getContext().getResources().getDimensionPixelSize(R.dimen.view_dimen_840);
            params.gravity = Gravity.CENTER;
        }

    }

    /**
     * The views are only assigned in onCreate, so call this after the dialog has been created, for
     * example after show.
     */
    public void setBalance(String balance) {
        // A balance equal to HAS_GET also relabels the submit button with close_submit. The
        // balance line is filled in either way.
        if (HAS_GET.equals(balance)) {
            mSubmitTv.setText(getContext().getResources().getString(R.string.close_submit));
        }
        mCompensateBalanceTv.setText(getContext().getResources().getString(R.string.compensate_balance, balance));
    }

    public void setPair(Pair<String, String> pair) {
        mPair = pair;
    }
}
