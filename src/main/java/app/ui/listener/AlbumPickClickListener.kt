/*
 * Opens SelectAlbumActivity for a result when an UploadUrlActivity view is clicked, if
 * ClickIntervalAop's check accepts the @ClickInterval value declared on a. onClick goes to a,
 * which builds an AspectJ join point, caches the annotation and calls proceedClick. proceedClick
 * runs the check, starts the picker, then files a click report when the view carries a
 * ReportViewClick tag. The join-point static part and the cached annotation live in the companion,
 * so every instance shares them.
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

class AlbumPickClickListener(val activity: UploadUrlActivity) : View.OnClickListener {
    companion object {
        /**
         * Shared by all clicks; filled once by initClickJoinPoints and handed to Factory.makeJP in
         * a.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Null until the first click reads the annotation of a by reflection; later clicks, from
         * any instance, reuse it.
         */
        var clickAnnotation: Annotation? = null
        fun initClickJoinPoints() {
            val factory = Factory("UploadUrlActivity.kt", AlbumPickClickListener::class.java)
            clickJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadUrlActivity\$setListener\$7", "android.view.View", "it", "",
                    "void"
                ), 131
            )
        }

        fun proceedClick(
            albumPickClickListener: AlbumPickClickListener,
            view: View,
            joinPoint: JoinPoint,
            clickIntervalAop: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            clickInterval: ClickInterval
        ) {
            val value = clickInterval.value
            val target: Any? = try {
                proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A click the check rejects does nothing at all: no picker and no report.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(
                    clickIntervalAop, value, target
                )
            ) {
                try {
                    // a always builds the join point with the clicked view as its only argument,
                    // so this branch reads that view back; the view parameter is the fallback.
                    if (proceedingJoinPoint.args != null) {
                        startAlbumPicker(
                            albumPickClickListener,
                            proceedingJoinPoint.args[0] as View,
                            proceedingJoinPoint
                        )
                    } else {
                        startAlbumPicker(albumPickClickListener, view, proceedingJoinPoint)
                    }
                    // The report is filed only after the picker has started, and this inner catch
                    // keeps a reporting failure from reaching the outer handler.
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
                    // Any Throwable from starting the picker, such as a failed cast of args[0], is
                    // printed here instead of leaving onClick.
                    e.printStackTrace()
                }
            }
        }

        /**
         * Uses REQUEST_ALBUM_CODE, the same code AlbumPickSecondClickListener uses. The code alone
         * cannot tell which button opened the picker.
         */
        fun startAlbumPicker(listener: AlbumPickClickListener, view: View, joinPoint: JoinPoint) {
            listener.activity.startActivityForResult(
                Intent(listener.activity, SelectAlbumActivity::class.java), UploadUrlActivity.REQUEST_ALBUM_CODE)
        }

        /**
         * Runs when the companion is first initialized, before a first reads clickJoinPoint.
         */
        init {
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
            // Renaming a or changing its parameter type makes this throw NoSuchMethodException out
            // of onClick; without the annotation it returns null and the cast below throws.
            annotation = AlbumPickClickListener::class.java.getDeclaredMethod("a", View::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }

        proceedClick(
            this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, annotation as ClickInterval
        )
    }
}
