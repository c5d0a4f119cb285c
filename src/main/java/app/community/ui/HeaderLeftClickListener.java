package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

/**
 * Category icon in the home top bar: opens the find-cartoon (category) page with no preset tag.
 */
public class HeaderLeftClickListener implements View.OnClickListener {
    public final ImportantFragment fragment;

    public HeaderLeftClickListener(ImportantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.startActivity(FindCartoonActivity.newIntent(fragment.getActivity(), null));
    }
}
