/*
 * Handles a tap on a row of the comment-picture list. The tap removes the row at the stored
 * position, restores the trailing add slot when needed, and notifies the adapter, the view model
 * and the delete listener. onClick calls the annotated method, which builds an AspectJ join point,
 * gets the ClickIntervalAop aspect and the cached ClickInterval annotation, and passes them all to
 * aroundClick. aroundClick runs the delete only when the aspect's check accepts, then records a
 * click report from the view's tag. The join point static part and the annotation live in the
 * companion, so every instance shares them.
 */
package app.ui.adapter.click

import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.bean.UploadPicData
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AddPictureDeleteClickListener : View.OnClickListener {
    private val adapter: AddPictureWriteCommentAdapter
    /**
     * Position captured when the row was bound; every step of performDelete uses this one value.
     */
    private val position: Int

    constructor(adapter: AddPictureWriteCommentAdapter, position: Int) {
        this.adapter = adapter
        this.position = position
    }

    override fun onClick(view: View) {
        a(view)
    }

    // named "a" because its annotation is looked up reflectively by that name
    @ClickInterval(500)
    fun a(view: View) {
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view)
        val aspect = ClickIntervalAop.aspectOf()
        val pjp = joinPoint as ProceedingJoinPoint
        // The annotation is read by reflection on the first click only and cached in the
        // companion; later clicks on any instance reuse it.
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = AddPictureDeleteClickListener::class.java.getDeclaredMethod("a", View::class.java)
                    .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }
        aroundClick(this, view, joinPoint, aspect, pjp, annotation as ClickInterval)
    }

    companion object {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null
        private var clickAnnotation: Annotation? = null

        /**
         * Runs as the companion initializes, so joinPointStaticPart is set before any call to a
         * can pass it to makeJP.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("AddPictureWriteCommentAdapter.kt", AddPictureDeleteClickListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                    "method-execution", factory.makeMethodSig("11", "invoke", "com.xiaomi.evrifen." +
                    "view.adapter.AddPictureWriteCommentAdapter\$bindData\$1", "android.view.View", "it", "", "void"), 64)
        }

        /**
         * Removes the row, then appends an add slot if the list fell below mMaxPic and its last
         * entry is not already one. Example: mMaxPic 3 with three pictures and no slot; deleting
         * position 1 leaves two, 2 < 3 and the last status is not -2, so a slot is added, giving
         * three rows.
         */
        private fun performDelete(adapter: AddPictureDeleteClickListener, view: View, joinPoint: JoinPoint) {
            adapter.adapter.itemList?.removeAt(adapter.position)
            if ((adapter.adapter.itemList?.size ?: 0) < adapter.adapter.mMaxPic) {
                if (adapter.adapter.itemList!![adapter.adapter.itemList!!.size - 1].status != -2) {
                    val data = UploadPicData("")
                    data.status = -2
                    adapter.adapter.itemList?.add(data)
                }
            }
            // If one row remains, it is cleared and the whole list redrawn. Example: one picture
            // plus the slot; removing the picture leaves only the slot, which is cleared.
            // Otherwise the removed row and those after it are refreshed so that they rebind with
            // their new positions.
            val items = adapter.adapter.itemList
            if (items != null && items.size == 1) {
                items.clear()
                adapter.adapter.notifyDataSetChanged()
            } else {
                adapter.adapter.notifyItemRemoved(adapter.position)
                adapter.adapter.notifyItemRangeChanged(adapter.position, adapter.adapter.itemList?.size ?: 0)
            }
            // The view model and the delete listener get the same position, after the adapter has
            // been notified.
            val model = adapter.adapter.commentViewModel
            model?.onItemDeleted(adapter.position)
            val onDeleteListener = adapter.adapter.mDeleteListener
            onDeleteListener?.onDelete(adapter.position)
        }

        private fun aroundClick(adapter: AddPictureDeleteClickListener, view: View, joinPoint: JoinPoint,
            aspect: ClickIntervalAop, pjp: ProceedingJoinPoint, click: ClickInterval) {
            // Interval from @ClickInterval on a, which is 500 for this listener.
            val value = click.value
            var target: Any? = null
            try {
                // A failure here is only logged, and target stays null for the check.
                target = pjp.target
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The delete runs only when the aspect's check returns true for this interval and
            // target; otherwise the click is dropped with no report.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(aspect, value, target)) {
                try {
                    // makeJP was given the clicked view as its only argument, so args[0] is that
                    // view.
                    if (pjp.args != null) {
                        performDelete(adapter, pjp.args[0] as View, pjp)
                    } else {
                        performDelete(adapter, view, pjp)
                    }
                    try {
                        // Reporting is best-effort: only a ReportViewClick stored under
                        // report_event_click_tag creates a click record, and any exception here is
                        // swallowed so the delete stands.
                        val os = pjp.args
                        if (os != null && os.size > 0) {
                            if (os[0] != null && os[0] is View) {
                                val tag = (os[0] as View).getTag(R.id.report_event_click_tag)
                                if (tag != null && tag is ReportViewClick) {
                                    ReportData.getInstance().createClickData(tag.event, tag.fromPage,
                                            tag.posChain, tag.pageBean, tag.posBean, tag.eventBean)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (throwable: Throwable) {
                    // A Throwable from the delete or the report is printed, not rethrown, so it
                    // never reaches the click dispatcher.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
