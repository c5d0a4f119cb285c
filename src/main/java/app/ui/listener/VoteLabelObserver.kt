/*
 * Rebuilds the label row from the observed tag list. Old label views are cleared, the add-label
 * text is chosen by whether any tags exist, and one styled TextView per tag is appended in list
 * order.
 */
package app.ui.listener

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.view.activity.VoteActivity

/**
 * 该文件定义了 VoteLabelObserver 类，负责观察投票标签数据[tags]。
 */
class VoteLabelObserver(val activity: VoteActivity) :
    Observer<ArrayList<CommunityTagBean>?> {
    /**
     * 当观察的数据发生改变时被调用。
     *
     * @param tags 投票标签列表。
     */
    override fun onChanged(tags: ArrayList<CommunityTagBean>?) {
        // Clearing first keeps each change from stacking the previous labels beside the new ones.
        activity.findViewById<LinearLayout>(R.id.labelLayout)!!.removeAllViews()
        // A null list and an empty list both show the exposure prompt; for null the method returns
        // at once, leaving the row empty.
        if (tags == null) {
            activity.findViewById<TextView>(R.id.addLabelTv)!!.text =
                activity.resources.getString(R.string.select_label_exposure)
            return
        }
        if (tags.size > 0) {
            activity.findViewById<TextView>(R.id.addLabelTv)!!.text =
                activity.resources.getString(R.string.choice_label)
        } else {
            activity.findViewById<TextView>(R.id.addLabelTv)!!.text =
                activity.resources.getString(R.string.select_label_exposure)
        }

        // For example, three tags give three views: the first two get a view_dimen_21 right margin
        // and the last gets zero, so no gap trails the row.
        for (i in tags.indices) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            val tagBean = tags[i]
            val tv = TextView(activity)
            // Each label reads "#", a space, then the tag name.
            tv.text = "# ${tagBean.tagName}"
            tv.setBackgroundResource(R.drawable.bg_corner_40_solid_a775f4_10)
            tv.setTextColor(activity.resources.getColor(R.color.color_A775F4))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

            // Left and right padding use view_dimen_33 and top and bottom use view_dimen_20, so
            // the padding is symmetric on each axis.
            tv.setPadding(
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_33),
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_20),
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_33),
                activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_20),
            )

            if (i == tags.size - 1) {
                params.rightMargin = 0
            } else {
                params.rightMargin = activity.resources.getDimensionPixelOffset(R.dimen.view_dimen_21)
            }

            // The views share the same labelLayout that was cleared above, so their order matches
            // the tag order.
            activity.findViewById<LinearLayout>(R.id.labelLayout)!!.addView(tv, params)
        }
    }
}
