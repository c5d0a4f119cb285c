/*
 * Passes each new list of community tags to the label activity's tag adapter via setTags.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.LabelActivity;

import java.util.List;

public class LabelTagsObserver implements Observer<List<CommunityTagBean>> {

    public final LabelActivity activity;


    public LabelTagsObserver(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CommunityTagBean> communityTagBeans) {
        // The adapter must exist by the time the observed data changes, because it is used without
        // a null check.
        LabelActivity.getTagAdapter(activity).setTags(communityTagBeans);
    }

}
