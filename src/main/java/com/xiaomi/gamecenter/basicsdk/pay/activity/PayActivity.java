/*
 * Hosts one payment fragment per launch and receives the scheme URIs that come back from outside
 * apps. onCreate reads PayAppInfo from the "_bundle" extra and, for some pay types, checks that
 * the needed app is present. It then sets the payment list for the type, writes the object back
 * into the bundle and adds the matching fragment with that bundle as arguments. A launch without
 * the bundle, and any later onNewIntent carrying a URI, goes to dealScheme, which reports to
 * mCurrentFragment and closes the activity. A failed app check reports an error through the call's
 * CallModel and finishes at once.
 */
package com.xiaomi.gamecenter.basicsdk.pay.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.wali.basetool.log.Logger;

import com.xiaomi.gamecenter.basicsdk.pay.config.ResultCode;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.BaseFragment;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.HyAlipayFragment;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.HyAlipayV2Fragment;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.HyQQWapFragment;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.HySzfPayFragment;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.HyWxScanFragment;
import com.xiaomi.gamecenter.basicsdk.pay.fragment.HyWxWapFragment;
import com.xiaomi.gamecenter.basicsdk.pay.model.CallModel;
import com.xiaomi.gamecenter.basicsdk.pay.model.PayAppInfo;
import com.xiaomi.gamecenter.basicsdk.pay.model.PayType;
import com.xiaomi.gamecenter.basicsdk.pay.ui.DialogFragmentHelper;
import com.xiaomi.gamecenter.basicsdk.pay.ui.TextConfirmDialogFragment;
import com.xiaomi.gamecenter.basicsdk.pay.utils.SchemeUtils;
import com.xiaomi.gamecenter.sdk.utils.HyUtils;

import java.util.HashMap;

public class PayActivity extends FragmentActivity {
    /**
     * Launch extras, shared as arguments by whichever fragment is added; onCreate updates its
     * "_appinfo" entry before the fragment is created.
     */
    public Bundle bundle;
    //当前显示的Fragment
    public BaseFragment mCurrentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = this.getIntent().getBundleExtra("_bundle");
        Uri data = getIntent().getData();

        // Without the bundle this launch is a scheme return rather than a payment start, so no
        // fragment is added and mCurrentFragment stays null; dealScheme checks for that.
        if (bundle == null) {
            if (data != null) {
                dealScheme(data);
            }
            return;
        }

        // The bundle must carry a PayAppInfo under "_appinfo", since its pay type is read right
        // away.
        PayAppInfo payAppInfo = (PayAppInfo) bundle.getSerializable("_appinfo");
        int payType = payAppInfo.getPayType();
        //微信H5
        if (payType == PayType.WXWAP.getValue()) {
            // 判断微信app是否安装，已经支持支付功能
            if (!HyUtils.isWeixinAvilible(this) || HyUtils.getWXAppSupportAPI(this) <= 570556416) {
                // Reached when the app check fails or the reported API value is at or below the
                // fixed limit; the CallModel popped for this call id gets error 3068 with its text
                // from ResultCode.errorMap before the activity closes.
                CallModel callModel = CallModel.pop(payAppInfo.getCallId());
                callModel.onError(3068, ResultCode.errorMap.get(3068));
                finish();
                // Called after finish with zero resources to drop the exit animation.
                overridePendingTransition(0, 0);
                return;
            }

            // "WXAPP" joins "WXMWEB" only when isRemoteServiceAvailable returns true.
            if (HyUtils.isRemoteServiceAvailable(this)) {
                payAppInfo.setPaymentList(new String[]{"WXMWEB", "WXAPP"});
            } else {
                payAppInfo.setPaymentList(new String[]{"WXMWEB"});
            }
            // The changed object must be written back before the add call, because the fragment
            // reads its payment list from this same bundle.
            bundle.putSerializable("_appinfo", payAppInfo);
            addWxWapFragment();
            return;
        }
        //微信扫码支付
        else if (payType == PayType.WXSCAN.getValue()) {
            payAppInfo.setPaymentList(new String[]{"WXNATIVE"});
            bundle.putSerializable("_appinfo", payAppInfo);
            addWxScanFragment();
            return;
        }
        //支付宝App支付
        else if (payType == PayType.ALI.getValue()) {
            // "ALICONTRACT" is offered only when isAlipayAvilible is true; "ALIPAY" is always in
            // the list.
            if (HyUtils.isAlipayAvilible(this)) {
                payAppInfo.setPaymentList(new String[]{"ALIPAY", "ALICONTRACT"});
            } else {
                payAppInfo.setPaymentList(new String[]{"ALIPAY"});
            }
            bundle.putSerializable("_appinfo", payAppInfo);
            addAliPayFragment();
            return;
        } 
        //支付宝App极简支付
        else if (payType == PayType.ALIV2APP.getValue()) {
            if (HyUtils.isAlipayAvilible(this)) {
                // Same rule as the ALI branch, but the first entry is PayType.ALIV2APP.getName()
                // instead of a literal.
                payAppInfo.setPaymentList(new String[]{PayType.ALIV2APP.getName(), "ALICONTRACT"});
            } else {
                payAppInfo.setPaymentList(new String[]{PayType.ALIV2APP.getName()});
            }
            bundle.putSerializable("_appinfo", payAppInfo);
            addAliPayV2Fragment();
            return;
        } 
        //QQWAP
        else if (payType == PayType.QQWAP.getValue()) {
            // Fails only when both checks are false, since either app is enough to go on; the
            // error reported here is 3067.
            if (!HyUtils.isQQpayAvilible(this) && !HyUtils.isQQHDpayAvilible(this)) {
                CallModel callModel = CallModel.pop(payAppInfo.getCallId());
                callModel.onError(3067, ResultCode.errorMap.get(3067));
                finish();
                overridePendingTransition(0, 0);
                return;
            }
            payAppInfo.setPaymentList(new String[]{"QPAY"});
            bundle.putSerializable("_appinfo", payAppInfo);
            addQQPayFragment();
            return;
        }
        else if (payType == PayType.SZFPAY.getValue()) {
            // SZFPAY has no app check and a single payment entry.
            payAppInfo.setPaymentList(new String[]{"SZFPAY"});
            bundle.putSerializable("_appinfo", payAppInfo);
            addSzfPayFragment();
            return;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles URIs delivered to the running instance; unlike onCreate it does not look for a
        // bundle, so a fragment added earlier receives the result.
        Uri data = intent.getData();
        if (data != null) {
            dealScheme(data);
        }
    }

