/*
 * Requests the home page tags: loadTopics calls the tag API with arguments 1 and 0 and hands the
 * result to CommunityTagCallback.
 */
package com.xiaomi.evrifen.viewmodel;

import app.api.ComicApiImpl;
import app.evrifen.viewmodel.callback.CommunityTagCallback;
import app.rx.RxUtils;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public class CommunityViewModel extends BaseViewModel {
    public static final String ACTION_DATA_LOAD_TOPIC_SUCCESS = "action_data_load_topic_success";

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    public void loadTopics() {
        RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getHomePageTags(1, 0), new CommunityTagCallback(this, disposables));
    }

}
