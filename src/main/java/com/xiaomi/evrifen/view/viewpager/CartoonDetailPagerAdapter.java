/*
 * Feeds a detail screen's pager with an info page and, only when pirate is zero, a catalog page.
 * Both fragments are created in the constructor with arguments built from the same CartoonInfo.
 * instantiateItem then swaps in whichever instances the pager actually attaches, so the two
 * getters let the host reach the pages on screen. getItem and getPageTitle map position 0 to the
 * info page and every other position to the catalog page.
 */
package com.xiaomi.evrifen.view.viewpager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.view.fragment.CartoonDetailCatalogFragment;
import com.xiaomi.evrifen.view.fragment.CartoonDetailInforFragment;

@SuppressWarnings("unused")
public class CartoonDetailPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Zero shows info and catalog; any other value shows only info, leaving the catalog fragment
     * and its title null.
     */
    private int pirate;                                                 //pirate  盗版

    private String infoTitle;
    private CartoonDetailInforFragment cartoonDetailInforFragment;

    private String catalogTitle;
    private CartoonDetailCatalogFragment cartoonDetailCatalogFragment;

    public CartoonDetailPagerAdapter(Context context, FragmentManager fm, CartoonInfo cartoonInfo, int pirate) {
        super(fm);
        this.pirate = pirate;
        infoTitle = context.getString(R.string.activity_cartoondetail_infor_title);
        // Fragments are built here; instantiateItem replaces them with any instances the pager restores.
        cartoonDetailInforFragment = new CartoonDetailInforFragment();
        cartoonDetailInforFragment.setArguments(
                CartoonDetailInforFragment.getInstanceBundle(cartoonInfo));

        // Skipped for a nonzero pirate, so catalogTitle and cartoonDetailCatalogFragment stay
        // null; getCount then returns 1, so position 1 is never requested.
        if (pirate == 0) {
            catalogTitle = context.getString(R.string.activity_cartoondetail_catalog_title);
            cartoonDetailCatalogFragment = new CartoonDetailCatalogFragment();
            cartoonDetailCatalogFragment.setArguments(
                    CartoonDetailCatalogFragment.getInstanceBundle(cartoonInfo));
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return cartoonDetailInforFragment;
        } else {
            return cartoonDetailCatalogFragment;
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The super call either finds a fragment already held by the FragmentManager or falls back
        // to getItem; recording the result keeps the getters in step with what is displayed.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            cartoonDetailInforFragment = (CartoonDetailInforFragment) item;
        } else {
            // Any position other than 0 is cast to the catalog type, matching the mapping in
            // getItem.
            cartoonDetailCatalogFragment = (CartoonDetailCatalogFragment) item;
        }
        return item;
    }

    @Override
    public int getCount() {
        if (pirate == 0) {
            return 2;
        } else {
            return 1;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return infoTitle;
        } else {
            return catalogTitle;
        }
    }

    /**
     * 获取Catalog Fragment
     */
    public CartoonDetailCatalogFragment getCartoonDetailCatalogFragment() {
        // Null when pirate is nonzero; until the pager instantiates page 1, this is the
        // constructor-built instance.
        return cartoonDetailCatalogFragment;
    }

    /**
     * 获取Infor Fragment
     */
    public CartoonDetailInforFragment getCartoonDetailInforFragment() {
        return cartoonDetailInforFragment;
    }

}
