/*
 * Shows a top bar stamped with today's date and a lazily loaded list of blocks, and routes the
 * list's refresh and load-more gestures to the view model. The view model answers through
 * respondBaseActionFromViewModel with a block list and a Boolean, or through loadFailed, and the
 * adapter is updated to match. Item clicks come back through the adapter's click interface and
 * open comic or collection screens, or ask the view model to collect a cartoon once the user is
 * logged in. Collect events from the bus rewrite the collect status of cartoons the adapter
 * already holds.
 */
package com.xiaomi.evrifen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.databinding.FragmentTodayBinding;
import com.xiaomi.evrifen.manager.AccountManager;
import com.xiaomi.evrifen.util.LaunchUtils;
import com.xiaomi.evrifen.view.activity.CollectionActivity;
import com.xiaomi.evrifen.view.activity.LoginActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.evrifen.view.activity.SingleComicActivity;
import com.xiaomi.evrifen.view.adapter.TodayAdapter;
import com.xiaomi.evrifen.viewmodel.TodayViewModel;
import com.xiaomi.evrifen.widget.emptyview.EmptyLoadingView;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.List;
import java.util.Set;

public class TodayFragment extends BaseFragment<FragmentTodayBinding, TodayViewModel> implements TodayAdapter.OnTodayItemClickListener {
    private TodayAdapter mAdapter;

    @Override
    protected Class<TodayViewModel> getViewModelClass() {
        return TodayViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_today;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The adapter is built here because bindView and setListener both use mAdapter, so it must
        // exist before either runs.
        mAdapter = new TodayAdapter(getActivity());
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected boolean isLazyLoad() {
        // With lazy loading on, the first fetch is started from firstLoad rather than while the
        // views are bound.
        return true;
    }

    @Override
    protected void databindData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Formats the current moment with date and weekday in the device locale, once per bind, so
        // the label does not change while the fragment stays bound.
        String time = DateUtils.formatDateTime(getContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_WEEKDAY);
        mBinding.topBar.timeTv.setText(time);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mAdapter);

        // User info is read once here; nothing in this fragment updates the top bar after login or
        // logout.
        mBinding.topBar.setUserInfo(AccountManager.getInstance().getUserInfo());
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        mBinding.loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the empty view shows the loading state and reuses the load-more
                // retry path, not refresh.
                startLoading();
                mViewModel.tryAgainLoadMore();
            }
        });
        mBinding.topBar.searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityByAnim(new Intent(getActivity(), SearchActivity.class), mBinding.topBar.searchTv, "ll_search");
            }
        });
        mAdapter.setRefreshListener(new BaseAdapter.OnRefreshListener() {
            @Override
            public void refresh() {
                mViewModel.refresh();
            }
        });
        mAdapter.setLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                mViewModel.loadMore();
            }

            @Override
            public void tryAgain() {
                mViewModel.tryAgainLoadMore();
            }
        });
        mBinding.topBar.flHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar opens the personal screen when logged in and the login screen
                // otherwise.
                if (AccountManager.getInstance().isLogin()) {
                    LaunchUtils.launchActivity(getContext(), PersonalActivity.class);
                } else {
                    LaunchUtils.launchActivity(getContext(), LoginActivity.class);
                }
            }
        });
    }

    @Override
    public void firstLoad() {
        // Starting the adapter's auto refresh goes through the refresh listener set above, which
        // calls mViewModel.refresh.
        mAdapter.startToRefreshAuto();
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction action) {
        super.respondBaseActionFromViewModel(action);
        // Both success actions carry datas[0] as a list of blocks and datas[1] as a Boolean; the
        // casts are unchecked, so any other shape fails here with a ClassCastException. Refresh
        // replaces the list, while load-more appends to it.
        switch (action.getActionKey()) {
            case "action_data_refresh_success":
                mAdapter.replaceAll((List<BaseBlockType>) action.getDatas()[0]);
                mAdapter.refreshSuccess((Boolean) action.getDatas()[1]);
                stopLoading(true);
                break;
            case "action_data_loadmore_success":
                mAdapter.addAll((List<BaseBlockType>) action.getDatas()[0]);
                mAdapter.loadMoreSuccess((Boolean) action.getDatas()[1]);
                stopLoading(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void loadFailed(boolean loadMore) {
        super.loadFailed(loadMore);
        // The error goes to the adapter state matching the request that failed, so a failed
        // load-more keeps the rows already shown.
        if (loadMore) {
            mAdapter.loadMoreError();
        } else {
            mAdapter.refreshError();
        }
    }

    @Override
    public EmptyLoadingView getLoadingView() {
        return mBinding.loading;
    }

    @Override
    public void clickComicPreview(long comicId) {
        LaunchUtils.launchActivity(getContext(), SingleComicActivity.getInstanceIntent(getContext(), comicId));
    }

    @Override
    public void clickComicCollection(View view, String actUrl) {
        // A null or empty URL does nothing, so the collection screen is never opened without an
        // address.
        if (TextUtils.isEmpty(actUrl)) {
            return;
        }

        startActivityByAnim(CollectionActivity.getInstanceIntent(getActivity(), actUrl), view, "jump_collection");
    }

    @Override
    public void clickCollect(CartoonInfo cartoonInfo) {
        // Logged-out users get the login dialog, and the view model is not asked to collect.
        if (!AccountManager.getInstance().isLogin()) {
            showToLoginDialog();
            return;
        }

        mViewModel.addCollection(cartoonInfo);
    }

    @Subscribe(tags = @Tag("rx_tag_cartoon_collect"), thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent cartoonCollectEvent) {
        // mAdapter is null until init runs, so an event arriving before that is dropped.
        if (cartoonCollectEvent == null || mAdapter == null) {
            return;
        }

        List<BaseBlockType> list = mAdapter.getDatas();
        for (int i = 0; i < list.size(); i++) {
            BaseBlockType baseBlockType = list.get(i);
            if (baseBlockType instanceof BlockCartoon) {
                List<CartoonInfo> cartoonInfos = ((BlockCartoon) baseBlockType).getList();
                if (cartoonInfos != null) {
                    for (int j = 0; j < cartoonInfos.size(); j++) {
                        // The break leaves only the inner loop, so the first match in each block
                        // is updated and the same comic in several blocks is updated in each. For
                        // example, a collect event sets status 1 and an uncollect sets 2.
                        if (cartoonInfos.get(j).getComicsId() == cartoonCollectEvent.getComicsId()) {
                            cartoonInfos.get(j).setCollectStatus(cartoonCollectEvent.isCollect() ? 1 : 2);
                            break;
                        }
                    }
                }
            }
        }
    }

    @Subscribe(tags = @Tag("rx_tag_cartoon_multi_collect"), thread = EventThread.MAIN_THREAD)
    public void cartoonMultiCollect(CartoonCollectEvent cartoonCollectEvent) {
        if (cartoonCollectEvent == null || CommonUtils.isEmpty(cartoonCollectEvent.getComicIds())) {
            return;
        }

        // The same event object is reused: its comicsId is overwritten for each id before calling
        // the single handler, so afterwards it holds the last id iterated.
        Set<Long> ids = cartoonCollectEvent.getComicIds();
        for (Long id : ids) {
            cartoonCollectEvent.setComicsId(id);
            cartoonCollect(cartoonCollectEvent);
        }
    }
}
