/*
 * Rebuilds the row of recent label chips on LabelActivity whenever the observed tag list changes.
 * The label count is set from the list size and the old chips are removed. Each tag then becomes a
 * bold 12sp TextView reading "# " plus its name, and its click goes to a LabelTagClickListener
 * that holds the list and the tag's index.
 */
package app.ui.listener;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.LabelActivity;

import java.util.List;

public class CommunityTagObserver2 implements Observer<List<CommunityTagBean>> {
    public final LabelActivity activity;

    public CommunityTagObserver2(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CommunityTagBean> communityTagBeans) {
        // A null list counts as zero labels: three tags set the count to 3, and null sets it to 0.
        LabelActivity.getBinding(activity).setMaxLabelCount(communityTagBeans == null ? 0 : communityTagBeans.size());
        // Clearing first stops repeated emissions from stacking duplicate chips. A null or empty
        // list leaves the row empty.
        LabelActivity.getBinding(activity).flRecentLabel.removeAllViews();
        if (communityTagBeans != null && communityTagBeans.size() > 0) {
            for (int i = 0; i < communityTagBeans.size(); i++) {
                TextView textView = new TextView(activity);
                textView.setText("# " + communityTagBeans.get(i).getTagName());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setTextColor(activity.getResources().getColor(R.color.black_60_transparent));
                textView.setBackgroundResource(R.drawable.bg_corner_40_stroke_1_d3d3d3);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Padding is view_dimen_33 on the left and right and view_dimen_20 on the top and
                // bottom.
                textView.setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_33), activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20), activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_33), activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20));
                textView.setOnClickListener(new LabelTagClickListener(CommunityTagObserver2.this, communityTagBeans, i));
                LabelActivity.getBinding(activity).flRecentLabel.addView(textView);
            }
        }
    }
}
