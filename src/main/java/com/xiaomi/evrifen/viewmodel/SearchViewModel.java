package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.ClearSearchHistorySource;
import app.evrifen.viewmodel.callback.SearchClearObserver;
import app.evrifen.viewmodel.callback.SearchHistoryClearObserver;
import app.evrifen.viewmodel.callback.SearchHistoryLoader;
import app.evrifen.viewmodel.callback.SearchHistoryObserver;
import app.evrifen.viewmodel.callback.SearchHistoryQuery;
import app.evrifen.viewmodel.callback.SearchHotWordsCallback;
import app.evrifen.viewmodel.callback.SearchRelatedWordsCallback;
import app.evrifen.viewmodel.callback.SearchSaveMapper;
import app.evrifen.viewmodel.callback.SearchSuggestFunction;
import app.rx.RxUtils;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

/**
 * Search page: stored search history (local database), hot words and the related words shown
 * while typing. Results themselves are loaded by the result fragments.
 */
public class SearchViewModel extends BaseViewModel {
    public PublishSubject<String> relatedWordSubject;

    /**
     * A failed related-word request ends the stream, so a new one is set up for the next
     * keystrokes.
     */
    public static void onRelatedWordsError(SearchViewModel model) {
        model.setupRelatedWordStream();
    }

    /**
     * Keystrokes are debounced by 300 ms; switchMap drops the answer for an older keyword once a
     * newer one is typed.
     */
    private void setupRelatedWordStream() {
        relatedWordSubject = PublishSubject.create();
        RxUtils.subscribeIoToMainObserver(
                relatedWordSubject.debounce(300, TimeUnit.MILLISECONDS).switchMap(new SearchSuggestFunction(this)),
                new SearchRelatedWordsCallback(this, disposables));
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        setupRelatedWordStream();
    }

    /**
     * Queues a keyword for the related-word list. A null keyword counts as empty, which yields an
     * empty result without a request.
     */
    public void loadRelatedWords(String keyword) {
        if (relatedWordSubject == null) {
            setupRelatedWordStream();
        }
        relatedWordSubject.onNext(keyword == null ? "" : keyword.trim());
    }

    public void loadSearchHistory() {
        RxUtils.subscribeIoToMainObserver(Observable.create(new SearchHistoryLoader(this)),
                new SearchHistoryObserver(this, disposables));
    }

    /**
     * Called after the history changed (a keyword saved), so the list shows the new order.
     */
    public void refreshSearchHistory() {
        loadSearchHistory();
    }

    public void loadHotWords() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getRecommendKeywords(),
                new SearchHotWordsCallback(this, disposables));
    }

    /**
     * An existing row for the keyword only gets its time bumped; otherwise a new row is
     * inserted. The history list is reloaded afterwards.
     */
    public void saveSearchHistory(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        RxUtils.subscribeIoToMainObserver(
                Observable.create(new SearchHistoryQuery(this, keyword)).flatMap(new SearchSaveMapper(this, keyword)),
                new SearchClearObserver(this, disposables));
    }

    /**
     * Reloads the panel content: the history and the hot words.
     */
    public void search() {
        loadSearchHistory();
        loadHotWords();
    }

    /**
     * Clears every stored search keyword, then reloads the (now empty) history list.
     */
    public void reset() {
        RxUtils.subscribeIoToMainObserver(Observable.create(new ClearSearchHistorySource(this)),
                new SearchHistoryClearObserver(this, disposables));
    }
}
