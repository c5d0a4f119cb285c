/*
 * Lets the user choose a coin product and a pay channel, then pays through MiSDK. onPostInit asks
 * RechargeViewModel for the product list. When the list arrives, dispatchEvent fills the
 * three-column grid and selects the first product. The pay button calls pay, which sends
 * productCode to viewModel.createOrder. The created order comes back as a KEY_ACTION_CREATE_ORDER
 * event and goes to startPay, which builds the purchase and calls the SDK method for payType.
 * productCode and payType hold the current choice; productCode can also be written through the
 * setProductCode accessor.
 */
package com.xiaomi.evrifen.view.activity;

import androidx.lifecycle.ViewModel;
import app.account.session.UserSession;
import app.base.ui.BaseRecyclerAdapter;
import app.databinding2.RechargeBinding;
import app.databinding2.RechargeItemBinding;
import app.event.UiEvent;
import app.ui.listener.ReChargeItemClickListener;
import app.ui.listener.RechargePayCallback;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CreateOrderInfo;
import com.xiaomi.evrifen.bean.Product;
import com.xiaomi.evrifen.bean.RechargeInfo;
import com.xiaomi.evrifen.viewmodel.RechargeViewModel;
import com.xiaomi.gamecenter.basicsdk.MiSDK;
import com.xiaomi.gamecenter.basicsdk.pay.purchase.OrderPurchase;

/**
 * Buy coins: pick a product and a pay channel (WeChat, Alipay or QQ), then pay. Paying creates an
 * order on the server and hands it to the MiSDK pay call of the chosen channel; the result comes
 * back to RechargePayCallback.
 */
@DeepLink("youmao://recharge")
public class ReChargeActivity extends BaseActivity<RechargeBinding, RechargeViewModel> {

    /**
     * These codes are the values stored in payType. startPay maps 2 to Alipay, 3 to QQ, and any
     * other value, 1 included, to WeChat.
     */
    public static final int PAY_WX = 1;
    public static final int PAY_ALIPAY = 2;
    public static final int PAY_QQ = 3;

    public ProductAdapter adapter;
    /**
     * Stays empty until a product list whose first product has a code arrives, or until it is set
     * through the accessor. While it is empty, pay does nothing.
     */
    public String productCode = "";
    public int payType = PAY_WX;

    // Static accessors used by the listener classes in app.ui.listener
    public static ProductAdapter getAdapter(ReChargeActivity a) { return a.adapter; }
    public static void setProductCode(ReChargeActivity a, String code) { a.productCode = code; }
    public static RechargeViewModel getViewModel(ReChargeActivity a) { return a.viewModel; }

    /**
     * The product list; the selected product is the one whose selected flag is set.
     */
    public static class ProductAdapter extends BaseRecyclerAdapter<Product, ViewModel> {

        public ProductAdapter(Context context) {
            super(context);
        }

        /** Redraws the rows once product has become the selected one. */
        public void setViewModel(Product product) {
            notifyDataSetChanged();
        }

        /**
         * Linear scan that returns the first product with its selected flag set. It returns null
         * when none is flagged or the list is empty.
         */
        public Product getSelectedItem() {
            for (int i = 0; i < getItemCount(); i++) {
                if (getItems(i).getSelected()) {
                    return getItems(i);
                }
            }
            return null;
        }

        @Override
        public <B extends ViewDataBinding> void onBindBinding(B binding, int position) {
            // Only rows bound with RechargeItemBinding get the product and its face value. Any
            // other binding is left as it is.
            if (binding instanceof RechargeItemBinding) {
                Product product = getItems(position);
                ((RechargeItemBinding) binding).setProduct(product);
                ((RechargeItemBinding) binding).setAmount(product.getFaceValue());
            }
        }

