/*
 * Backs a ViewPager2 with a list of fragment instances supplied by the caller, and createFragment
 * returns them as they are. Item ids come from each fragment's hashCode, and containsItem scans
 * the list for them. After addFragments or setFragments, the pager can therefore tell which stored
 * pages still belong to the list and drop the rest.
 */
package app.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xiaomi.gamecenter.common.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStateAdapter {
    // 页面列表
    public List<Fragment> mFragments;

    public FragmentListAdapter(@NonNull FragmentManager fm, @NonNull Lifecycle lifecycle) {
        super(fm, lifecycle);
        mFragments = new ArrayList<>();
    }

    public void addFragments(List<Fragment> fragments) {
        if (fragments == null)
            return;
        mFragments.addAll(fragments);
        notifyDataSetChanged();
    }

    /**
     * 直接修改数据源（页面列表），之前的列表数据被覆盖。
     *
     * @param fragments 页面列表
     */
    public void setFragments(List<Fragment> fragments) {
        // A null list is ignored and does not clear the pages. Otherwise the caller's list object
        // itself becomes the data source.
        if (fragments == null)
            return;
        mFragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragments.size();
    }

    @Override
    public long getItemId(int position) {
        return mFragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : mFragments) {
            if (fragment.hashCode() == itemId)
                return true;
        }
        return false;
    }

    public Fragment getFragment(int index) {
        // Returns null for an index at or past the end, or when the list is empty.
        if (!CommonUtils.isEmpty(mFragments) && mFragments.size() > index) {
            return mFragments.get(index);
        }
        return null;
    }
}
