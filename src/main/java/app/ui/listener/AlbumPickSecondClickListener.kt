/*
 * Opens SelectAlbumActivity for a result when a second UploadUrlActivity view is clicked, gated by
 * ClickIntervalAop's check on the @ClickInterval value of a. Each click flows from onClick to a,
 * which wraps the view in an AspectJ join point, fetches or reuses the cached annotation and calls
 * proceedClick. proceedClick checks, starts the picker and then records a click report if the view
 * has a ReportViewClick tag. Static part and annotation cache are companion state shared across
 * instances.
 */
package app.ui.listener

import android.content.Intent
import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.SelectAlbumActivity
import com.xiaomi.evrifen.view.activity.UploadUrlActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AlbumPickSecondClickListener(val activity: UploadUrlActivity) : View.OnClickListener {
    companion object {
        /**
         * Set once by initClickJoinPoints and reused by every click to build its join point.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Filled on the first click from the annotation of a, then reused by all instances.
         */
        var clickAnnotation: Annotation? = null
        fun initClickJoinPoints() {
            val factory = Factory("UploadUrlActivity.kt", AlbumPickSecondClickListener::class.java)
            clickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadUrlActivity\$setListener\$8",
                    "android.view.View", "it", "", "void"), 134)
        }

        fun proceedClick(
            albumPickSecondClickListener: AlbumPickSecondClickListener,
            view: View,
            joinPoint: JoinPoint,
            clickIntervalAop: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            clickInterval: ClickInterval,
        ) {
            val value = clickInterval.value
            // If the target cannot be read, the error is printed and the check runs with a null
            // target.
            val target: Any? = try {
                proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // When the check returns false the click is dropped without starting the picker or
            // reporting.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(
                    clickIntervalAop, value, target
                )
            ) {
                try {
                    // The join point from a holds the clicked view as args[0], so that view is the
                    // one passed on; the parameter view is used only without args.
                    if (proceedingJoinPoint.args != null) {
                        startAlbumPicker(albumPickSecondClickListener,
                            proceedingJoinPoint.args[0] as View,
                            proceedingJoinPoint)
                    } else {
                        startAlbumPicker(albumPickSecondClickListener, view, proceedingJoinPoint)
                    }
                    // Reporting runs after the picker starts; its own catch stops a report error
                    // from being treated as a failed click.
                    try {
                        val args = proceedingJoinPoint.args
                        if (args != null && args.isNotEmpty() && args[0] != null && args[0] is View) {
                            val tag = (args[0] as View?)!!.getTag(R.id.report_event_click_tag)
                            if (tag != null && tag is ReportViewClick) {
                                val report = tag
                                ReportData.getInstance().createClickData(report.event,
                                    report.fromPage,
                                    report.posChain,
                                    report.pageBean,
                                    report.posBean,
                                    report.eventBean)
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                } catch (e: Throwable) {
                    // Throwables from starting the picker, including a failed cast of args[0], end
                    // here and are printed, so onClick does not throw them.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Shares REQUEST_ALBUM_CODE with AlbumPickClickListener, so both results arrive under one
         * code.
         */
        fun startAlbumPicker(listener: AlbumPickSecondClickListener, view: View, joinPoint: JoinPoint) {
            listener.activity.startActivityForResult(Intent(listener.activity, SelectAlbumActivity::class.java), UploadUrlActivity.REQUEST_ALBUM_CODE)
        }

        init {
            // Fills clickJoinPoint when the companion is first initialized, ahead of the first
            // call to a.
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
            // A renamed a or changed parameter type makes this throw NoSuchMethodException; if
            // @ClickInterval is removed the result is null and the cast below throws.
            annotation = AlbumPickSecondClickListener::class.java.getDeclaredMethod("a", View::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }

        proceedClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, annotation as ClickInterval)
    }
}
