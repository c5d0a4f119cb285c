/*
 * Opens LabelActivity for a result, passing the labels already selected, when an UploadUrlActivity
 * view is clicked and ClickIntervalAop's check accepts the @ClickInterval value of a. onClick
 * hands the view to a, which wraps it in an AspectJ join point, caches the annotation and calls
 * proceedClick. proceedClick checks, starts LabelActivity and then files a click report if the
 * view has a ReportViewClick tag. The join-point static part and the annotation cache are
 * companion state shared by every instance.
 */
package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.LabelActivity
import com.xiaomi.evrifen.view.activity.UploadUrlActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UploadLabelClickListener(val activity: UploadUrlActivity) : View.OnClickListener {
    companion object {
        /**
         * Created once by initClickJoinPoints and handed to Factory.makeJP on every click.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Holds the annotation of a after the first click reads it; shared across instances.
         */
        var clickAnnotation: Annotation? = null
        fun initClickJoinPoints() {
            val factory = Factory("UploadUrlActivity.kt", UploadLabelClickListener::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadUrlActivity\$setListener\$5", "android.view.View", "it", "",
                    "void"
                ), 123
            )
        }

        fun proceedClick(
            uploadLabelClickListener: UploadLabelClickListener,
            view: View,
            joinPoint: JoinPoint,
            clickIntervalAop: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            clickInterval: ClickInterval
        ) {
            val value = clickInterval.value
            // If reading the target throws, the error is printed and the check gets null as
            // target.
            val target: Any? = try {
                proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A rejected click starts no activity and files no report.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(
                    clickIntervalAop, value, target
                )
            ) {
                try {
                    // a always supplies the clicked view as the join point's single argument, so
                    // that view is used; the parameter view covers a null args.
                    if (proceedingJoinPoint.args != null) {
                        startLabelActivity(
                            uploadLabelClickListener,
                            proceedingJoinPoint.args[0] as View,
                            proceedingJoinPoint
                        )
                    } else {
                        startLabelActivity(uploadLabelClickListener, view, proceedingJoinPoint)
                    }
                    // The report step follows the activity start, and its own catch keeps report
                    // errors from reaching the outer handler.
                    try {
                        val args = proceedingJoinPoint.args
                        if (args != null && args.isNotEmpty() && args[0] != null && args[0] is View) {
                            val tag = (args[0] as View?)!!.getTag(R.id.report_event_click_tag)
                            if (tag != null && tag is ReportViewClick) {
                                val report = tag
                                ReportData.getInstance()
                                    .createClickData(report.event, report.fromPage, report.posChain, report.pageBean,
                                        report.posBean, report.eventBean)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (e: Throwable) {
                    // Throwables from starting LabelActivity, including the cast failure the
                    // comment below describes, are printed here and never leave onClick.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Passes the labels chosen so far, or null when the LiveData holds no value yet. A
         * non-ArrayList value makes the cast throw, and the click is then dropped. The result
         * returns under UploadUrlActivity.REQUEST_LABEL_CODE.
         */
        fun startLabelActivity(listener: UploadLabelClickListener, view: View, joinPoint: JoinPoint) {
            // The view model and its selectLabels value are fetched on every click, so
            // LabelActivity receives the selection current at click time.
            listener.activity.startActivityForResult(
                LabelActivity.createIntent(listener.activity,
                    UploadUrlActivity.viewModelOf(listener.activity).selectLabels.value as ArrayList<*>?), UploadUrlActivity.REQUEST_LABEL_CODE)
        }

        init {
            // Runs at companion initialization, so clickJoinPoint is ready before a first uses it.
            initClickJoinPoints()
        }
    }

    override fun onClick(view: View) {
        a(view)
    }

    // Looked up by name through reflection to read its @ClickInterval.
    @ClickInterval(500L)
    fun a(view: View) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, view)
        val clickIntervalAop = ClickIntervalAop.aspectOf()
        val proceedingJoinPoint = joinPoint as ProceedingJoinPoint
        var annotation = clickAnnotation
        if (annotation == null) {
            // Renaming a or changing its parameter throws NoSuchMethodException out of onClick; a
            // missing @ClickInterval returns null and the cast below throws.
            annotation = UploadLabelClickListener::class.java.getDeclaredMethod("a", View::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }

        proceedClick(
            this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, annotation as ClickInterval
        )
    }
}
