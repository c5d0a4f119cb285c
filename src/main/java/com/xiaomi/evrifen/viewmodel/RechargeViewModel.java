/*
 * Sends recharge requests to the API: one fetches product info for the current user and one
 * creates an order for a product code. Each builds a JSON body and passes the API stream to its
 * own subscriber with the shared disposables.
 */
package com.xiaomi.evrifen.viewmodel;

import app.account.session.UserSession;
import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.CreateOrderSubscriber;
import app.evrifen.viewmodel.callback.ProductInfoSubscriber;
import app.api.ComicApiImpl;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * description: 充值的ViewModel
 * </p>
 */
public class RechargeViewModel extends BaseViewModel {

    public static final String KEY_ACTION_GET_PRODUCT_INFO = "key_action_get_product_info";
    public static final String KEY_ACTION_CREATE_ORDER = "key_action_create_order";

    /**
     * Id of the order being paid; the recharge screen sets it when the order is handed to pay.
     */
    public String orderId;

    public void loadUserRecharge() {
        JSONObject body = new JSONObject();
        // A JSONException is only printed; the request is still sent with whatever fields were put
        // before the failure.
        try {
            body.put("uuid", UserSession.getInstance().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().getComicsProductInfo(body.toString()),
                new ProductInfoSubscriber(this, disposables));
    }

    public void createOrder(String productCode) {
        JSONObject body = new JSONObject();
        // Apart from the product code, every field is fixed, so each order is for a count of 1.
        try {
            body.put("productCode", productCode);
            body.put("productCount", 1);
            body.put("payloadId", "90000000");
            body.put("payloadType", 1);
            body.put("channelId", "youmao");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().createOrder(body.toString()),
                new CreateOrderSubscriber(this, disposables));
    }

}
