/*
 * Replaces the preview adapter's contents with each new list of community items from the observed
 * LiveData.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.communitydetail.BaseCommunityType;
import com.xiaomi.evrifen.view.activity.PublishPreviewActivity;

import java.util.List;

public class PublishPreviewObserver implements Observer<List<BaseCommunityType>> {
    private final PublishPreviewActivity activity;

    public PublishPreviewObserver(PublishPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<BaseCommunityType> baseCommunityTypes) {
        // The full list is handed over on every change, so the adapter always holds exactly the
        // latest emission.
        activity.getAdapter().setList(baseCommunityTypes);
    }
}
