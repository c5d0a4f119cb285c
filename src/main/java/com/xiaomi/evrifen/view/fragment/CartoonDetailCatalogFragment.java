/*
 * Shows a cartoon's chapter catalog as a paged list. The cartoon info, taken from the arguments,
 * and a sort order of "asc" or "desc" are held as LiveData in the view model. When either value
 * changes and both are set, the adapter's header is refreshed and the view model reloads from the
 * start. Each paged list it then publishes is submitted to the adapter. Header taps switch the
 * order, a chapter tap opens the reader, and the state view's retry reloads. Hosts push new info
 * or a browsing record through the public setters, and a bus event marks chapters as paid.
 */
package com.xiaomi.evrifen.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseFragment;
import com.xiaomi.evrifen.bean.CartoonChapter;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.bean.rxevent.PayCatalogEvent;
import com.xiaomi.evrifen.databinding.FragmentCartoondetailCatalogBinding;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.adapter.CartoonDetailCatalogAdapter;
import com.xiaomi.evrifen.viewmodel.CartoonDetaiCataloglViewModel;

public class CartoonDetailCatalogFragment extends BaseFragment<FragmentCartoondetailCatalogBinding, CartoonDetaiCataloglViewModel> {
    /**
     * Key under which getInstanceBundle stores the CartoonInfo and under which init reads it back.
     */
    private static final String KEY_BUNDLE_CARTOON_INF0 = "cartoon_info";

    /**
     * Created in bindView. The observers and setListener dereference it directly, so it must exist
     * before any of them runs; setBrowsingRecord and the pay handler check it for null first.
     */
    private CartoonDetailCatalogAdapter cartoonDetailCatalogAdapter;
    /**
     * 返回本Fragment需要的bundle
     */
    public static Bundle getInstanceBundle(CartoonInfo cartoonInfo) {
        Bundle args = new Bundle();
        args.putParcelable(KEY_BUNDLE_CARTOON_INF0, cartoonInfo);
        return args;
    }

    @Override
    protected Class<CartoonDetaiCataloglViewModel> getViewModelClass() {
        return CartoonDetaiCataloglViewModel.class;
    }

