/*
 * A bottom payment panel that is laid over an activity's window. The user picks one purchase
 * option and one payment mode there, the panel shows the cost and whether the balance covers it,
 * and the user's choice is reported through OnClickPaymentListener. setAccountInfo and
 * setMultiBuyInfo store the data on the binding and simulate a click on the first entry of a
 * group, so setViewSelected marks the selection and updatePayment recomputes the title, the button
 * text, payType and isEnough. showView attaches the panel and slides it up; hideView slides it
 * down and detaches it once the animation ends.
 */
package com.xiaomi.evrifen.widget;

import app.databinding2.CartoonReaderPaymentBinding;
import app.upload.util.ToastUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.AccountInfo;
import com.xiaomi.evrifen.bean.MultiBuyInfo;
import com.xiaomi.evrifen.bean.MultiBuyWrapperInfo;

/**
 * 支付信息面板
 */

public class PaymentView extends RelativeLayout {
    public CartoonReaderPaymentBinding mbinding;
    /**
     * Single-choice group of four text views; in updatePayment the selected index i picks the i-th
     * entry of the multi-buy list.
     */
    public TextView[] mPaymentCounts = new TextView[4];
    /**
     * Single-choice group of three icons; in updatePayment index 0 sets payType 4, index 1 sets 2
     * and index 2 sets 3.
     */
    public ImageView[] mPaymentModes = new ImageView[3];

    public ViewGroup mParentView;
    /**
     * Set by updatePayment, false only when the balance for the selected mode is below the cost;
     * it decides what the action button triggers.
     */
    public boolean isEnough;
    /**
     * Starts at 4, the value updatePayment assigns for mode 0.
     */
    public int payType = 4;
    public OnClickPaymentListener onClickPaymentListener;
    public MultiBuyInfo mSelectedMultiBuyInfo;
    /**
     * True from the successful addView in showView until the hide animation ends.
     */
    public boolean isShow;
    public boolean isAd;


    public PaymentView(Context context, boolean isAd) {
        super(context);
        // Assigned before initView runs, because initView reads it to show or hide the discount
        // views; the XML constructor leaves it false.
        this.isAd = isAd;
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        mbinding = DataBindingUtil.inflate(inflater, R.layout.view_cartoon_reader_payment, this, true);
        initView();
    }

