/*
 * Shows comic search results for the query put into the arguments by getInstanceBundle. init
 * copies the query into the view model's searchContent LiveData. bindLiveDataObserer observes that
 * LiveData and calls refresh for each non-empty value; LiveData delivers the current value when
 * the observer becomes active, so the first query is searched without any other call. The view
 * model reports progress as BaseAction keys, and respondBaseActionFromViewModel turns these into
 * adapter and elvState updates. The adapter's load-more and retry requests go to the view model,
 * an item click opens the comic detail screen, and a click on the error state is handled by
 * TryAgainClickListener.
 */
package com.xiaomi.evrifen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.Cartoon;
import com.xiaomi.evrifen.databinding.FragmentSearchresultCartoonBinding;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.adapter.SearchResultCartoonAdapter;
import com.xiaomi.evrifen.viewmodel.SearchResultCartoonViewModel;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.List;

/**
 * desc:漫画搜索结果界面
 */
public class SearchResultCartoonFragment extends BaseFragment<FragmentSearchresultCartoonBinding, SearchResultCartoonViewModel> {
    /**
     * 传输携带参数的Key，搜索内容
     */
    private static final String KEY_BUNDLE_SEARCH_CONTENT = "bundle_search_content";

    /**
     * Created in init because bindView and setListener use it, so init has to run before both.
     */
    private SearchResultCartoonAdapter searchResultCartoonAdapter;

    /**
     * The caller sets the returned Bundle as the fragment's arguments; init reads the query back
     * with the same key.
     */
    public static Bundle getInstanceBundle(String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUNDLE_SEARCH_CONTENT, searchContent);
        return bundle;
    }

    @Override
    protected Class<SearchResultCartoonViewModel> getViewModelClass() {
        return SearchResultCartoonViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_cartoon;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //给搜索内容赋值
        mViewModel.getSearchContent().setValue(getArguments().getString(KEY_BUNDLE_SEARCH_CONTENT));
        // Creating the adapter here, not in bindView, lets setListener and the action handler
        // reach it no matter which views exist yet.
        searchResultCartoonAdapter = new SearchResultCartoonAdapter(getContext());
    }

    @Override
    protected void databindData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mBinding.lrcvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.lrcvData.setAdapter(searchResultCartoonAdapter);
    }


    @Override
    protected void bindLiveDataObserer() {
        super.bindLiveDataObserer();
        mViewModel.getSearchContent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A null or empty query starts no request, so a blank search leaves the list as it
                // is.
                if (!TextUtils.isEmpty(s)) {
                    mViewModel.refresh();
                }
            }
        });
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        //item点击事件监听
        searchResultCartoonAdapter.setClickItemListener(new SearchResultCartoonAdapter.OnClickItemListener() {
            @Override
            public void clickItem(Cartoon cartoon) {
                // Only the comic's id is passed to the detail screen.
                Intent intent = CartoonDetailActivty.getInstanceIntent(getContext(), cartoon.getComicsId());
                startActivity(intent);
            }
        });
        //loadmore数据监听
        searchResultCartoonAdapter.setLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                mViewModel.loadMore();
            }

            @Override
            public void tryAgain() {
                // Retrying a failed page goes to the view model's tryAgainLoadMore, not to a full
                // refresh.
                mViewModel.tryAgainLoadMore();
            }
        });
        //错误状态点击刷新
        mBinding.elvState.setClickListener(new TryAgainClickListener(this));
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction baseAction) {
        super.respondBaseActionFromViewModel(baseAction);
        // Keys are compared as strings; a key not listed here is left to the base handling only.
        switch (baseAction.getActionKey()) {
            case "action_data_refresh_start":
                //刷新开始state回调
                searchResultCartoonAdapter.startToRefreshState();
                mBinding.elvState.startLoading();
                break;
            case "action_data_refresh_success":
                //刷新成功回调
                searchResultCartoonAdapter.replaceAll(((List<Cartoon>) baseAction.getDatas()[0]));
                searchResultCartoonAdapter.refreshSuccess((boolean) baseAction.getDatas()[1]);
                // Passes true when the adapter has items after the replace and false when the
                // result is empty; for example, 0 results gives false.
                mBinding.elvState.stopLoading(searchResultCartoonAdapter.getItemcount() != 0);
                break;
            case "action_data_refresh_fail":
                //刷新失败回调
                mBinding.elvState.onNetworkError(false);
                break;
            case "action_data_loadmore_success":
                //loadmore成功回调
                searchResultCartoonAdapter.addAll(((List<Cartoon>) baseAction.getDatas()[0]));
                searchResultCartoonAdapter.loadMoreSuccess((boolean) baseAction.getDatas()[1]);
                break;
            case "action_data_loadmore_fail":
                //loadmore失败回调
                searchResultCartoonAdapter.loadMoreError();
                break;
        }
    }

}