        @Override
        public int getLayoutResId(int viewType) {
            return R.layout.item_recharge;
        }
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public Class<RechargeViewModel> getViewModelClass() {
        return RechargeViewModel.class;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new ProductAdapter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding.includedBinding.toolbar.setTitleText(getString(R.string.activity_recharge_title));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        // Starts with the WeChat box checked, matching payType's initial value.
        selectPayType(PAY_WX);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        adapter.setOnItemClickListener(new ReChargeItemClickListener(this));
        // rootLayout is the Alipay row, secondItem the QQ row, thirdItem the WeChat row.
        binding.thirdItem.setOnClickListener(v -> selectPayType(PAY_WX));
        binding.rootLayout.setOnClickListener(v -> selectPayType(PAY_ALIPAY));
        binding.secondItem.setOnClickListener(v -> selectPayType(PAY_QQ));
        binding.thirdCheckBox.setOnClickListener(v -> selectPayType(PAY_WX));
        binding.firstCheckBox.setOnClickListener(v -> selectPayType(PAY_ALIPAY));
        binding.secondCheckBox.setOnClickListener(v -> selectPayType(PAY_QQ));
        // titleText is the pay button.
        binding.titleText.setOnClickListener(v -> pay());
        // subtitleText is the payment agreement link.
        binding.subtitleText.setOnClickListener(v -> startActivity(PaymentAgreementActivity.newIntent(this)));
    }

    @Override
    public void onPostInit(Bundle savedInstanceState) {
        super.onPostInit(savedInstanceState);
        viewModel.loadUserRecharge();
    }

    @Override
    public void onBindingReady() {
    }

    /**
     * Records the channel and checks exactly one of the three boxes. Both the rows and the boxes
     * route here, so tapping a box keeps all three in step.
     */
    private void selectPayType(int type) {
        payType = type;
        setChecked(binding.thirdCheckBox, type == PAY_WX);
        setChecked(binding.firstCheckBox, type == PAY_ALIPAY);
        setChecked(binding.secondCheckBox, type == PAY_QQ);
    }

    private static void setChecked(CheckBox box, boolean checked) {
        // Calls setChecked only when the state differs, so a box already in the wanted state is
        // not set again.
        if (box.isChecked() != checked) {
            box.setChecked(checked);
        }
    }

    private void pay() {
        // A signed-out user gets the login dialog, and no order is created.
        if (!UserSession.getInstance().isLoggedIn()) {
            showLoginDialog();
            return;
        }
        if (TextUtils.isEmpty(productCode)) {
            return;
        }
        viewModel.createOrder(productCode);
    }

    private void startPay(CreateOrderInfo order) {
        // A missing order or an empty order id stops here, before anything reaches the SDK.
        if (order == null || TextUtils.isEmpty(order.getOrderId())) {
            return;
        }
        // The order id is stored on the view model before the SDK call starts.
        viewModel.orderId = order.getOrderId();
        OrderPurchase purchase = new OrderPurchase();
        purchase.setCpOrderId(order.getOrderId());
        purchase.setMiOrderId(order.getOrderId());
        purchase.setDisplayName(order.getProductName());
        purchase.setFeeValue(String.valueOf(order.getPrice()));
        // The fee and the user id are passed as their String.valueOf forms.
        purchase.setUid(String.valueOf(UserSession.getInstance().getUserId()));
        RechargePayCallback callback = new RechargePayCallback(this);
        switch (payType) {
            case PAY_ALIPAY:
                MiSDK.aliV2Pay(this, purchase, callback);
                break;
            case PAY_QQ:
                MiSDK.qqPay(this, purchase, callback);
                break;
            default:
                MiSDK.wxPay(this, purchase, callback);
                break;
        }
    }

    @Override
    public void dispatchEvent(UiEvent event) {
        super.dispatchEvent(event);
        switch (event.getAction()) {
            case RechargeViewModel.KEY_ACTION_GET_PRODUCT_INFO: {
                RechargeInfo info = (RechargeInfo) event.getArgs()[0];
                // A null RechargeInfo hands the adapter a null list.
                adapter.setList(info == null ? null : info.getProducts());
                // The first product starts selected.
                if (adapter.getItemCount() > 0) {
                    Product first = adapter.getItems(0);
                    first.setSelected(true);
                    adapter.setViewModel(first);
                    // A first product without a code leaves productCode empty, so pay does nothing
                    // until another product is chosen.
                    productCode = first.getProductCode() == null ? "" : first.getProductCode();
                }
                break;
            }
            case RechargeViewModel.KEY_ACTION_CREATE_ORDER:
                startPay((CreateOrderInfo) event.getArgs()[0]);
                break;
            default:
                break;
        }
    }
}
