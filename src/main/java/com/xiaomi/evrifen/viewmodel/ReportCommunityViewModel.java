package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.ReportCommunityObserver;
import app.evrifen.viewmodel.callback.ReportCommunityObserver2;
import app.rx.RxUtils;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

/**
 * Reporting a post: loads the report reasons, then sends the chosen one for articleId.
 */
public class ReportCommunityViewModel extends BaseViewModel {
    public String articleId;

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void loadReportTypes() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getReportInfo(),
                new ReportCommunityObserver(this, disposables));
    }

    /**
     * The retry of the loading view.
     */
    public void loadData() {
        postEvent("start_loading");
        loadReportTypes();
    }

    /**
     * type is the reason's type code, content its name (with the user's addition, if any).
     */
    public void report(Object type, String content) {
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().reportComment(articleId, String.valueOf(type), content),
                new ReportCommunityObserver2(this, disposables));
    }
}
