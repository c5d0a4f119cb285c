/*
 * Launches LoginActivity from the history list's header button, using the context of the
 * HistoryAdapter that creates this listener in onBindViewHolder.
 */
package com.xiaomi.evrifen.view.adapter;

import android.view.View;

import com.xiaomi.evrifen.util.LaunchUtils;
import com.xiaomi.evrifen.view.activity.LoginActivity;

// Click throttling is woven into onClick by the ClickIntervalAop aspect
class LoginClickListener implements View.OnClickListener {

    final HistoryAdapter adapter;

    LoginClickListener(HistoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        LaunchUtils.launchActivity(adapter.mContext, LoginActivity.class);
    }
}
