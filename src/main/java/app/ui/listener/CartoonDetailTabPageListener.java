package app.ui.listener;

import android.view.View;
import android.widget.TextView;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;
import com.xiaomi.evrifen.view.viewpager.ViewPagerScrollTabBar;

/**
 * Info / catalog tabs of the comic detail: the selected tab is dark and bold, the previous one
 * light and regular. Either view may be null (no previous tab on the first selection).
 */
public class CartoonDetailTabPageListener implements ViewPagerScrollTabBar.TabSelectListener {
    public final CartoonDetailActivty activity;

    public CartoonDetailTabPageListener(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(View select, View unSelect) {
        if (select != null) {
            TextView title = select.findViewById(R.id.tv_content);
            title.setTextColor(activity.getResources().getColor(R.color.black_90_transparent));
            title.getPaint().setFakeBoldText(true);
        }
        if (unSelect != null) {
            TextView title = unSelect.findViewById(R.id.tv_content);
            title.setTextColor(activity.getResources().getColor(R.color.black_40_transparent));
            title.getPaint().setFakeBoldText(false);
        }
    }
}
