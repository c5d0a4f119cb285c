/*
 * Shows user search results as a paged list. The search text goes from the arguments into the view
 * model's LiveData, a non-empty value starts a refresh, and later pages are requested through the
 * adapter's load-more callbacks. Results arrive as actions in respondBaseActionFromViewModel.
 * Refresh actions reset the list and drive the state view, while load-more actions append rows or
 * report an error to the adapter. Tapping a user opens that user's personal page by uuid.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.UserInfo;
import com.xiaomi.evrifen.databinding.FragmentSearchresultPersonBinding;
import com.xiaomi.evrifen.view.activity.PersonalActivity;
import com.xiaomi.evrifen.view.adapter.SearchResultPersonAdapter;
import com.xiaomi.evrifen.viewmodel.SearchResultPersonViewModel;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import java.util.List;

public class SearchResultPersonFragment extends BaseFragment<FragmentSearchresultPersonBinding,
        SearchResultPersonViewModel> {
    /**
     * Written by getInstanceBundle and read in init; both must use this same key.
     */
    private static final String KEY_BUNDLE_SEARCH_CONTENT = "bundle_search_content";
    private SearchResultPersonAdapter searchResultPersonAdapter;

    /**
     * A null searchContent is stored unchanged, and the observer's emptiness check skips it.
     */
    public static Bundle getInstanceBundle(String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUNDLE_SEARCH_CONTENT, searchContent);
        return bundle;
    }


    @Override
    protected Class<SearchResultPersonViewModel> getViewModelClass() {
        return SearchResultPersonViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_person;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments must be non-null here. Setting the value feeds the observer registered in
        // bindLiveDataObserer.
        mViewModel.getSearchContent().setValue(getArguments().getString(KEY_BUNDLE_SEARCH_CONTENT));
        // bindView and setListener use this adapter, so it must be created first.
        searchResultPersonAdapter = new SearchResultPersonAdapter(getContext());
    }

    @Override
    protected void databindData() {

    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mBinding.lrcvData.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.lrcvData.setAdapter(searchResultPersonAdapter);
    }

    @Override
    protected void bindLiveDataObserer() {
        super.bindLiveDataObserer();
        mViewModel.getSearchContent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Null or empty text starts no request, which leaves the list untouched.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.elvState.startLoading();
                    mViewModel.refresh();
                }
            }
        });
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        // The retry click is filtered by ClickIntervalAop in SearchResultPersonFragment$2 before
        // it reaches the view model.
        mBinding.elvState.setClickListener(new SearchResultPersonFragment$2(this));

        searchResultPersonAdapter.setClickItemListener(new SearchResultPersonAdapter.OnClickItemListener() {
            @Override
            public void clickItem(UserInfo userInfos) {
                startActivity(PersonalActivity.getInstanceIntent(getContext(), userInfos.getUuid()));
            }
        });

        // loadMore asks the view model for the next page, and tryAgain repeats a failed page
        // request.
        searchResultPersonAdapter.setLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                mViewModel.loadMore();
            }

            @Override
            public void tryAgain() {
                mViewModel.tryAgainLoadMore();
            }
        });
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction action) {
        super.respondBaseActionFromViewModel(action);
        switch (action.getActionKey()) {
            case "action_data_refresh_start":
                // The adapter is reset to its refresh state before loading is shown, so the rows
                // that follow come from the new query.
                searchResultPersonAdapter.startToRefreshState();
                mBinding.elvState.startLoading();
                break;
            case "action_data_loadmore_success":
                // addAll appends this page after the existing rows. datas[1] must be a Boolean,
                // passed to loadMoreSuccess.
                searchResultPersonAdapter.addAll((List<UserInfo>) action.getDatas()[0]);
                searchResultPersonAdapter.loadMoreSuccess((Boolean) action.getDatas()[1]);
                break;
            case "action_data_loadmore_fail":
                // A load-more failure informs only the adapter; the state view and existing rows
                // are left alone.
                searchResultPersonAdapter.loadMoreError();
                break;
            case "action_data_refresh_success":
                // replaceAll drops earlier pages. datas[0] and datas[1] must hold a List and a
                // Boolean, or the casts throw.
                searchResultPersonAdapter.replaceAll((List<UserInfo>) action.getDatas()[0]);
                searchResultPersonAdapter.refreshSuccess((Boolean) action.getDatas()[1]);
                // The ternary gives the same value as the comparison: 0 rows pass false, and any
                // positive count passes true.
                mBinding.elvState.stopLoading(searchResultPersonAdapter.getItemcount() != 0 ? true : false);
                break;
            case "action_data_refresh_fail":
                // On a refresh failure the state view shows its network error and the adapter is
                // not cleared.
                mBinding.elvState.onNetworkError(false);
                break;
        }
    }
}
