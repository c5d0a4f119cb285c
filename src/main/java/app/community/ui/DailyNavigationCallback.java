/*
 * Routes taps on daily items. onItemPositionClicked opens the cartoon detail screen for the id,
 * and onItemClicked tells the view model to load a history page.
 */
package app.community.ui;

import app.ui.adapter.click.DailyAdapter;

import android.content.Intent;

import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.fragment.DailyFragment;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

/**
 * 条目点击时跳转漫画详情页（携带上报位置信息）或加载对应页
 */
public class DailyNavigationCallback implements DailyAdapter.OnDailyItemClickListener {

    public final DailyFragment fragment;

    public DailyNavigationCallback(DailyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemPositionClicked(long id, ReportPosInfo posBean) {
        Intent intent = CartoonDetailActivty.createIntentWithId(fragment.getContext(), id);
        // The report position travels with the intent under the key intent_action_report_pos.
        intent.putExtra("intent_action_report_pos", posBean);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemClicked(long id, int toCurrentPage, ReportPosInfo posBean) {
        // The id is passed as its decimal string, so 42 becomes "42", together with the target
        // page. posBean is not passed on.
        DailyFragment.getViewModel(this.fragment).loadHistoryPage(String.valueOf(id), toCurrentPage);
    }

}
