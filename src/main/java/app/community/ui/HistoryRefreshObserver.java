/*
 * Reloads the history list whenever the observed flag changes, whatever its value.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.net_request.RequestHistoryData;

/**
 * 刷新历史记录列表的订阅者。
 */
public class HistoryRefreshObserver implements Observer<Boolean> {

    public final HistoryComicFragment fragment;

    public HistoryRefreshObserver(HistoryComicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean changed) {
        // The Boolean is ignored, so true and false both start a load with a fresh default
        // request.
        HistoryComicFragment.getViewModel(fragment).loadHistory(new RequestHistoryData());
    }
}
