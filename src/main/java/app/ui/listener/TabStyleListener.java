/*
 * Restyles search tabs on selection. The newly selected tab's text gets the black_90_transparent
 * colour and fake bold. The tab being left gets black_40_transparent and regular weight.
 */
package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.SearchActivity;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;

public class TabStyleListener implements ViewPagerScrollTabBar.TabSelectListener {

    public final SearchActivity activity;

    public TabStyleListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(View tabView, View lastTabView) {
        // Either view may be null; each side is handled on its own, so a null previous tab still
        // lets the new tab be styled.
        if (tabView != null) {
            ((TextView) tabView.findViewById(R.id.tv_content)).setTextColor(activity.getResources().getColor(R.color.black_90_transparent));
            // This check guards only the bold toggle; the colour was already set on the line
            // above.
            if (((TextView) tabView.findViewById(R.id.tv_content)).getPaint() != null) {
                ((TextView) tabView.findViewById(R.id.tv_content)).getPaint().setFakeBoldText(true);
            }
        }
        if (lastTabView != null) {
            ((TextView) lastTabView.findViewById(R.id.tv_content)).setTextColor(activity.getResources().getColor(R.color.black_40_transparent));
            if (((TextView) lastTabView.findViewById(R.id.tv_content)).getPaint() != null) {
                ((TextView) lastTabView.findViewById(R.id.tv_content)).getPaint().setFakeBoldText(false);
            }
        }
    }
}
