/*
 * Removes a picture row when its image is clicked, gated by a click-interval check from
 * ClickIntervalAop. onClick drops clicks from rows that are no longer in the adapter, and a builds
 * an AspectJ join point for the click. It then reads the @ClickInterval annotation once and hands
 * everything to dispatchClick. If the check passes, dispatchClick runs removeItem and then reports
 * click data from the view's tag. The companion's clickJoinPoint and cached annotation are shared
 * by every listener; its init fills clickJoinPoint before any click can build a join point.
 */
package app.ui.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Removes the picture of itemView's row when its image is clicked, behind a 500 ms click-interval
 * check. The row's adapter position is read when clicked; position, the one at bind time, is the
 * fallback.
 */
class AddPictureClickListener(val adapter: AddPictureAdapter, val position: Int, val itemView: View) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // A row no longer in the adapter ignores the click, before the click-interval check.
        if (currentPosition() == RecyclerView.NO_POSITION) {
            return
        }
        a(v)
    }

    /**
     * The row's adapter position now, or the bind-time position when the row has no RecyclerView
     * layout params.
     */
    fun currentPosition(): Int =
        (itemView.layoutParams as? RecyclerView.LayoutParams)?.viewAdapterPosition ?: position

    /**
     * 点击间隔监听
     */
    @ClickInterval(500L)
    fun a(v: View) {
        // The join point carries this as both this and target and v as its only argument;
        // dispatchClick later reads the view back from args[0].
        val jp: JoinPoint = Factory.makeJP(
            clickJoinPoint,
            this,
            this,
            v
        )
        val aspectOf: ClickIntervalAop = ClickIntervalAop.aspectOf()
        var clickInterval: ClickInterval? = clickIntervalAnnotation
        // The annotation is cached in the companion, so only the first click pays for the
        // reflective lookup. If a carried no @ClickInterval, the !! below would throw.
        if (clickInterval == null) {
            val method = this::class.java.getDeclaredMethod(
                "a",
                *arrayOf<Class<*>>(
                    View::class.java
                )
            )
            clickInterval = method.getAnnotation(ClickInterval::class.java)

            clickIntervalAnnotation = clickInterval
        }
        // The same join point is passed twice, once as JoinPoint and once cast to
        // ProceedingJoinPoint.
        dispatchClick(this, v, jp, aspectOf, jp as ProceedingJoinPoint, clickInterval!!)
    }

    companion object {
        fun createJoinPoints() {
            val factory = Factory(
                "AddPictureAdapter.kt",
                AddPictureClickListener::class.java
            )
            // Builds the static part from the arguments as given. The companion init runs this, so
            // it is set before a first calls Factory.makeJP.
            clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.xiaomi.evrifen.view.adapter.AddPictureAdapter\$bindData\$1",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                64
            )
        }

        /**
         * Null until createJoinPoints runs; shared by all instances.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        var clickIntervalAnnotation: ClickInterval? = null

        /**
         * Live-position removal. E.g. mMaxPic 9 with 9 pictures: removing index 2 leaves 8, the
         * last is not a slot, so one is appended, giving 9 rows. With one picture plus the slot,
         * removing index 0 leaves only the slot, so the list is cleared and shows no rows at all.
         */
        fun removeItem(
            addPictureClickListener: AddPictureClickListener,
            v: View,
            jp: JoinPoint
        ) {
            val adapter = addPictureClickListener.adapter
            // The live adapter position, not the bind-time one, so earlier removals that shifted
            // this row are followed.
            val position = addPictureClickListener.currentPosition()
            adapter.items?.removeAt(position)
            if ((adapter.items?.size ?: 0) < adapter.mMaxPic) {
                // Checks the last row first, so a list that still ends in the add slot never gets
                // a second one.
                if (adapter.items[adapter.items.size - 1].status != -2)
                    adapter.items.add(UploadPicData("").apply { status = -2 })
            }
            if (adapter.items?.size == 1) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            } else {
                // Otherwise the cells from position onward are rebound, because their positions
                // shifted and each bound listener holds its own bind-time position as a fallback.
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.items?.size ?: 0)
            }
            // The view model and the delete listener get the same position, after the adapter has
            // been updated.
            adapter.viewModel?.removePicture(position)
            adapter.mDeleteListener?.onItemDelete(position)
        }

        fun dispatchClick(
            addPictureClickListener: AddPictureClickListener,
            v: View,
            jp: JoinPoint,
            aspectOf: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            clickInterval: ClickInterval
        ) {
            val interval = clickInterval.value
            var target: Any? = null
            try {
                // If reading the target throws, the error is printed and the check below still
                // runs with a null target.
                target = proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // When this check returns false, the click is dropped with no removal and no report.
            val isTrue = ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(aspectOf, interval, target)
            if (isTrue) {
                try {
                    val args = proceedingJoinPoint.args
                    // The view from the join point's arguments is preferred; v is used only when
                    // there are no arguments.
                    if (args != null) {
                        removeItem(
                            addPictureClickListener, args[0] as View,
                            proceedingJoinPoint
                        )
                    } else {
                        removeItem(
                            addPictureClickListener, v,
                            proceedingJoinPoint
                        )
                    }
                    //报告点击数据
                    try {
                        val args1 = proceedingJoinPoint.args
                        // A click is reported only when the first argument is a View tagged under
                        // R.id.report_event_click_tag with a ReportViewClick. Failures in
                        // reporting are swallowed, and the removal has already happened by then.
                        if (args1 != null && args1!!.size > 0 && args1!![0] is View) {
                            val tag = (args1!![0] as View).getTag(R.id.report_event_click_tag)
                            if (tag != null && tag is ReportViewClick) {
                                ReportData.getInstance().createClickData(
                                    tag.event,
                                    tag.fromPage,
                                    tag.posChain,
                                    tag.pageBean,
                                    tag.posBean,
                                    tag.eventBean
                                )
                            }
                        }
                    } catch (e: Exception) {

                    }

                } catch (e: Throwable) {
                    // Any Throwable from removeItem is printed and swallowed, and the report above
                    // is then skipped.
                    e.printStackTrace()
                }

            }
        }

        init {
            createJoinPoints()
        }
    }
}
