/*
 * Supplies a ViewPager2 with three fixed pages followed by one page per TodayTab. createFragment
 * builds each page on demand, keeps the fixed ones in fields and tab pages in tabFragments by tab
 * name, and getFragment reads those caches back. setTabs swaps the list and bumps tabsGeneration,
 * which is folded into tab page item ids so FragmentStateAdapter treats every tab page as new
 * after the swap, while fixed pages keep ids 0 to 2.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.community.ui.DiscoverFragment;
import app.community.ui.DurationReportingFragment;
import app.community.ui.TodayFragment;
import app.community.ui.WebViewFragment;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.TodayTab;
import com.xiaomi.evrifen.view.fragment.DailyFragment;
import com.xiaomi.evrifen.view.fragment.RankFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TodayPagerAdapter extends FragmentStateAdapter {

    public Context context;
    public DailyFragment dailyFragment;
    public TodayFragment importantFragment;
    public RankFragment rankFragment;
    public List<TodayTab> tabs = new ArrayList<>();
    /**
     * Filled by createFragment; two tabs with the same name share one entry, the later-created
     * fragment replacing the earlier.
     */
    public Map<String, DurationReportingFragment> tabFragments = new HashMap<>();
    /**
     * Bumped by each setTabs and stored in the upper 32 bits of tab item ids.
     */
    private long tabsGeneration;

    public TodayPagerAdapter(Context context, @NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<TodayTab> tabs) {
        super(fragmentManager, lifecycle);
        this.context = context;
        if (tabs != null && tabs.size() > 0)
            this.tabs.addAll(tabs);
    }

    public Fragment getFragment(int position) {
        // Fixed pages come from the fields, which stay null until createFragment has run for that
        // position.
        if (position == 0) {
            return dailyFragment;
        } else if (position == 1) {
            return importantFragment;
        } else if (position == 2) {
            return rankFragment;
        }
        // Tab pages start at position 3, so position 5 reads tabs[2].
        position -= 3;
        if (position < tabs.size()) {
            TodayTab todayTab = tabs.get(position);
            if (todayTab == null) return null;
            return tabFragments.get(todayTab.getTabName());
        } else {
            return null;
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            dailyFragment = new DailyFragment();
            dailyFragment.setUserVisible(true);
            return dailyFragment;
        } else if (position == 1) {
            importantFragment = new TodayFragment();
            importantFragment.setUserVisible(true);
            return importantFragment;
        } else if (position == 2) {
            rankFragment = new RankFragment();
            rankFragment.setUserVisible(true);
            return rankFragment;
        }
        // Type 1 with target "2" or "3" opens a discover page for that value; type 2, any other
        // type, and type 1 with another target all fall through to a web page loading the target.
        TodayTab tab = tabs.get(position - 3);
        if (tab.getType() == 1) {
            if (String.valueOf(2).equals(tab.getTarget())) {
                DiscoverFragment fragment = new DiscoverFragment();
                fragment.setUserVisible(true);
                fragment.setArguments(DiscoverFragment.newInstance(2));
                tabFragments.put(tab.getTabName(), fragment);
                return fragment;
            } else if (String.valueOf(3).equals(tab.getTarget())) {
                DiscoverFragment fragment = new DiscoverFragment();
                fragment.setUserVisible(true);
                fragment.setArguments(DiscoverFragment.newInstance(3));
                tabFragments.put(tab.getTabName(), fragment);
                return fragment;
            }
        } else if (tab.getType() == 2) {
            WebViewFragment webViewFragment = new WebViewFragment();
            webViewFragment.setUserVisible(true);
            webViewFragment.setArguments(WebViewFragment.newInstance(tab.getTarget()));
            tabFragments.put(tab.getTabName(), webViewFragment);
            return webViewFragment;
        }
        WebViewFragment webViewFragment = new WebViewFragment();
        webViewFragment.setUserVisible(true);
        webViewFragment.setArguments(WebViewFragment.newInstance(tab.getTarget()));
        tabFragments.put(tab.getTabName(), webViewFragment);
        return webViewFragment;
    }

    @Override
    public int getItemCount() {
        // Three fixed pages plus the tabs.
        return (tabs == null ? 0 : tabs.size()) + 3;
    }

    @Override
    public long getItemId(int position) {
        if (position < 3) return position;
        // Generation 1 and position 4 give (1 << 32) | 4 = 4294967300; with generation 0 the id is
        // just the position, which is still at least 3.
        return (tabsGeneration << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids 0 to 2 are the fixed pages and are always kept.
        if (itemId >= 0 && itemId < 3) return true;
        int position = (int) itemId;
        // The low 32 bits give the position and the high bits the generation; an id from before
        // the last setTabs fails the generation check, so its fragment is dropped, and one past
        // the end fails the range check.
        return (itemId >>> 32) == tabsGeneration && position >= 3 && position < getItemCount();
    }

    public void setTabs(List<TodayTab> list) {
        // Cached tab fragments go with the old list; new ones are made as createFragment runs for
        // the new ids.
        tabFragments.clear();
        tabs.clear();
        tabsGeneration++;
        if (list != null && list.size() > 0)
            tabs.addAll(list);
        notifyDataSetChanged();
    }

    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        // Titles follow page order: three fixed titles, then one per tab, with null tabs skipped.
        titles.add(context.getString(R.string.fragment_important_update));
        titles.add(context.getString(R.string.fragment_important_main_push));
        titles.add(context.getString(R.string.fragment_important_rank));
        if (tabs != null && tabs.size() > 0) {
            for (TodayTab todayTab : tabs) {
                if (todayTab == null) continue;
                titles.add(todayTab.getTabName());
            }
        }
        return titles;
    }
}
