/*
 * Turns a refresh signal into a new LiveData of paged browsing records, read from the local DAO
 * using the repository's page configuration.
 */
package app.history;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.xiaomi.evrifen.bean.BrowsingRecordList;

public class BrowsingRecordPagedListMapper implements Function<String, LiveData<PagedList<BrowsingRecordList>>> {

    public final BrowsingRecordRepository repository;
    public final PagedList.Config config;

    public BrowsingRecordPagedListMapper(BrowsingRecordRepository repository, PagedList.Config config) {
        this.repository = repository;
        this.config = config;
    }

    @Override
    public LiveData<PagedList<BrowsingRecordList>> apply(String input) {
        // Only the arrival of a value matters, not its text. Each call builds a new
        // LivePagedListBuilder over the DAO's record factory, so every refresh yields a new
        // PagedList stream.
        return new LivePagedListBuilder<>(
                BrowsingRecordRepository.getDao(repository).getAllHistorys(), config).build();
    }

}