    private void dealScheme(Uri scheme) {
        Logger.debug("MiSDK", "scheme : " + scheme);
        // An exact string match with the URI that SchemeUtils.getSchemeAliRequestFrom builds from
        // this package name reports code 139 to the current fragment, if any, and finishes without
        // the success dialog.
        if (TextUtils.equals(scheme.toString(), SchemeUtils.getSchemeAliRequestFrom(this.getPackageName()))) {
            if(mCurrentFragment!=null){
                mCurrentFragment.callbackErrorcode(139);
            }
            finish();
            return;
        }

        // A null result from parseScheme is treated like a non-success; only a trade_status of
        // exactly "TRADE_SUCCESS" goes on, and any other URI leaves the activity open.
        HashMap<String, String> res = SchemeUtils.parseScheme(scheme);
        if (res != null && res.containsKey("trade_status") && TextUtils.equals("TRADE_SUCCESS", res.get("trade_status"))) {
            if(mCurrentFragment!=null){
                if(mCurrentFragment instanceof HyAlipayFragment){
                    ((HyAlipayFragment)mCurrentFragment).signingFinish();
                }
                // A HyAlipayFragment first gets signingFinish, then any current fragment receives
                // code 141 with false as its second argument.
                mCurrentFragment.callbackErrorcode(141,false);
            }
            // The dialog is shown whether or not a fragment exists, and both confirm and back
            // close the activity.
            DialogFragmentHelper.showTextDialog(
                    getSupportFragmentManager(),
                    new TextConfirmDialogFragment.OnConfirmListner() {

                        @Override
                        public void onConfirm() {
                            finish();
                        }

                        @Override
                        public void onBack() {
                            finish();
                        }
                    });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each configuration change is passed on to DialogFragmentHelper together with the support
        // fragment manager.
        DialogFragmentHelper.onConfigChanged(getSupportFragmentManager());
    }

    /**
     * Each add method follows the same steps: create the fragment, store it in mCurrentFragment so
     * dealScheme can reach it, give it the shared bundle as arguments and add it under its tag
     * over android.R.id.content.
     */
    private void addWxWapFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mCurrentFragment = new HyWxWapFragment();
        mCurrentFragment.setArguments(bundle);
        // Using add rather than replace puts the fragment above whatever the content view already
        // holds; commit schedules the transaction rather than running it at once.
        fragmentTransaction.add(android.R.id.content, mCurrentFragment, "MiSDK.HyWxWapFragment");
        fragmentTransaction.commit();
    }

    private void addWxScanFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mCurrentFragment = new HyWxScanFragment();
        mCurrentFragment.setArguments(bundle);
        fragmentTransaction.add(android.R.id.content, mCurrentFragment, "MiSDK.HyWxScanFragment");
        fragmentTransaction.commit();
    }

    private void addAliPayFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mCurrentFragment = new HyAlipayFragment();
        mCurrentFragment.setArguments(bundle);
        fragmentTransaction.add(android.R.id.content, mCurrentFragment, "MiSDK.HyAlipayV2Fragment");
        fragmentTransaction.commit();
    }

	private void addAliPayV2Fragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mCurrentFragment = new HyAlipayV2Fragment();
        mCurrentFragment.setArguments(bundle);
        fragmentTransaction.add(android.R.id.content, mCurrentFragment, "MiSDK.HyAlipayV2Fragment");
        fragmentTransaction.commit();
    }
	
    private void addQQPayFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mCurrentFragment = new HyQQWapFragment();
        mCurrentFragment.setArguments(bundle);
        fragmentTransaction.add(android.R.id.content, mCurrentFragment, "MiSDK.HyQQWapFragment");
        fragmentTransaction.commit();
    }

    private void addSzfPayFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mCurrentFragment = new HySzfPayFragment();
        mCurrentFragment.setArguments(bundle);
        fragmentTransaction.add(android.R.id.content, mCurrentFragment, "MiSDK.HySzfPayFragment");
        fragmentTransaction.commit();
    }
}
