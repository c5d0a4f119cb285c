/*
 * Supplies the pages of a ViewPager2 community screen: three fixed fragments at positions 0 to 2,
 * then one topic fragment per entry in tagList. createFragment builds each page and records it,
 * keeping the fixed pages in fields and the tag pages as weak references keyed by tag id, so
 * getFragment can hand them back without keeping them alive. Tag page ids combine tagGeneration
 * with the position. updateTags bumps the generation, so containsItem rejects every earlier tag id
 * and the pager builds fresh tag pages for the new list.
 */
package app.ui.adapter.click;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;

import app.community.ui.CommunityCompositeListFragment;
import app.community.ui.CommunityFollowListFragment;
import app.community.ui.CommunityLastListFragment;
import app.community.ui.CommunityTopicFragment;
import app.community.ui.DurationReportingFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityPagerAdapter extends FragmentStateAdapter {

    /**
     * Null until createFragment builds position 2, so getFragment can return null for it; the
     * follow and last fields below behave the same for positions 0 and 1.
     */
    public CommunityCompositeListFragment compositeFragment;
    public CommunityFollowListFragment followFragment;
    public CommunityLastListFragment lastFragment;
    public List<CommunityTagBean> tagList = new ArrayList<>();
    /**
     * Tag id to page; a page that was never created or has been collected reads back as null, and
     * tags sharing an id share one entry, holding the last page created.
     */
    public Map<String, WeakReference<DurationReportingFragment>> tagFragments = new HashMap<>();
    public Context context;
    /** Part of every tag page id; it changes with each tag list, so old tag pages are replaced. */
    private long tagGeneration = 1;

    public CommunityPagerAdapter(Context context, @NonNull FragmentManager fm, @NonNull Lifecycle lifecycle, List<CommunityTagBean> list) {
        super(fm, lifecycle);
        this.context = context;

        // A null or empty list leaves only the three fixed pages; the entries are copied into this
        // adapter's own list.
        if (null != list && list.size() > 0) {
            tagList.addAll(list);
        }
    }

    public Fragment getFragment(int i) {
        if (i == 0) {
            return followFragment;
        } else if (i == 1) {
            return lastFragment;
        } else if (i == 2) {
            return compositeFragment;
        }

        // positions after the three fixed tabs belong to the tag list
        int index = i - 3;
        // Example: with 2 tags, position 4 gives index 1, the second tag, while position 5 gives
        // index 2 and returns null.
        if (index >= tagList.size()) return null;

        CommunityTagBean bean = tagList.get(index);
        if (null == bean) return null;

        WeakReference<DurationReportingFragment> wr = tagFragments.get(bean.getTagId());

        return wr != null ? wr.get() : null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            followFragment = new CommunityFollowListFragment();
            followFragment.setUserVisible(true);
            return followFragment;
        } else if (position == 1) {
            lastFragment = new CommunityLastListFragment();
            lastFragment.setUserVisible(true);
            return lastFragment;
        } else if (position == 2) {
            compositeFragment = new CommunityCompositeListFragment();
            compositeFragment.setUserVisible(true);
            return compositeFragment;
        }
        // Position 3 maps to the first tag, and each page it creates replaces the weak entry for
        // that tag id.
        CommunityTagBean bean = tagList.get(position - 3);
        CommunityTopicFragment f = new CommunityTopicFragment();
        f.setUserVisible(true);
        f.setArguments(CommunityTopicFragment.createArguments(bean));
        tagFragments.put(bean.getTagId(), new WeakReference<>(f));
        return f;
    }

    @Override
    public int getItemCount() {
        // Example: 4 tags give 7 pages.
        return (tagList == null ? 0 : tagList.size()) + 3;
    }

    @Override
    public long getItemId(int position) {
        if (position < 3) return position;
        // Example: in generation 2, position 5 gives (2 << 32) | 5 = 8589934597; positions fill
        // only the low 32 bits, so the same position gets a different id in each generation.
        return (tagGeneration << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        if (itemId >= 0 && itemId < 3) return true;
        // The upper 32 bits must equal the current generation and the low 32 bits must be a tag
        // position still in range, so ids from before the last updateTags, or past the end of a
        // shorter list, are reported as gone.
        return (itemId >>> 32) == tagGeneration && (int) itemId >= 3 && (int) itemId < getItemCount();
    }

    public void updateTags(List<CommunityTagBean> list) {
        // Cleared because every weak reference in it points to a page of the old list.
        tagFragments.clear();
        tagList.clear();
        tagGeneration++;
        if (null != list && list.size() > 0) {
            tagList.addAll(list);
        }
        // Runs after the generation bump, so the refresh already sees new ids for every tag page.
        notifyDataSetChanged();
    }

    public List<String> getTabTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(context.getString(R.string.fragment_community_follow));
        titles.add(context.getString(R.string.fragment_community_last));
        titles.add(context.getString(R.string.fragment_community_composity));

        if (null != tagList && tagList.size() > 0) {
            for (CommunityTagBean bean : tagList) {
                // Null entries get no title.
                if (null != bean) {
                    titles.add(bean.getTagName());
                }
            }
        }

        return titles;
    }
}
