/*
 * Shows the discover feed: a RecyclerView backed by DiscoverAdapter, whose refresh and load-more
 * callbacks call into DiscoverViewModel, while the view model's results come back as BaseAction
 * keys handled in respondBaseActionFromViewModel. The view model's page type LiveData drives the
 * rest: each new value is bound to the layout, saved under "discover_sex" and followed by an
 * automatic refresh. The sex-choice dialog writes that value only when it changes. Taps on the
 * retry, sex, search and history views go to four separate package-level listener classes that
 * read this fragment's fields directly. Two RxBus subscriptions patch the collect status of items
 * already loaded in the adapter.
 */
package com.xiaomi.evrifen.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;
import com.xiaomi.evrifen.bean.block.BaseBlockType;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.block.BlockDataType9RankList;
import com.xiaomi.evrifen.bean.rxevent.CartoonCollectEvent;
import com.xiaomi.evrifen.databinding.FragmentDiscoverBinding;
import com.xiaomi.evrifen.manager.AccountManager;
import com.xiaomi.evrifen.util.SharedPreferenceUtils;
import com.xiaomi.evrifen.util.ToastUtils;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.activity.DiscoverRankDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.adapter.DiscoverAdapter;
import com.xiaomi.evrifen.viewmodel.DiscoverViewModel;
import com.xiaomi.evrifen.widget.dialog.DiscoverSexChoiceDialog;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding, DiscoverViewModel> {

    /**
     * Package-private so RetryClickListener can restart the refresh; created in init and used by
     * bindView and setListener, so init has to run before them.
     */
    DiscoverAdapter       discoverAdapter;
    /**
     * Opened by SexClickListener; its choice callback, set in setListener, is what writes a new
     * page type.
     */
    DiscoverSexChoiceDialog discoverSexChoiceDialog;

    @Override
    protected Class<DiscoverViewModel> getViewModelClass() {
        return DiscoverViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Both objects need a Context, so they are built here rather than at field declaration.
        discoverAdapter = new DiscoverAdapter(getContext());
        discoverSexChoiceDialog = new DiscoverSexChoiceDialog(getContext());
    }

    @Override
    protected void databindData() {
        mBinding.setUserInfo(AccountManager.getInstance().getUserInfo());
     }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mBinding.lrcvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.lrcvData.setAdapter(discoverAdapter);
    }

    @Override
    protected void bindLiveDataObserer() {
        super.bindLiveDataObserer();
        // Fires on each new page type: binds it, stores it, clears the state view's loading or
        // error display with stopLoading(true) and starts a fresh load of the feed.
        mViewModel.getPageType().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                mBinding.setSexType(integer);
                // The Integer is auto-unboxed here, so a null page type would throw a
                // NullPointerException.
                SharedPreferenceUtils.setDefaultSpInt("discover_sex",integer);
                mBinding.elvState.stopLoading(true);
                discoverAdapter.startToRefreshAuto();
            }
        });
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {

        // Each listener gets the fragment so it can reach mBinding, the adapter, the dialog or
        // mViewModel.
        mBinding.elvState.setClickListener(new RetryClickListener(this));

        mBinding.ivKindSex.setOnClickListener(new SexClickListener(this));

        mBinding.llToSearch.setOnClickListener(new SearchClickListener(this));

        mBinding.ivHistory.setOnClickListener(new HistoryClickListener(this));

        // Outcomes come back through respondBaseActionFromViewModel as
        // "action_data_refresh_success" or "action_data_refresh_fail".
        discoverAdapter.setRefreshListener(new BaseAdapter.OnRefreshListener() {
            @Override
            public void refresh() {
                mViewModel.refresh();
            }
        });

        // loadMore asks for the next page; tryAgain is the adapter's retry after a failed page,
        // answered by the "action_data_loadmore_*" keys.
        discoverAdapter.setLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                mViewModel.loadMore();
            }

            @Override
            public void tryAgain() {
                mViewModel.tryAgainLoadMore();
            }
        });

        discoverAdapter.setDataClickListener(new DiscoverAdapter.OnDataClickListener() {
            @Override
            public void clickCartoon(CartoonInfo cartoonInfo) {
                 startActivity(CartoonDetailActivty.getInstanceIntent(getContext(),cartoonInfo));

            }

            @Override
            public void clickActUrl(String actUrl) {
                // A null or empty link is ignored.
                if (TextUtils.isEmpty(actUrl)) {
                    return;
                }
                // If no installed app handles the URI, the ActivityNotFoundException is caught and
                // printed, so a bad link does nothing instead of crashing.
                try {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(actUrl)));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clickCollect(CartoonInfo cartoonInfo,int collectState) {
                // Collecting needs a login; otherwise the login dialog is shown and nothing is
                // sent to the view model.
                if (AccountManager.getInstance().isLogin()) {
                    mViewModel.collect(cartoonInfo,collectState);
                } else {
                    showToLoginDialog();
                }
            }

            @Override
            public void clickPerson(long uuid) {
                startActivity(PersonalActivity.getInstanceIntent(getContext(),uuid));
            }

            @Override
            public void clickToRank(String rankId,String rankTitle,String rankIcon, List<BlockDataType9RankList> blockDataType9RankListList) {
                // Copies each rank entry's rank_id, icon and title into a DiscoverRankDetailKind,
                // keeping order; for example two entries give two kinds. A null or empty list
                // still opens the rank page, with an empty list.
                ArrayList<DiscoverRankDetailKind> discoverRankDetailKinds = new ArrayList<>();
                if (blockDataType9RankListList!=null && blockDataType9RankListList.size()>0){
                    for (int i = 0; i < blockDataType9RankListList.size(); i++) {
                        DiscoverRankDetailKind discoverRankDetailKind = new DiscoverRankDetailKind();
                        discoverRankDetailKind.setId(blockDataType9RankListList.get(i).getRank_id());
                        discoverRankDetailKind.setIcon(blockDataType9RankListList.get(i).getIcon());
                        discoverRankDetailKind.setName(blockDataType9RankListList.get(i).getTitle());
                        discoverRankDetailKinds.add(discoverRankDetailKind);
                    }
                }
                startActivity(DiscoverRankDetailActivity.getInstanceIntent(getContext(),rankId,rankTitle,rankIcon,discoverRankDetailKinds));
             }
        });

        discoverSexChoiceDialog.setClickListener(new DiscoverSexChoiceDialog.OnClickListener() {
            @Override
            public void choice(int type) {
                // Choosing the current type only closes the dialog, with no refresh; for example
                // current 1 and choice 2 calls setValue(2), which fires the page-type observer and
                // reloads. The comparison unboxes getValue(), so a null page type would throw
                // here.
                if (type != mViewModel.getPageType().getValue()) {//类型有变化时，设值并再次刷新
                    mViewModel.getPageType().setValue(type);

                }
                discoverSexChoiceDialog.dismiss();
            }
        });
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction baseAction) {
        super.respondBaseActionFromViewModel(baseAction);
        // For both success keys, getDatas()[0] is the block list and getDatas()[1] is the boolean
        // handed to refreshSuccess or loadMoreSuccess.
        switch (baseAction.getActionKey()){
            case "action_data_refresh_success":
                // A refresh replaces the whole list; the state view is then told whether the
                // adapter holds any items.
                discoverAdapter.replaceAll((List<BaseBlockType>) baseAction.getDatas()[0]);
                discoverAdapter.refreshSuccess((boolean)baseAction.getDatas()[1]);
                mBinding.elvState.stopLoading(discoverAdapter.getItemcount()>0);
                break;
            case "action_data_refresh_fail":
                // With data already shown, a failed refresh keeps the old list and only toasts;
                // with nothing shown, the state view displays a network error instead.
                discoverAdapter.refreshError();
                if(discoverAdapter.getDatas().size()>0) {
                    ToastUtils.makeText(getString(R.string.net_error));
                }else {
                    mBinding.elvState.onNetworkError(false);
                }
                break;
            case "action_data_loadmore_success":
                // Load-more pages are appended after the current blocks.
                discoverAdapter.addAll((List<BaseBlockType>) baseAction.getDatas()[0]);
                discoverAdapter.loadMoreSuccess((boolean)baseAction.getDatas()[1]);
                break;
            case "action_data_loadmore_fail":
                discoverAdapter.loadMoreError();
                 break;
            default:
        }
    }

    @Override
    public void accountStateChange(boolean hasLogig) {
        super.accountStateChange(hasLogig);
        mBinding.elvState.stopLoading(true);
        discoverAdapter.startToRefreshAuto();
    }

    @Subscribe(tags = @Tag("rx_tag_cartoon_collect"), thread = EventThread.MAIN_THREAD)
    public void cartoonCollect(CartoonCollectEvent cartoonCollectEvent) {
        // Events can arrive before init has created the adapter, so a null adapter is skipped.
        if (cartoonCollectEvent == null||discoverAdapter==null) {
            return;
        }
        // Only BlockCartoon blocks with a non-null list are searched, and every item whose
        // comicsId matches is updated, duplicates included; for example an event for id 42 with
        // isCollect true sets status 1 on each id-42 item, false sets 2.
        for (int i = 0; i < discoverAdapter.getDatas().size(); i++) {
            BaseBlockType baseBlockType = discoverAdapter.getDatas().get(i);
            if (baseBlockType instanceof BlockCartoon) {
                if(((BlockCartoon)baseBlockType).getList()!=null) {
                    for (int j = 0; j < ((BlockCartoon) baseBlockType).getList().size(); j++) {
                        if (((BlockCartoon) baseBlockType).getList().get(j).getComicsId() == cartoonCollectEvent.getComicsId()) {
                            ((BlockCartoon) baseBlockType).getList().get(j).setCollectStatus(cartoonCollectEvent.isCollect() ? 1 : 2);
                        }
                    }
                 }
            }
        }
    }

    @Subscribe(tags = @Tag("rx_tag_cartoon_multi_collect"), thread = EventThread.MAIN_THREAD)
    public void cartoonMultiCollect(CartoonCollectEvent cartoonCollectEvent) {
        // A null event or an empty id list does nothing.
        if (cartoonCollectEvent == null || CommonUtils.isEmpty(cartoonCollectEvent.getComicIds())) {
            return;
        }
        // The same event object is reused: its comicsId is overwritten with each id in turn, so
        // after the loop it holds the last id.
        for (Long comicId : cartoonCollectEvent.getComicIds()) {
            cartoonCollectEvent.setComicsId(comicId);
            cartoonCollect(cartoonCollectEvent);
        }
    }

}
