/*
 * Supplies a two-tab pager where both tabs are FindCartoonListFragment instances that differ by
 * the sort code in their arguments: 1 for tab 0 and 3 for tab 1. Each fragment is built on its
 * first getItem call and kept in a field. Its arguments take the selected kinds from the listener
 * at that moment, so setSelectKindsListener has to be called before the pager first asks for
 * items, or the fragments get null kinds. Titles are exposed through getTitle rather than
 * getPageTitle.
 */
package com.xiaomi.evrifen.view.viewpager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.fragment.FindCartoonListFragment;

import java.util.HashMap;
import java.util.Map;

public class FindCartoonOrderListPagerAdapter extends FragmentPagerAdapter {
    private String updateTitle, hotTitle;
    private FindCartoonListFragment updateOrderFragment, hotOrderFragment;
    private OnGetSelectKindsListener selectKindsListener;

    public void setSelectKindsListener(OnGetSelectKindsListener selectKindsListener) {
        this.selectKindsListener = selectKindsListener;
    }

    public FindCartoonOrderListPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        updateTitle = context.getString(R.string.activity_findcartoonkind_update_title);
        hotTitle = context.getString(R.string.activity_findcartoonkind_hot_title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            if (updateOrderFragment == null) {
                updateOrderFragment = new FindCartoonListFragment();
                // The listener's map is cast to HashMap, so an implementation returning any other
                // Map type fails here with ClassCastException.
                updateOrderFragment.setArguments(
                        FindCartoonListFragment.getInstanceBundle(1,
                                selectKindsListener != null ? (HashMap) selectKindsListener.getSelectKinds() : null));
            }

            return updateOrderFragment;
        } else {
            if (hotOrderFragment == null) {
                hotOrderFragment = new FindCartoonListFragment();
                hotOrderFragment.setArguments(
                        FindCartoonListFragment.getInstanceBundle(3,
                                selectKindsListener != null ? (HashMap) selectKindsListener.getSelectKinds() : null));
            }

            return hotOrderFragment;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    /**
     * This is not an override of getPageTitle; any position other than 0 yields the hot title.
     */
    public CharSequence getTitle(int position) {
        if (position == 0) {
            return updateTitle;
        }
        return hotTitle;
    }

    public interface OnGetSelectKindsListener {
        Map<String, String> getSelectKinds();
    }

}
