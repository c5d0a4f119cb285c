/*
 * Rebuilds the label row of any activity from an emitted tag list. It clears the row, sets the
 * prompt text, then adds one bold, padded text chip per tag in list order. The activity's layout
 * must contain labelLayout and addLabelTv, or the !! calls throw.
 */
package app.ui.listener

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.CommunityTagBean

class LabelListObserver(private val activity: android.app.Activity) : androidx.lifecycle.Observer<ArrayList<CommunityTagBean>?> {

    override fun onChanged(list: ArrayList<CommunityTagBean>?) {
        // The row is cleared first so that each emission replaces the chips instead of adding to
        // the old ones.
        activity.findViewById<LinearLayout>(R.id.labelLayout)!!.removeAllViews()
        // A null list leaves the row empty and shows the same exposure prompt as an empty list.
        if (list == null) {
            activity.findViewById<TextView>(R.id.addLabelTv)!!
                .setText(activity.resources.getString(R.string.select_label_exposure))
            return
        }
        if (list.size > 0) {
            activity.findViewById<TextView>(R.id.addLabelTv)!!
                .setText(activity.resources.getString(R.string.choice_label))
        } else {
            activity.findViewById<TextView>(R.id.addLabelTv)!!
                .setText(activity.resources.getString(R.string.select_label_exposure))
        }
        list.forEachIndexed { k, communityTagBean ->
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val tv = TextView(activity)
            // Each chip reads "# " followed by the tag name.
            tv.text = "# ${communityTagBean.tagName}"
            tv.setBackgroundResource(R.drawable.bg_corner_40_solid_a775f4_10)
            tv.setTextColor(activity.resources.getColor(R.color.color_A775F4))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tv.setPadding(
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_33),
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_20),
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_33),
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_20)
            )
            // Only the last chip gets a zero right margin, so gaps fall between chips. With three
            // tags, chips 0 and 1 get the view_dimen_21 margin and chip 2 gets 0.
            if (k == list.size - 1) {
                params.rightMargin = 0
            } else {
                params.rightMargin = activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_21)
            }
            activity.findViewById<LinearLayout>(R.id.labelLayout)!!.addView(tv, params)
        }
    }
}
