/*
 * Shows outside-search results in a list. The search text comes from the fragment arguments and is
 * pushed into the view model's LiveData, and its observer starts loading and calls refresh
 * whenever the text is non-empty. Results come back as actions: a refresh success replaces the
 * adapter's rows and updates the state view, and a failure puts the state view into network error
 * mode. Tapping a row opens its URL in a web view activity, and the state view's retry click goes
 * through SearchResultOutSideFragment$3.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseAction;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.CartoonOutSide;
import com.xiaomi.evrifen.databinding.FragmentSearchresultOutsideBinding;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.adapter.SearchResultOutsideAdapter;
import com.xiaomi.evrifen.viewmodel.SearchResultOutsideViewModel;

import java.util.List;

public class SearchResultOutSideFragment extends BaseFragment<FragmentSearchresultOutsideBinding,
        SearchResultOutsideViewModel> {
    /**
     * The same key is written by getInstanceBundle and read back in init.
     */
    private static final String KEY_BUNDLE_SEARCH_CONTENT = "bundle_search_content";
    private SearchResultOutsideAdapter searchResultCartoonAdapter;

    /**
     * Callers set this bundle as the fragment arguments. A null searchContent is stored as is, and
     * the observer's emptiness check later skips it.
     */
    public static Bundle getInstanceBundle(String searchContent) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BUNDLE_SEARCH_CONTENT, searchContent);
        return bundle;
    }


    @Override
    protected Class<SearchResultOutsideViewModel> getViewModelClass() {
        return SearchResultOutsideViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_searchresult_outside;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // getArguments is dereferenced directly, so the fragment must be created with arguments,
        // such as the bundle from getInstanceBundle. Setting the value here is what triggers the
        // first load through the observer.
        mViewModel.getSearchContent().setValue(getArguments().getString(KEY_BUNDLE_SEARCH_CONTENT));
        // bindView and setListener both use this adapter, so it has to exist before they run.
        searchResultCartoonAdapter = new SearchResultOutsideAdapter(getContext());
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
                // Null or empty text starts no load, so the list stays as it is until a real query
                // is set.
                if (!TextUtils.isEmpty(s)) {
                    mBinding.elvState.startLoading();
                    mViewModel.refresh();
                }
            }
        });
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        searchResultCartoonAdapter.setClickItemListener(new SearchResultOutsideAdapter.OnClickItemListener() {
            @Override
            public void clickItem(CartoonOutSide cartoonOutSide) {
                startActivity(CommonWebViewActivity.newIntent(getContext(), cartoonOutSide.getUrl()));
            }
        });
        mBinding.elvState.setClickListener(new SearchResultOutSideFragment$3(this));
    }

    @Override
    protected void respondBaseActionFromViewModel(BaseAction action) {
        super.respondBaseActionFromViewModel(action);
        switch (action.getActionKey()) {
            case "action_data_refresh_success":
                // datas[0] must be the result list and datas[1] a Boolean for refreshSuccess. The
                // unchecked casts throw if the view model sends other types.
                searchResultCartoonAdapter.replaceAll((List<CartoonOutSide>) action.getDatas()[0]);
                searchResultCartoonAdapter.refreshSuccess((Boolean) action.getDatas()[1]);
                // The state view learns whether anything is shown. For example, 0 rows pass false
                // and 5 rows pass true.
                mBinding.elvState.stopLoading(searchResultCartoonAdapter.getItemcount() != 0);
                break;
            case "action_data_refresh_fail":
                // Only the state view reacts to a failure; the adapter keeps whatever rows it
                // already had.
                mBinding.elvState.onNetworkError(false);
                break;
        }
    }
}
