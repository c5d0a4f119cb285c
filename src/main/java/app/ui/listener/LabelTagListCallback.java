/*
 * Keeps the activity's binding in step with an observable tag list. Every kind of change pushes
 * the current list size to the binding as the minimum label count. Inserts add one styled,
 * clickable TextView per new tag to the flow layout, and removals drop the views at the same
 * positions. Changes and moves update only the count and leave the views as they are.
 */
package app.ui.listener;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.databinding.ObservableList;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.view.activity.LabelActivity;

public class LabelTagListCallback extends ObservableList.OnListChangedCallback<ObservableList<CommunityTagBean>> {
    public final LabelActivity activity;

    public LabelTagListCallback(LabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(ObservableList<CommunityTagBean> observableList) {
        LabelActivity.getBinding(this.activity)
                .setMinLabelCount(observableList.size());
    }

    @Override
    public void onItemRangeChanged(ObservableList<CommunityTagBean> observableList, int start, int count) {
        LabelActivity.getBinding(this.activity)
                .setMinLabelCount(observableList.size());
    }

    @Override
    public void onItemRangeInserted(ObservableList<CommunityTagBean> observableList, int start, int count) {
        LabelActivity.getBinding(this.activity)
                .setMinLabelCount(observableList.size());
        // Walks the inserted range; for example, start 2 and count 3 builds views for positions 2,
        // 3 and 4.
        for (int position = start; position < start + count; position++) {
            TextView labelHolder = new TextView(this.activity);
            labelHolder.setText("# " + observableList.get(position).getTagName());
            // The text is 12sp and bold.
            labelHolder.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
            labelHolder.setBackgroundResource(R.drawable.bg_corner_40_solid_a775f4_10);
            labelHolder.setTextColor(this.activity.getResources().getColor(R.color.color_A775F4));
            labelHolder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            labelHolder.setPadding(
                    this.activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_33),
                    this.activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20),
                    this.activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_33),
                    this.activity.getResources().getDimensionPixelOffset(R.dimen.view_dimen_20));
            labelHolder.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_delete_label, 0);
            labelHolder.setCompoundDrawablePadding(labelHolder.getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.view_dimen_20));
            CommunityTagBean labelValue = observableList.get(position);

            // Each view keeps its own tag bean and this callback through its click listener.
            labelHolder.setOnClickListener(new LabelTagRemoveListener(this, labelValue));

            // addView appends at the end, so a view's index matches its list position only when
            // the tags were inserted at the end of the list.
            LabelActivity.getBinding(this.activity).flFlowChild.addView(labelHolder);
        }
    }

    @Override
    public void onItemRangeMoved(ObservableList<CommunityTagBean> observableList, int fromPosition, int count, int toPostion) {
        LabelActivity.getBinding(this.activity)
                .setMinLabelCount(observableList.size());
    }

    @Override
    public void onItemRangeRemoved(ObservableList<CommunityTagBean> observableList, int start, int count) {
        LabelActivity.getBinding(this.activity)
                .setMinLabelCount(observableList.size());
        // Removes views by the list's start and count, which relies on view order matching list
        // order; for example, start 1 and count 2 drops children 1 and 2.
        LabelActivity.getBinding(this.activity)
                .flFlowChild.removeViews(start, count);
    }
}
