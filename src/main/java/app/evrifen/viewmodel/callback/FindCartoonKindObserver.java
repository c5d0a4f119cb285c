/*
 * Prepares the filter categories for the find-cartoon screen and publishes them through the view
 * model's kinds holder. In each category that has an option list, an "all" entry is inserted at
 * the front and marked selected. If the view model holds a preselected kind name, the first option
 * with that exact name is selected and "all" is unselected. A response without filters publishes
 * null, and failure responses and errors post action_action_allkinds_fail.
 */
package app.evrifen.viewmodel.callback;

import app.base.ui.BaseApplication;
import app.rx.ResultObserver;

import android.text.TextUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.FindCartoonKind;
import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.evrifen.bean.net_response.NetResponse2;
import com.xiaomi.evrifen.bean.net_response.ResponseFindCartoonKind;
import com.xiaomi.evrifen.viewmodel.FindCartoonViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class FindCartoonKindObserver extends ResultObserver<ResponseFindCartoonKind> {

    public final FindCartoonViewModel viewModel;

    public FindCartoonKindObserver(FindCartoonViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(compositeDisposable);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ResponseFindCartoonKind response) {
        // Publishes null, not an empty list, when the response has no filters.
        if (response.getFilter() == null) {
            FindCartoonViewModel.kindsLiveOf(viewModel).setValue(null);
            return;
        }

        List<FindCartoonKind> filterList = response.getFilter();

        if (filterList != null && filterList.size() > 0) {
            for (FindCartoonKind p : filterList) {
                // Categories that are null or have no option list get no "all" entry and are still
                // published unchanged.
                if (p != null && p.getOptions() != null) {
                    // prepend an "all" option, selected unless the preselected kind is found
                    FindCartoonKindItem item = new FindCartoonKindItem();
                    item.setName(BaseApplication.getAppContext().getString(R.string.activity_findcartoonkind_all_kind));
                    item.setValue("all");
                    item.setSelect(true);
                    // The response's own option list is changed in place, and index 0 puts the new
                    // entry ahead of the server's options.
                    p.getOptions().add(0, item);

                    if (!TextUtils.isEmpty(FindCartoonViewModel.selectedKindOf(viewModel))) {
                        // Names are compared exactly with TextUtils.equals. For example, with
                        // preselected kind "Action" the option named "Action" becomes selected and
                        // the inserted entry is cleared. The scan stops at the first match.
                        for (FindCartoonKindItem itemP : p.getOptions()) {
                            if (TextUtils.equals(itemP.getName(), FindCartoonViewModel.selectedKindOf(viewModel))) {
                                itemP.setSelect(true);
                                item.setSelect(false);
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The list object from the response is published, now carrying the inserted entries and
        // selection flags.
        FindCartoonViewModel.kindsLiveOf(viewModel).setValue(filterList);
    }

    @Override
    public void onerror(Throwable e) {
        viewModel.postEvent("action_action_allkinds_fail");
    }

    @Override
    public void onFail(NetResponse2<ResponseFindCartoonKind> baseResponse) {
        viewModel.postEvent("action_action_allkinds_fail");
    }
}
