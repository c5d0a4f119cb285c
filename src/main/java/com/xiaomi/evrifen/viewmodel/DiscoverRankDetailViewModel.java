/*
 * Holds the rank categories for a rank-detail screen and the selected category id, and loads that
 * category's rank list or toggles a collect. selectedId is LiveData, so a view can observe it or
 * set it. setKinds reads it to build filteredKinds, so the selection should be set before the
 * kinds. loadRankData and updateCollect each start one request whose result goes to its own
 * observer with the shared disposables.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.RankDetailCollectSubscriber;
import app.evrifen.viewmodel.callback.RankDetailObserver;
import app.api.ComicApiImpl;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.DiscoverRankDetailKind;

import java.util.ArrayList;

public class DiscoverRankDetailViewModel extends BaseViewModel {
    public static final String rankDataSuccessEvent = "event_get_rank_data_success";
    public static final String rankDataFailEvent = "event_get_rank_data_fail";
    public static final String collectFailEvent = "event_collect_fail";

    public MutableLiveData<String> selectedId = new MutableLiveData<>();
    public ArrayList<DiscoverRankDetailKind> allKinds;
    public ArrayList<DiscoverRankDetailKind> filteredKinds;

    /**
     * allKinds always takes the list given. filteredKinds is rebuilt only when that list is
     * non-empty and an id is selected, and it keeps every kind whose id differs from the
     * selection: kinds a, b, c with b selected give a, c. Otherwise filteredKinds keeps its
     * previous value.
     */
    public void setKinds(ArrayList<DiscoverRankDetailKind> kinds) {
        allKinds = kinds;
        if (kinds != null && kinds.size() > 0 && !TextUtils.isEmpty(selectedId.getValue())) {
            filteredKinds = new ArrayList<>();
            for (int i = 0; i < kinds.size(); i++) {
                if (!TextUtils.equals(kinds.get(i).getId(), selectedId.getValue())) {
                    filteredKinds.add(kinds.get(i));
                }
            }
        }
    }

    public ArrayList<DiscoverRankDetailKind> getKinds() {
        return allKinds;
    }

    /**
     * Sends the selected id as it stands when the call is made, with 1 as the first argument.
     */
    public void loadRankData() {
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().getRankList(1, selectedId.getValue()),
                new RankDetailObserver(this, disposables));
    }

    public MutableLiveData<String> getSelectedIdLive() {
        return selectedId;
    }

    public ArrayList<DiscoverRankDetailKind> getFilteredKinds() {
        return filteredKinds;
    }

    /**
     * true sends type 1 and false sends type 2. The id goes out as a decimal string.
     */
    public void updateCollect(long comicsId, boolean shouldCollect) {
        int type = shouldCollect ? 1 : 2;
        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().pushCollect(comicsId + "", 1, type),
                new RankDetailCollectSubscriber(this, disposables, comicsId, type, shouldCollect));
    }
}