    @Override
    protected int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_cartoondetail_catalog;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Seeds both values the observers need. Each observer acts only when the info is non-null
        // and the order is non-empty, so the first load starts once both are set.
        mViewModel.getCartoonInfo().setValue(getArguments().getParcelable(KEY_BUNDLE_CARTOON_INF0));
        // Ascending is the default order; the header callbacks switch it between "asc" and "desc".
        mViewModel.getOrder().setValue("asc");
    }

    @Override
    protected void databindData() {
    }

    @Override
    protected void bindLiveDataObserer() {
        super.bindLiveDataObserer();
        // Reacts to info from init or setCartoonInfo by refreshing the header with the info and
        // order, then restarting the load from the first page. The loading state is shown only
        // while the adapter holds one item or none, so a reload over an already filled list leaves
        // that list visible.
        mViewModel.getCartoonInfo().observe(this, new Observer<CartoonInfo>() {
            @Override
            public void onChanged(CartoonInfo cartoonInfo) {
                if (cartoonInfo != null && !TextUtils.isEmpty(mViewModel.getOrder().getValue())) {
                    cartoonDetailCatalogAdapter.updateHead(mViewModel.getCartoonInfo().getValue(), mViewModel.getOrder().getValue());
                    mViewModel.loadNew();
                    if(cartoonDetailCatalogAdapter!=null&&cartoonDetailCatalogAdapter.getItemCount()<=1) {
                        mBinding.elvState.startLoading();
                    }
                }
            }
        });
        // A new order refreshes the header and reloads from the start. Unlike the info observer it
        // does not start the loading state, so the current rows stay on screen until the new list
        // is submitted.
        mViewModel.getOrder().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s) && mViewModel.getCartoonInfo().getValue() != null) {
                    cartoonDetailCatalogAdapter.updateHead(mViewModel.getCartoonInfo().getValue(), mViewModel.getOrder().getValue());
                    mViewModel.loadNew();
                }
            }
        });

        // Each paged list the view model publishes after loadNew replaces the adapter's list.
        mViewModel.getChapterList().observe(this, new Observer<PagedList<CartoonChapter>>() {
            @Override
            public void onChanged(PagedList<CartoonChapter> cartoonChapters) {
                cartoonDetailCatalogAdapter.submitList(cartoonChapters);
            }
        });
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        cartoonDetailCatalogAdapter = new CartoonDetailCatalogAdapter(getContext());
        mBinding.rcvCataloglist.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rcvCataloglist.setAdapter(cartoonDetailCatalogAdapter);
    }

    @Override
    protected void setListener(Bundle savedInstanceState) {
        // Header taps only set the order LiveData, and the order observer does the refresh and
        // reload. LiveData dispatches even an unchanged value, so tapping the current order
        // reloads as well.
        cartoonDetailCatalogAdapter.setCatalogClickListener(new CartoonDetailCatalogAdapter.OnCatalogClickListener() {
            @Override
            public void clickOrderAsc() {
                mViewModel.getOrder().setValue("asc");
            }

            @Override
            public void clickOrderDesc() {
                mViewModel.getOrder().setValue("desc");
            }

            // Relies on the info LiveData holding a value, which init sets before any row exists
            // to tap.
            @Override
            public void clickCatalogItem(CartoonChapter cartoonChapter) {
                // Opens the reader at the tapped chapter with the cartoon's collect status and the
                // picture number from its browsing record, or 0 without one.
                CartoonReaderActivity.openActivity(CartoonDetailCatalogFragment.this.getContext(),
                        String.valueOf(cartoonChapter.getComicsId()),
                        cartoonChapter.getChapterId(),
                        mViewModel.getCartoonInfo().getValue().getCollectStatus().get(),
                        mViewModel.getCartoonInfo().getValue().getBrowsingRecord() != null ? mViewModel.getCartoonInfo().getValue().getBrowsingRecord().getPicNum() : 0);
            }
        });

        // Retry reloads the catalog and shows loading. The listener reaches into this fragment's
        // mViewModel and mBinding.
        mBinding.elvState.setClickListener(new CatalogRetryClickListener(this));
    }

    /**
     * Lets a host push refreshed info. The call is dropped while the view model is null; otherwise
     * it fires the info observer, which reloads the catalog.
     */
    public void setCartoonInfo(CartoonInfo cartoonInfo) {
        if (mViewModel != null) {
            mViewModel.getCartoonInfo().setValue(cartoonInfo);
        }
    }

    /**
     * Changes the current info's browsing record in place and redraws only the header. The
     * LiveData is not set again, so no observer fires and no reload happens. Nothing is done while
     * the view model or the info is null.
     */
    public void setBrowsingRecord(String chapterId, String name, String title, int picNum) {
        if (mViewModel != null) {
            if(mViewModel.getCartoonInfo().getValue() != null) {
                mViewModel.getCartoonInfo().getValue().getBrowsingRecord().setChapterId(chapterId);
                mViewModel.getCartoonInfo().getValue().getBrowsingRecord().setName(name);
                mViewModel.getCartoonInfo().getValue().getBrowsingRecord().setTitle(title);
                mViewModel.getCartoonInfo().getValue().getBrowsingRecord().setPicNum(picNum);
                if(cartoonDetailCatalogAdapter != null) {
                    cartoonDetailCatalogAdapter.updateHead(mViewModel.getCartoonInfo().getValue(), mViewModel.getOrder().getValue());
                }
            }
        }
    }

    /**
     * Ties the base class's load results to the state view: success stops loading, and loadFailed
     * passes hasData on unchanged.
     */
    @Override
    public void loadSucceed() {
        super.loadSucceed();
        mBinding.elvState.stopLoading(true);
    }

    @Override
    public void loadFailed(boolean hasData) {
        super.loadFailed(hasData);
        mBinding.elvState.onNetworkError(hasData);
    }

    /**
     * Receives pay events on the main thread under the tag rx_tag_pay_catalog and applies only
     * those whose comics id matches the shown cartoon. For each paid id it marks the first
     * matching loaded chapter as paid if it was not already. Example: for ids [a, b], where a is
     * already paid and b is not, only b flips, hasUpdate becomes true, and the adapter refreshes
     * once.
     */
    @Subscribe(tags = {@Tag("rx_tag_pay_catalog")}, thread = EventThread.MAIN_THREAD)
    public void updatePayCatalog(PayCatalogEvent event) {
        if (event != null && mViewModel.getCartoonInfo().getValue() != null) {
            if (event.getComicsId() == mViewModel.getCartoonInfo().getValue().getComicsId()) {
                if (mViewModel.getChapterList().getValue().size() > 0 &&
                        event.getChapterId() != null && event.getChapterId().length > 0) {
                    boolean hasUpdate = false;
                    for (int j = 0; j < event.getChapterId().length; j++) {
                        for (int i = 0; i < mViewModel.getChapterList().getValue().size(); i++) {
                            CartoonChapter chapter = mViewModel.getChapterList().getValue().get(i);
                            if (TextUtils.equals(event.getChapterId()[j], chapter.getChapterId())) {
                                if (!chapter.isHasPaid()) {
                                    hasUpdate = true;
                                    chapter.setHasPaid(true);
                                }
                                // Chapter ids are taken as unique in the list, so the search for
                                // this id stops at its first match.
                                break;
                            }
                        }
                    }
                    if (hasUpdate) {
                        if (cartoonDetailCatalogAdapter != null) {
                            // The chapter objects were changed in place rather than replaced by a
                            // new list, so every row is rebound.
                            cartoonDetailCatalogAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }
}
