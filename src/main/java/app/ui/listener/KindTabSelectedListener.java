package app.ui.listener;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.FindCartoonActivity;

/**
 * Sort tabs of the category page (the top and the bottom row): the selected tab's title is
 * highlighted, the one left goes back to the plain color. Both tab rows follow the same pager.
 */
public class KindTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final FindCartoonActivity activity;

    public KindTabSelectedListener(FindCartoonActivity activity) {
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
