/*
 * Handles the rank screen's tab-bar reply. Success sets tab visibility from whether any tabs came
 * back and then posts the tabs, while failure and error mark the tab bar as not loaded.
 */
package app.evrifen.viewmodel.callback;

import app.rx.ResultObserver;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.bean.TabBar;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class TabBarSubscriber extends ResultObserver<List<TabBar>> {
	private final RankViewModel viewModel;
	
	public TabBarSubscriber(RankViewModel viewModel,
			CompositeDisposable compositeDisposable) {
		super(compositeDisposable);
		this.viewModel = viewModel;
	}
	
	@Override
	public void onFail(NetResponse2<List<TabBar>> listNetResponse2) {
		viewModel.setTabBarLoaded(false);
	}
	
	@Override
	public void onerror(Throwable t) {
		viewModel.setTabBarLoaded(false);
	}
	
	@Override
	public void success(List<TabBar> tabBars) {
		// Visibility is set before the event is posted, and an empty list makes the bar hidden.
		viewModel.setTabBarVisible(!CommonUtils.isEmpty(tabBars));
		viewModel.postEvent("load_tab_bar", tabBars);
	}
}
