/*
 * Feeds a two-tab pager whose pages are both FindCartoonListFragment instances, created lazily in
 * getItem and kept in fields. Each page's arguments combine a fixed type value with the kind map
 * read from KindsListener when the page is created. So setSelectKindsListener must run before the
 * pager first asks for a page, and later changes to the map do not reach pages already built.
 */
package app.adapter;

import app.community.ui.FindCartoonListFragment;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xiaomi.evrifen.R;

import java.util.HashMap;
import java.util.Map;

public class FindKindPagerAdapter extends FragmentPagerAdapter {
    // 最新更新信Fragment
    public FindCartoonListFragment updateFragment;
    // 热门推荐Fragment
    public FindCartoonListFragment hotFragment;
    // 最新更新标题
    public String updateTitle;
    // 热门推荐标题
    public String hotTitle;

    public KindsListener listener;

    /**
     * 获取分类参数，通过外部接口调用。
     */
    public interface KindsListener {
        Map<String, String> getKinds();
    }

    public FindKindPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);

        updateTitle = context.getString(R.string.activity_findcartoonkind_update_title);
        hotTitle = context.getString(R.string.activity_findcartoonkind_hot_title);
    }

    /**
     * Not an override of getPageTitle, so the pager does not call it. Position 0 yields the update
     * title, any other position the hot title.
     */
    public CharSequence getTitle(int position) {
        if (position == 0) {
            return updateTitle;
        }

        return hotTitle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            if (updateFragment == null) {
                updateFragment = new FindCartoonListFragment();
                // Without a listener the kinds argument is null. Page 0 passes the value 1 and
                // page 1 passes 3.
                updateFragment.setArguments(FindCartoonListFragment.newArguments(1, listener != null ? (HashMap)listener.getKinds() : null));
            }
            return updateFragment;
        }

        if (hotFragment == null) {
            hotFragment = new FindCartoonListFragment();
            hotFragment.setArguments(FindCartoonListFragment.newArguments(3, listener != null ? (HashMap)listener.getKinds() : null));
        }
        return hotFragment;
    }

    public void setSelectKindsListener(KindsListener listener) {
        this.listener = listener;
    }

    /**
     * 获取页面数量
     *
     * @return 页面数量
     */
    @Override
    public int getCount() {
        return 2;
    }


}
