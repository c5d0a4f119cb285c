/*
 * Queries LookupRepository with the text of the title field when an UploadUrlActivity view is
 * clicked, if ClickIntervalAop's check accepts the @ClickInterval value on a. onClick routes the
 * view to a, which builds an AspectJ join point, caches the annotation and calls proceedClick.
 * proceedClick checks, runs submitTitle and then files a click report when the view carries a
 * ReportViewClick tag. Join-point static part and annotation cache are companion state shared by
 * all instances.
 */
package app.ui.listener

import android.view.View
import android.widget.EditText
import app.account.profile.LookupRepository
import app.rx.RxUtils
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.UploadUrlActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UploadUrlSubmitListener(val activity: UploadUrlActivity) : View.OnClickListener {
    companion object {
        /**
         * Set once by initClickJoinPoints; every click's join point is built from it.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Read by reflection on the first click and kept for all later clicks and instances.
         */
        var clickAnnotation: Annotation? = null
        fun initClickJoinPoints() {
            val factory = Factory("UploadUrlActivity.kt", UploadUrlSubmitListener::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadUrlActivity\$setListener\$4", "android.view.View", "it", "",
                    "void"
                ), 107
            )
        }

        fun proceedClick(
            uploadUrlSubmitListener: UploadUrlSubmitListener,
            view: View,
            joinPoint: JoinPoint,
            clickIntervalAop: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            clickInterval: ClickInterval
        ) {
            val value = clickInterval.value
            // A failed target read is printed, and the check runs with null.
            val target: Any? = try {
                proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // Rejected clicks start no lookup and file no report.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(
                    clickIntervalAop, value, target
                )
            ) {
                try {
                    // The join point from a carries the clicked view as args[0]; the view
                    // parameter is used only when args is null.
                    if (proceedingJoinPoint.args != null) {
                        submitTitle(uploadUrlSubmitListener, proceedingJoinPoint.args[0] as View, proceedingJoinPoint)
                    } else {
                        submitTitle(uploadUrlSubmitListener, view, proceedingJoinPoint)
                    }
                    // This runs once the lookup has been subscribed; report errors are swallowed
                    // here and do not reach the outer catch.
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
                    // Throwables from submitTitle, such as a failed cast or a missing title field,
                    // are printed and do not escape onClick.
                    e.printStackTrace()
                }
            }
        }

        fun submitTitle(listener: UploadUrlSubmitListener, view: View, joinPoint: JoinPoint) {
            // The title is read from R.id.titleEt at click time, and the query is subscribed
            // through RxUtils with a ContentTextObserver built around this listener.
            RxUtils.subscribeIoToMainObserver(
                LookupRepository.getInstance()
                    .query((listener.activity.findViewById<android.view.View>(R.id.titleEt) as EditText).text.toString()),
                ContentTextObserver(
                    listener
                )
            )
        }

        init {
            // Runs when the companion is first initialized, before a reads clickJoinPoint.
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
            // Renaming a or changing its parameter type throws NoSuchMethodException out of
            // onClick; without @ClickInterval this yields null and the cast below throws.
            annotation = UploadUrlSubmitListener::class.java.getDeclaredMethod("a", View::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }

        proceedClick(
            this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, annotation as ClickInterval
        )
    }
}
