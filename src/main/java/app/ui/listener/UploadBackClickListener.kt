/*
 * Back-button listener for the upload picture activity: an accepted click shows the save dialog
 * when checkSaveDraft returns true, and otherwise finishes the activity. onClick calls a, which
 * makes a join point from the companion's static part, loads the cached ClickInterval annotation
 * and passes both to onViewClick_aroundBody1. There ClickIntervalAop decides, from the interval of
 * 500 and the join point's target, whether the click counts; if it does, exitOrBack runs and a
 * tagged click report is sent afterwards.
 */
package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UploadBackClickListener(val mActivity: UploadPictureActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        a(view)
    }

    // 注解通过方法名 "a" 反射读取，方法名需保持不变
    @ClickInterval(500L)
    fun a(view: View) {
        // Each press gets its own join point, carrying this listener as this and target and the
        // view as the only argument.
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view)
        val aspect = ClickIntervalAop.aspectOf()
        val proceedingJoinPoint = joinPoint as ProceedingJoinPoint
        // Reflection runs on the first press only; the result sits in the companion and is shared
        // by every instance. Without the annotation on a the lookup yields null and the cast
        // throws.
        var annotation = clickIntervalAnnotation
        if (annotation == null) {
            annotation = UploadBackClickListener::class.java
                .getDeclaredMethod("a", View::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickIntervalAnnotation = annotation
        }
        onViewClick_aroundBody1(this, view, joinPoint, aspect, proceedingJoinPoint, annotation as ClickInterval)
    }

    /**
     * 退出或回退
     */
    fun exitOrBack(view: View, joinPoint: JoinPoint) {
        // True leaves the activity open behind the save dialog; false closes it straight away with
        // no prompt.
        if (mActivity.checkSaveDraft()) {
            mActivity.showSaveDialog()
        } else {
            mActivity.finish()
        }
    }

    companion object {
        /**
         * Set once by the companion's init; every join point built in a refers to this same static
         * part.
         */
        var joinPointStaticPart: JoinPoint.StaticPart? = null
        var clickIntervalAnnotation: Annotation? = null

        init {
            initJoinPointStaticPart()
        }

        /**
         * Called from the companion's init, so the static part exists before the first click
         * builds a join point from it.
         */
        fun initJoinPointStaticPart() {
            val factory = Factory("UploadPictureActivity.kt", UploadBackClickListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadPictureActivity\$setListener\$1",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                126
            )
        }

        /**
         * The aspect's check gates the whole body: when it returns false, neither exitOrBack nor
         * the report runs.
         */
        fun onViewClick_aroundBody1(
            listener: UploadBackClickListener,
            view: View,
            joinPoint: JoinPoint,
            aspect: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            interval: ClickInterval
        ) {
            val value = interval.value
            var currentTarget: Any?
            try {
                // A failure to read the target is printed and null is checked instead, so the
                // click is not lost.
                currentTarget = proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
                currentTarget = null
            }
            // 由 ClickIntervalAop 判断本次点击是否执行
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(
                    aspect,
                    value,
                    currentTarget
                )
            ) {
                try {
                    // Prefers the join point's first argument, which a set to the clicked view,
                    // and falls back to the view parameter.
                    if (proceedingJoinPoint.args != null) {
                        listener.exitOrBack(proceedingJoinPoint.args[0] as View, proceedingJoinPoint)
                    } else {
                        listener.exitOrBack(view, proceedingJoinPoint)
                    }
                    // 点击埋点上报
                    try {
                        val args = proceedingJoinPoint.args
                        // Runs only after exitOrBack returned without throwing; the view must hold
                        // a ReportViewClick under report_event_click_tag for a report to be made.
                        if (args != null && args.size > 0 && args[0] != null && args[0] is View) {
                            val o = (args[0] as View).getTag(R.id.report_event_click_tag)
                            // All six ReportViewClick fields go to createClickData in this order;
                            // any error while reporting is dropped so the click result stands.
                            if (o != null && o is ReportViewClick) {
                                ReportData.getInstance().createClickData(
                                    (o as ReportViewClick).getEvent(),
                                    (o as ReportViewClick).getFromPage(),
                                    (o as ReportViewClick).getPosChain(),
                                    (o as ReportViewClick).getPageBean(),
                                    (o as ReportViewClick).getPosBean(),
                                    (o as ReportViewClick).getEventBean()
                                )
                            }
                        }
                    } catch (e: Exception) {
                    }
                } catch (throwable: Throwable) {
                    // Throwable is caught so nothing from exitOrBack or reporting escapes to the
                    // view system; it is only printed.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
