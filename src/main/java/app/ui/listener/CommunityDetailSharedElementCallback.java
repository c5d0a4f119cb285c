/*
 * Forwards the shared-element mapping of the community detail screen's transition to the
 * activity's current fragment, but only when that fragment is a picture-word or vote fragment.
 */
package app.ui.listener;

import android.app.SharedElementCallback;
import android.view.View;

import app.community.ui.CommunityDetailPictureWordFragment;
import app.community.ui.CommunityVoteFragment;

import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

import java.util.List;
import java.util.Map;

public class CommunityDetailSharedElementCallback extends SharedElementCallback {

    public final CommunityDetailActivity activity;

    public CommunityDetailSharedElementCallback(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
        // For any other fragment type, names and sharedElements are left exactly as the framework
        // passed them in.
        if (CommunityDetailActivity.getFragment(activity) instanceof CommunityDetailPictureWordFragment || CommunityDetailActivity.getFragment(activity) instanceof CommunityVoteFragment) {
            CommunityDetailActivity.getFragment(activity).mapSharedElements(names, sharedElements);
        }
    }
}
