/*
 * Loads the filter groups for finding cartoons and turns the user's picks into display names and a
 * query map. loadKinds fetches the tag menu, and FindCartoonKindObserver receives the result.
 * kinds holds the groups, each with options that can be flagged as selected. getSelectedNames and
 * buildQueryMap both read only the first selected option in each group, and both skip the "all"
 * option.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.FindCartoonKindObserver;
import app.api.ComicApiImpl;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.FindCartoonKind;
import com.xiaomi.evrifen.bean.FindCartoonKindItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FindCartoonViewModel extends BaseViewModel {
    public String selectedKind;
    public MutableLiveData<List<FindCartoonKind>> kinds = new MutableLiveData<>();
    public static final String allKindsFailAction = "action_action_allkinds_fail";
    /**
     * The option value meaning "no filter"; a selected option with this value adds nothing to the
     * names or to the query.
     */
    public static final String allOptionValue = "all";

    public static MutableLiveData kindsLiveOf(FindCartoonViewModel viewModel) {
        return viewModel.kinds;
    }

    public static String selectedKindOf(FindCartoonViewModel viewModel) {
        return viewModel.selectedKind;
    }

    public void loadKinds() {

        RxUtils.subscribeIoToMainObserver(
                ComicApiImpl.getInstance().getTagMenu(),
                new FindCartoonKindObserver(this, disposables));
    }

    public String getSelectedKind() {
        return selectedKind;
    }

    public void setSelectedKind(String selectedKind) {
        this.selectedKind = selectedKind;
    }

    public MutableLiveData<List<FindCartoonKind>> getKindsLive() {
        return kinds;
    }

    /**
     * Only the first selected option of each group counts, because the inner loop breaks on it.
     * For example, picks of "all" in one group and "Romance" in another give just ["Romance"]. The
     * result is an empty list when kinds has no value.
     */
    public List<String> getSelectedNames() {
        List<String> filterlist = new ArrayList<>();
        if (kinds.getValue() != null) {
            for (FindCartoonKind kind : kinds.getValue()) {
                for (FindCartoonKindItem data : kind.getOptions()) {
                    if (data.isSelect()) {
                        if (!data.getValue().equals(allOptionValue)) {
                            filterlist.add(data.getName());
                        }
                        break;
                    }
                }
            }
        }
        return filterlist;
    }

    /**
     * Returns null when kinds is unset or empty. A field outside the four cases in the switch adds
     * nothing to the map, but it still ends the search in its group at the first selected option.
     */
    public Map<String, String> buildQueryMap() {
        if (kinds.getValue() != null && kinds.getValue().size() > 0) {
            Map<String, String> map = new HashMap<>();
            for (FindCartoonKind kind : kinds.getValue()) {
                for (FindCartoonKindItem data : kind.getOptions()) {
                    if (data.isSelect()) {
                        if (!data.getValue().equals(allOptionValue)) {
                            // endType and payType send the option's value, with endType sent under
                            // the key "end". tagName and color send the option's display name
                            // instead.
                            switch (kind.getField()) {
                                case "endType":
                                    map.put("end", data.getValue());
                                    break;
                                case "payType":
                                    map.put("payType", data.getValue());
                                    break;
                                case "tagName":
                                    map.put("subTag", data.getName());
                                    break;
                                case "color":
                                    map.put("color", data.getName());
                                    break;
                            }
                        }
                        break;
                    }
                }
            }

            // The color filter is sent as part of subTag
            String color = map.get("color");
            map.remove("color");
            String subTag = map.get("subTag");
            // With tag "A" and color "B", subTag becomes "A,B". With a color and no tag, subTag is
            // just "B". With no color, subTag is left as it was.
            if (!TextUtils.isEmpty(color)) {
                if (!TextUtils.isEmpty(subTag)) {
                    subTag += ("," + color);
                    map.put("subTag", subTag);
                } else {
                    map.put("subTag", color);
                }
            }
            return map;
        }
        return null;
    }
}
