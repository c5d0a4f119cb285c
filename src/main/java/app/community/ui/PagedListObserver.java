/*
 * Feeds each new PagedList of comics from the observed LiveData straight into the rank fragment's
 * adapter through submitList.
 */
package app.community.ui;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.xiaomi.evrifen.bean.ComicInfo;

public class PagedListObserver implements Observer<PagedList<ComicInfo>> {
    public final RankSubFragment fragment;

    public PagedListObserver(RankSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PagedList<ComicInfo> comicInfos) {
        RankSubFragment.getAdapter(fragment).submitList(comicInfos);
    }
}
