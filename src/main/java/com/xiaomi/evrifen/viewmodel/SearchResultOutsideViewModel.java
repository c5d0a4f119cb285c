package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.SearchOutsideObserver;
import app.rx.RxUtils;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * Results from other sites for the keyword in searchContent. The list comes in one piece, without
 * paging.
 */
public class SearchResultOutsideViewModel extends SearchResultViewModel {

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("rx_tag_search_content")})
    @Override
    public void onSearchContent(String keyword) {
        super.onSearchContent(keyword);
    }

    /**
     * Searches the current keyword. Without a keyword nothing is sent.
     */
    public void search() {
        String keyword = keywordToSearch();
        if (keyword == null) {
            return;
        }
        postEvent("action_data_refresh_start");
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().searchInternet(keyword),
                new SearchOutsideObserver(this, disposables));
    }
}
