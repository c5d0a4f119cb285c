package com.xiaomi.evrifen.view.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.airbnb.deeplinkdispatch.DeepLink;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.view.fragment.RankFragment;

/**
 * The rank lists on a page of their own: a plain frame holding RankFragment, the same fragment
 * that is the rank tab of the home page.
 */
@DeepLink("youmao://rank")
public class RankActivity extends BaseActivity<ViewDataBinding, BaseViewModel> {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public boolean useDataBinding() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.fl_content);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(container);
        if (savedInstanceState == null) {
            RankFragment fragment = new RankFragment();
            // The fragment reports only while marked visible; here it always is.
            fragment.setUserVisible(true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_content, fragment, RankFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }

    @Override
    public void onBindingReady() {
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return null;
    }
}
