/*
 * Opens a payment page and reports the outcome. onCreateOrder requests pay info for "QPAY" with
 * the purchase uid. onPay opens the returned payInfo as a VIEW intent from a background thread.
 * That thread then blocks on lock until onResume sets resumed, and afterwards schedules
 * queryResult on the UI thread. A failed launch reports 183, and a TRADE_SUCCESS query status
 * reports 181.
 */
package com.xiaomi.gamecenter.basicsdk.pay.fragment;

import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class HyQQWapFragment extends BaseFragment {
    public static final String TAG = "MiSDK.HyQQWapFragment";
    /**
     * Zero-length array used only as the monitor guarding resumed between the payment thread and
     * onResume.
     */
    public byte[] lock = new byte[0];
    private boolean resumed;

    @Override
    public void onCreateOrder(Map<String, Object> orderInfo) {
        protocol.getPayInfo("QPAY", purchase.getUid());
    }

    @Override
    public void onPay(final String payType, final String payInfo, String orderId) {
        new Thread(new Runnable() {
            public void run() {
                synchronized (lock) {
                    // Cleared before the launch so that an earlier onResume cannot release the
                    // wait below.
                    resumed = false;
                }
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(payInfo));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            callbackErrorcode(183);
                        }
                    });
                    return;
                }
                // Wait until the fragment resumes after returning from the payment page
                synchronized (lock) {
                    try {
                        // The loop re-checks the flag after spurious wakeups, and wait releases
                        // lock so onResume can set the flag.
                        while (!resumed) {
                            lock.wait();
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                callbackErrorcode(183);
                            }
                        });
                    }
                }
                // Reached even after an interrupted wait, so a 183 callback can
                // be followed by a query.
                getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        queryResult(payType, 4000L, 1000L);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onQuery(String status) {
        // Any other status produces no callback here.
        if (status.equals("TRADE_SUCCESS")) {
            callbackErrorcode(181);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        synchronized (lock) {
            resumed = true;
            // The flag is set before notify, so the waiting thread still exits if onResume runs
            // before it reaches wait.
            lock.notify();
        }
    }
}
