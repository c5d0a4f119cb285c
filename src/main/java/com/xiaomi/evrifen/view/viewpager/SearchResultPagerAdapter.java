/*
 * Supplies search-result pages to a pager in one of two layouts fixed at construction. With
 * isOutSide set, there is a single SearchResultOutSideFragment with an empty title. Otherwise
 * there is a cartoon-results page at position 0 and a person-results page at other positions. Each
 * fragment is created on its first getItem call and kept in a field. Its arguments carry the query
 * read from OnGetSearchContentListener at that moment, or an empty string when no listener is set.
 * The listener therefore has to be set before the pager first requests items, and later query
 * changes do not reach fragments already created.
 */
package com.xiaomi.evrifen.view.viewpager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.fragment.SearchResultCartoonFragment;
import com.xiaomi.evrifen.view.fragment.SearchResultOutSideFragment;
import com.xiaomi.evrifen.view.fragment.SearchResultPersonFragment;

@SuppressWarnings("unused")
public class SearchResultPagerAdapter extends FragmentStatePagerAdapter {
    private String cartoonResultTitle, personResultTitle;

    private SearchResultCartoonFragment searchResultCartoonFragment;
    private SearchResultOutSideFragment searchResultOutSideFragment;
    private SearchResultPersonFragment searchResultPersonFragment;
    /**
     * Fixes the page count and layout: true gives one page, false gives two; only the constructor
     * assigns it.
     */
    private boolean isOutSide;
    private OnGetSearchContentListener getSearchContentListener;

    public void setGetSearchContentListener(OnGetSearchContentListener getSearchContentListener) {
        this.getSearchContentListener = getSearchContentListener;
    }

    public OnGetSearchContentListener getGetSearchContentListener() {
        return getSearchContentListener;
    }


    public SearchResultPagerAdapter(Context context, @NonNull FragmentManager fm, boolean isOutSide) {
        super(fm);
        this.isOutSide = isOutSide;

        // Both titles are loaded even in out-side mode, where getPageTitle returns an empty string
        // instead.
        cartoonResultTitle = context.getString(R.string.activity_search_cartoon);
        personResultTitle = context.getString(R.string.activity_search_person);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // In out-side mode the position is ignored, so every call returns the same single
        // fragment.
        if (isOutSide) {
            if (searchResultOutSideFragment == null) {
                searchResultOutSideFragment = new SearchResultOutSideFragment();
                searchResultOutSideFragment.setArguments(
                        SearchResultCartoonFragment.getInstanceBundle(
                                getSearchContentListener != null ?
                                        getSearchContentListener.getSearchContent() : ""));
            }
            return searchResultOutSideFragment;
        } else {
            if (position == 0) {
                // The null check makes repeated requests for position 0 return the first instance,
                // with the query captured when it was built.
                if (searchResultCartoonFragment == null) {
                    searchResultCartoonFragment = new SearchResultCartoonFragment();
                    searchResultCartoonFragment.setArguments(
                            SearchResultCartoonFragment.getInstanceBundle(
                                    getSearchContentListener != null ?
                                            getSearchContentListener.getSearchContent() : ""));
                }
                return searchResultCartoonFragment;
            } else {
                if (searchResultPersonFragment == null) {
                    searchResultPersonFragment = new SearchResultPersonFragment();
                    searchResultPersonFragment.setArguments(
                            SearchResultPersonFragment.getInstanceBundle(
                                    getSearchContentListener != null ?
                                            getSearchContentListener.getSearchContent() : ""));
                }
                return searchResultPersonFragment;
            }
        }
    }

    @Override
    public int getCount() {
        // Must agree with getItem: out-side mode has one page, so positions above 0 are never
        // requested.
        if (isOutSide) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (isOutSide) {
            return "";
        } else {
            if (position == 0) {
                return cartoonResultTitle;
            } else {
                return personResultTitle;
            }
        }
    }

    /**
     *  提供搜索内容
     */
    public interface OnGetSearchContentListener {
        /**
         * Queried only when a result fragment is first created, not on every page switch.
         */
        String getSearchContent();
    }
}
