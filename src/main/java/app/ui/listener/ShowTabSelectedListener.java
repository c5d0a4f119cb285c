package app.ui.listener;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

/**
 * Bottom sort tabs of the category page: the selected tab's title is highlighted, the one
 * left goes back to the plain color. Both tab rows follow the same pager.
 */
public class ShowTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FindCartoonActivity activity;

    public ShowTabSelectedListener(FindCartoonActivity activity) {
        this.activity = activity;
    }

    private void setTitleColor(TabLayout.Tab tab, int colorRes) {
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView title = tab.getCustomView().findViewById(R.id.tv_title);
        title.setTextColor(activity.getResources().getColor(colorRes));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTitleColor(tab, R.color.color_A775F4);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTitleColor(tab, R.color.black_90_transparent);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
