/*
 * Holds an ordered list of title and fragment pairs for a ViewPager, keyed by title, so a title
 * already present is never added twice. Positions follow insertion order, and getItem and
 * getPageTitle read the same entry.
 */
package app.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageEntryAdapter extends FragmentPagerAdapter {

    public List<PageEntry> entries;

    public PageEntryAdapter(FragmentManager fm) {
        // Only the page in view is resumed; the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        entries = new ArrayList<>();
    }

    @Override
    public Fragment getItem(int position) {
        PageEntry entry = entries.get(position);
        return entry.fragment;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        PageEntry entry = entries.get(position);
        return entry.title;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // The default answer keeps every existing page at its position when notifyDataSetChanged
        // runs.
        return super.getItemPosition(object);
    }

    public boolean addPage(String title, Fragment fragment) {
        if (findEntry(title) == null) {
            PageEntry entry = new PageEntry(title, fragment);
            entries.add(entry);
            notifyDataSetChanged();
            return true;
        }
        return false;
    }

    /**
     * Makes the same title check as addPage but returns no result and does not call
     * notifyDataSetChanged. The caller must notify before the pager next reads the count, or
     * ViewPager throws an IllegalStateException.
     */
    public void addPageSilently(String title, Fragment fragment) {
        if (findEntry(title) == null) {
            PageEntry entry = new PageEntry(title, fragment);
            entries.add(entry);
        }
    }

    private PageEntry findEntry(String title) {
        for (PageEntry entry : entries) {
            // TextUtils.equals treats two null titles as equal, so only one page with a null title
            // can be added.
            if (TextUtils.equals(entry.title, title)) {
                return entry;
            }
        }
        return null;
    }

    private static class PageEntry {
        public String title;
        public Fragment fragment;

        public PageEntry(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }

    }
}
