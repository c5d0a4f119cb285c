/*
 * Builds the tabs of a detail screen: an info page always, plus a catalog page only when pageType
 * is 0. The constructor creates both fragments with arguments from the same CartoonInfo. getCount
 * and getPageTitle read pageType and the stored titles. instantiateItem swaps the fields for
 * whichever instance the pager actually attached, so getInfoFragment and getCatalogFragment return
 * the pages in use.
 */
package app.adapter;

import app.community.ui.CartoonCatalogFragment;
import app.community.ui.CartoonDetailInforFragment;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CartoonInfo;

public class CartoonDetailPagerAdapter extends FragmentPagerAdapter {
    // 页面类型
    public int pageType;
    // 信息页标题
    public String infoTitle;
    // 目录页标题
    public String catalogTitle;
    // 信息页
    public CartoonDetailInforFragment infoFragment;
    // 目录页
    public CartoonCatalogFragment catalogFragment;

    public CartoonDetailPagerAdapter(Context context, FragmentManager fm, CartoonInfo info, int pageType) {
        // Only the page in view is resumed; off-screen pages stay at most started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageType = pageType;
        // Compute title
        infoTitle = context.getString(R.string.activity_cartoondetail_infor_title);

        // Both fragments are built here; instantiateItem replaces them with any instances the
        // pager restores.
        infoFragment = new CartoonDetailInforFragment();
        infoFragment.setArguments(CartoonDetailInforFragment.newArguments(info));

        // 类型为0时才有目录页
        if (pageType == 0) {
            catalogTitle = context.getString(R.string.activity_cartoondetail_catalog_title);
            catalogFragment = new CartoonCatalogFragment();
            catalogFragment.setArguments(CartoonCatalogFragment.newArguments(info));
        }

    }

    public CartoonCatalogFragment getCatalogFragment() {
        return catalogFragment;
    }

    public CartoonDetailInforFragment getInfoFragment() {
        return infoFragment;
    }

    @Override
    public int getCount() {
        // pageType 0 gives two pages, info at 0 and catalog at 1. Any other value gives one page,
        // so the pager never asks for position 1, and the unset catalog title and fragment are not
        // read.
        if (pageType == 0) {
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
        }
        return catalogTitle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return infoFragment;
        }
        return catalogFragment;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // FragmentPagerAdapter reuses a fragment it finds in the FragmentManager instead of
        // calling getItem, so this result may differ from the instance built in the constructor.
        // Position 0 is stored as info, any other position as catalog.
        Object item = super.instantiateItem(container, position);
        if (position == 0) {
            infoFragment = (CartoonDetailInforFragment) item;
        } else {
            catalogFragment = (CartoonCatalogFragment) item;
        }
        return item;
    }
}