    public PaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mbinding = DataBindingUtil.inflate(inflater, R.layout.view_cartoon_reader_payment, this, true);
        initView();
    }

    private void initView() {
        mPaymentCounts[0] = mbinding.tvSubtitle;
        mPaymentCounts[1] = mbinding.tvBuyButton;
        mPaymentCounts[2] = mbinding.tvBalance;
        mPaymentCounts[3] = mbinding.tvTip;

        mPaymentModes[0] = mbinding.ivCoinIcon;
        mPaymentModes[1] = mbinding.ivVipIcon;
        mPaymentModes[2] = mbinding.ivArrow;

        for (int i = 0; i < mPaymentCounts.length; i++) {
            // The listener needs an effectively final copy of the loop index.
            final int j = i;
            mPaymentCounts[i].setOnClickListener(view -> {
                setViewSelected(j, mPaymentCounts);
            });
        }

        for (int i = 0; i < mPaymentModes.length; i++) {
            final int j = i;
            mPaymentModes[i].setOnClickListener(view -> {
                setViewSelected(j, mPaymentModes);
            });
        }


        // The action button acts on the state left by the last updatePayment: with enough balance
        // it requests a purchase and passes the auto-pay toggle state; otherwise mode 0 routes to
        // the task callback and the other modes route to the charge callback.
        mbinding.tvCount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickPaymentListener != null) {
                    if (isEnough) {
                        onClickPaymentListener.onClickPurchase(mSelectedMultiBuyInfo, payType, mbinding.ivPayIcon.isSelected());
                    } else {
                        if (mPaymentModes[0].isSelected()) {
                            onClickPaymentListener.onClickToTask();
                        } else {
                            onClickPaymentListener.onClickCharge();
                        }
                    }
                }
            }
        });
        if (isAd) {
            mbinding.vBackground.setVisibility(VISIBLE);
            mbinding.tvDiscount.setVisibility(VISIBLE);
        } else {
            mbinding.vBackground.setVisibility(GONE);
            mbinding.tvDiscount.setVisibility(GONE);
        }
        mbinding.tvDiscount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickPaymentListener != null) {
                    onClickPaymentListener.onClickAd();
                }
                // The panel closes after the listener has been told about the ad click.
                PaymentView.this.hideView();
            }
        });
        mbinding.ivPayIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // This toggle's selected state is what the action button passes as isAutoPay.
                view.setSelected(!view.isSelected());
            }
        });
    }

    /**
     * Does nothing until both beans are bound and the option list is not empty. The loop keeps the
     * first selected option among the first min(4, list size) entries; if none of them is
     * selected, the previous mSelectedMultiBuyInfo stays.
     */
    private void updatePayment() {
        if (mbinding.getMultiBuyWrapperInfo() == null || mbinding.getAccountInfo() == null || mbinding.getMultiBuyWrapperInfo() == null) {
            return;
        }
        if (CommonUtils.isEmpty(mbinding.getMultiBuyWrapperInfo().getMultiBuyInfo())) {
            return;
        }

        for (int i = 0; i < Math.min(mPaymentCounts.length, mbinding.getMultiBuyWrapperInfo().getMultiBuyInfo().size()); i++) {
            if (mPaymentCounts[i].isSelected()) {
                mSelectedMultiBuyInfo = mbinding.getMultiBuyWrapperInfo().getMultiBuyInfo().get(i);
                break;
            }
        }

        // Resets to the affordable state first, so a shortfall found by an earlier call does not
        // carry over.
        isEnough = true;
        mbinding.tvCount.setText(getResources().getString(R.string.activity_cartoon_reader_payment_food_purchase));
        if (mPaymentModes[0].isSelected()) {
            payType = 4;
            // Mode 0 costs ten times the price: a price of 5 shows 50, and a usable balance of 40
            // makes isEnough false.
            mbinding.tvTitle.setText(getContext().getString(R.string.activity_cartoon_reader_payment_food, mSelectedMultiBuyInfo.getPrice() * 10));
            if (mbinding.getAccountInfo().getUsable_virtual_gem_cnt() < mSelectedMultiBuyInfo.getPrice() * 10) {
                isEnough = false;
                mbinding.tvCount.setText(getResources().getString(R.string.activity_cartoon_reader_payment_food_not_enough));
            }

        } else if (mPaymentModes[1].isSelected()) {
            payType = 2;
            mbinding.tvTitle.setText(getContext().getString(R.string.activity_cartoon_reader_payment_coin, mSelectedMultiBuyInfo.getPrice()));
            if (mbinding.getAccountInfo().getUsable_gem_cnt() < mSelectedMultiBuyInfo.getPrice()) {
                isEnough = false;
                mbinding.tvCount.setText(getResources().getString(R.string.activity_cartoon_reader_payment_coin_not_enough));
            }
        } else if (mPaymentModes[2].isSelected()) {
            payType = 3;
            mbinding.tvTitle.setText(getContext().getString(R.string.activity_cartoon_reader_payment_voucher, mSelectedMultiBuyInfo.getProductCount()));
            if (mbinding.getAccountInfo().getUsable_git_cert_cnt() < mSelectedMultiBuyInfo.getProductCount()) {
                isEnough = false;
                mbinding.tvCount.setText(getResources().getString(R.string.activity_cartoon_reader_payment_voucher_not_enough));
            }
        }
    }

    public void hideView() {
        if (mParentView != null) {
            // Slides the container down by a dimension offset over 200 ms; the panel is detached
            // and isShow is cleared only when the animation ends. Nothing happens if showView
            // never set mParentView.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mbinding.llContainer, "translationY", 0, getResources().getDimensionPixelOffset(R.dimen.view_dimen_1442));
            objectAnimator.setDuration(200);
            objectAnimator.start();
            objectAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    mParentView.removeView(PaymentView.this);
                    isShow = false;
                    super.onAnimationEnd(animation);
                }
            });
        }
    }


    public boolean isShow() {
        return isShow;
    }

    public void setAccountInfo(AccountInfo accountInfo) {
        mbinding.setAccountInfo(accountInfo);
        // The simulated click runs setViewSelected on the modes, which resets the selection to
        // mode 0 and recomputes the payment each time account data arrives.
        mPaymentModes[0].performClick();
    }

    public void setMultiBuyInfo(MultiBuyWrapperInfo multiBuyInfo) {
        mbinding.setMultiBuyWrapperInfo(multiBuyInfo);
        // Likewise reselects the first option and recomputes the payment whenever new option data
        // arrives.
        mPaymentCounts[0].performClick();
    }


    public void setOnClickPaymentListener(OnClickPaymentListener onClickPaymentListener) {
        this.onClickPaymentListener = onClickPaymentListener;
    }

    /**
     * Leaves exactly one view selected when position is in range. updatePayment runs as soon as
     * the chosen view is selected, before any higher-index view is cleared. It still reads the
     * right choice because it checks indices from lowest to highest, and the lower ones are
     * already cleared. An out-of-range position clears every view and skips the update.
     */
    public void setViewSelected(int position, View views[]) {
        for (int i = 0; i < views.length; i++) {
            if (i != position) {
                views[i].setSelected(false);
            } else {
                views[i].setSelected(true);
                //选中项改变，刷新支付信息
                updatePayment();
            }
        }
    }

    public void showView(Activity activity) {
        // With missing account or option data the panel is not shown: a toast is displayed and the
        // host activity is finished.
        if (mbinding.getAccountInfo() == null || mbinding.getMultiBuyWrapperInfo() == null
                || CommonUtils.isEmpty(mbinding.getMultiBuyWrapperInfo().getMultiBuyInfo())) {
            ToastUtils.show("获取支付信息失败，请重试");
            activity.finish();
            return;
        }
        if (activity != null) {
            mParentView = (ViewGroup) activity.getWindow().getDecorView();
            try {
                // addView throws if this view already has a parent; the catch logs that failure
                // and leaves isShow false.
                mParentView.addView(PaymentView.this);
                isShow = true;
                // Animates from the current offset, so after a hideView the panel slides up from
                // where it was pushed off-screen.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mbinding.llContainer, "translationY", mbinding.llContainer.getTranslationY(), 0);
                objectAnimator.setDuration(200);
                objectAnimator.start();
            } catch (Exception e) {
                Logger.error("添加支付信息view失败" + e);
            }
        }
    }

    public interface OnClickPaymentListener {
        void onClickCharge();

        /**
         * payType is 4, 2 or 3 depending on the selected mode, and isAutoPay is the selected state
         * of the pay icon toggle.
         */
        void onClickPurchase(MultiBuyInfo multiBuyInfo, int payType, boolean isAutoPay);

        void onClickToTask();

        void onClickAd();
    }
}
