package app.ui.listener;

import androidx.viewpager.widget.ViewPager;

import app.adapter.CartoonDetailPagerAdapter;

import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

/**
 * Page switch between info and catalog: the outer scroll view hands its nested scrolling to the
 * list of the page now shown.
 */
public class CartoonDetailPagerPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final CartoonDetailActivty activity;

    public CartoonDetailPagerPageListener(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        CartoonDetailPagerAdapter pages = CartoonDetailActivty.getDetailFragment(activity);
        if (pages == null) {
            return;
        }
        if (position == 0) {
            if (pages.getInfoFragment() != null && pages.getInfoFragment().binding != null) {
                activity.bindRecyclerView(pages.getInfoFragment().binding.recyclerView);
            }
        } else if (pages.getCatalogFragment() != null && pages.getCatalogFragment().binding != null) {
            activity.bindRecyclerView(pages.getCatalogFragment().binding.recyclerView);
        }
    }
}
