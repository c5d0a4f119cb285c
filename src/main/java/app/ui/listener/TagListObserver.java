/*
 * Rebuilds the row of tag chips in albumLayout each time the tag list changes. The tag count goes
 * to the binding, with null counted as 0. Then the old chips are removed and one styled TextView
 * is added per tag, in list order.
 */
package app.ui.listener;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.PublishVideoActivity;

import java.util.List;

/* 设置话题 设置tag */
public class TagListObserver implements Observer<List<CommunityTagBean>> {

    public final PublishVideoActivity activity;

    public TagListObserver(PublishVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<CommunityTagBean> list) {
        //Tags 话题
        PublishVideoActivity.getBinding(activity).setVideoType(list == null?0:list.size());
        // Clearing happens before the empty check, so a null or empty list leaves the row empty
        // instead of showing stale chips.
        PublishVideoActivity.getBinding(activity).albumLayout.removeAllViews();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Each chip gets fresh layout params because the right margin differs for the last
            // chip.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView textView = new TextView(activity);
            // A tag named "travel" shows as "# travel".
            textView.setText("# " + list.get(i).getTagName());
            textView.setBackgroundResource(R.drawable.bg_corner_40_solid_a775f4_10);
            textView.setTextColor(activity.getResources().getColor(R.color.color_A775F4));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Horizontal padding uses view_dimen_33 and vertical padding uses view_dimen_20, on
            // both sides.
            textView.setPadding(activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_33),
                    activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20),
                    activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_33),
                    activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20));
            // Only gaps between chips get a margin. With three tags, the first two get
            // view_dimen_21 on the right and the third gets 0.
            if (i == list.size() - 1) {
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_21);
            }

            PublishVideoActivity.getBinding(activity).albumLayout.addView(textView, layoutParams);
        }
    }
}
