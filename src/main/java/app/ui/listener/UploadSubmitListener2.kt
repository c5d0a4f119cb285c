/*
 * Opens the publish preview when the submit control is clicked, gated by a 500 ms click-interval
 * check from ClickIntervalAop. onClick calls a, which builds an AspectJ join point and reads the
 * @ClickInterval annotation once into the companion. It then calls dispatchClick, which checks the
 * interval, runs publish and reports click data from the view's tag. The join point's static part
 * and the cached annotation are shared by all instances, and the companion init sets the static
 * part up first.
 */
package app.ui.listener

import android.view.View
import android.widget.EditText
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.PublishPreviewActivity
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.TopicSelectView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UploadSubmitListener2(val activity: UploadPictureActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every click goes to the interval check; no row or position test comes first here.
        a(view)
    }

    /**
     * 点击间隔监听
     */
    @ClickInterval(500L)
    fun a(v: View) {
        // The view is the join point's only argument, and dispatchClick reads it back from
        // args[0].
        val jp: JoinPoint = Factory.makeJP(
            clickJoinPoint,
            this,
            this,
            v
        )
        val aspectOf: ClickIntervalAop = ClickIntervalAop.aspectOf()
        var clickInterval: ClickInterval? = clickIntervalAnnotation
        // The reflective lookup runs only while the cache is empty. If a had no @ClickInterval,
        // the !! below would throw.
        if (clickInterval == null) {
            clickInterval = this.javaClass.getDeclaredMethod(
                "a",
                *arrayOf<Class<*>>(
                    View::class.java
                )
            ).getAnnotation(ClickInterval::class.java)
            clickIntervalAnnotation = clickInterval
        }
        // The same join point is passed both as JoinPoint and cast to ProceedingJoinPoint.
        dispatchClick(this, v, jp, aspectOf, jp as ProceedingJoinPoint, clickInterval!!)
    }

    companion object {
        fun createJoinPoints() {
            // Builds the static part from the arguments exactly as written, with no other inputs.
            val factory = Factory("UploadPictureActivity.kt", UploadSubmitListener2::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadPictureActivity\$setListener\$3",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                149
            )
        }

        /**
         * Stays null until createJoinPoints runs from the companion init.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        var clickIntervalAnnotation: ClickInterval? = null
        init {
            createJoinPoints()
        }

        /**
         * Reads the form and starts the preview with REQUEST_SAVE_DRAFT; the activity's result
         * handling must match that code.
         */
        fun publish(uploadSubmitListener2: UploadSubmitListener2, v: View, jp: JoinPoint) {
            val activity = uploadSubmitListener2.activity
            val viewModel = UploadPictureActivity.getViewModel(activity)
            // The title is trimmed before and after toString, while the content is trimmed once.
            // Both are read from the live fields when the click is handled.
            val title = (activity.findViewById<android.view.View>(R.id.titleEt) as EditText).text.trim().toString().trim()
            val content = (activity.findViewById<android.view.View>(R.id.contentEt) as EditText).text.trim().toString()
            // The chosen topic label goes into createPublishData together with the title and
            // content.
            val selectLabel = (activity.findViewById<android.view.View>(R.id.topicView) as TopicSelectView).selectLabel
            activity.startActivityForResult(
                PublishPreviewActivity.createIntent(
                    activity,
                    viewModel.createPublishData(title, content, selectLabel)
                ),
                UploadPictureActivity.REQUEST_SAVE_DRAFT
            )
        }
        fun dispatchClick(uploadSubmitListener2: UploadSubmitListener2, v: View, jp: JoinPoint, aspectOf: ClickIntervalAop, proceedingJoinPoint: ProceedingJoinPoint, clickInterval: ClickInterval) {
            val interval = clickInterval.value
            var target: Any? = null
            try {
                // If reading the target throws, the error is printed and the check still runs with
                // a null target.
                target = proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var isTrue = false
            // A false result drops the click with no preview and no report.
            isTrue = ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(aspectOf, interval, target)
            if (isTrue) {
                try {
                    val args = proceedingJoinPoint.args
                    // The view from the join point's arguments is preferred over v.
                    if (args != null) {
                        publish(uploadSubmitListener2, args[0] as View,
                            proceedingJoinPoint
                        )
                    } else {
                        publish(uploadSubmitListener2, v,
                            proceedingJoinPoint
                        )
                    }
                    //报告点击数据
                    try {
                        val args1 = proceedingJoinPoint.args
                        // A click is reported only when the first argument is a View tagged under
                        // R.id.report_event_click_tag with a ReportViewClick. Failures in
                        // reporting are swallowed, and the preview has already been started by
                        // then.
                        if (args1 != null && args1!!.size > 0 && args1!![0] is View) {
                            val tag = (args1!![0] as View).getTag(R.id.report_event_click_tag)
                            if (tag != null && tag is ReportViewClick) {
                                ReportData.getInstance().createClickData(
                                    tag.event, tag.fromPage, tag.posChain, tag.pageBean, tag.posBean,
                                    tag.eventBean
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }

                } catch (e: Throwable) {
                    // Any Throwable from publish is printed and swallowed, so a failed form read
                    // skips the report as well.
                    e.printStackTrace()
                }

            }
        }
    }
}
