/*
 * Submit button listener for the upload picture activity that, once ClickIntervalAop accepts a
 * click, shows the publishing dialog and sends title, content and the chosen topic to the view
 * model. onClick calls a, which builds a join point from the companion's static part and loads the
 * ClickInterval annotation, cached after the first lookup. onViewClick_aroundBody1 checks the
 * interval of 500 against the target, runs submitUpload and then reports the click if the view
 * carries a ReportViewClick tag. An exception thrown in submitUpload is printed and skips the
 * report.
 */
package app.ui.listener

import android.view.View
import android.widget.EditText
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.UploadPictureActivity
import com.xiaomi.evrifen.widget.TopicSelectView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UploadSubmitClickListener(val mActivity: UploadPictureActivity) :
    View.OnClickListener {
    override fun onClick(v: View) {
        a(v)
    }

    // 注解通过方法名 "a" 反射读取，方法名需保持不变
    @ClickInterval(500L)
    fun a(v: View) {
        // One join point per click, with this listener as this and target and the clicked view as
        // its single argument.
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v)
        val aspect = ClickIntervalAop.aspectOf()
        val proceedingJoinPoint = joinPoint as ProceedingJoinPoint
        // The reflective lookup happens only on the first click and is kept in the companion for
        // every instance; if a loses @ClickInterval the cast below throws.
        var annotation = clickIntervalAnnotation
        if (annotation == null) {
            annotation = UploadSubmitClickListener::class.java
                .getDeclaredMethod("a", View::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickIntervalAnnotation = annotation
        }
        onViewClick_aroundBody1(this, v, joinPoint, aspect, proceedingJoinPoint, annotation as ClickInterval)
    }

    /**
     * 提交上传任务
     */
    fun submitUpload(v: View?, joinPoint: JoinPoint?) {
        val activity = mActivity
        // Read before the dialog shows: without a chosen topic the !! throws here and
        // onViewClick_aroundBody1 prints it, so no dialog is left up.
        val selectLabel = activity.findViewById<TopicSelectView>(R.id.topicView)!!.selectLabel!!
        // The dialog is reset and shown before submit is called, so it is already up while the
        // view model works.
        activity.mPublishingDialog.processInit()
        activity.mPublishingDialog.show()
        // Title and content are sent without leading or trailing whitespace. viewModel must be
        // non-null here, or the !! throws and onViewClick_aroundBody1 prints the error.
        activity.viewModel!!.submit(
            activity.findViewById<EditText>(R.id.titleEt)!!.text.trim().toString().trim(),
            activity.findViewById<EditText>(R.id.contentEt)!!.text.trim().toString(),
            selectLabel
        )
    }

    companion object {
        /**
         * Set once by the companion's init and read by a for every join point it builds.
         */
        var joinPointStaticPart: JoinPoint.StaticPart? = null
        var clickIntervalAnnotation: Annotation? = null

        init {
            initJoinPointStaticPart()
        }

        /**
         * Called from the companion's init so the static part is ready before any click.
         */
        fun initJoinPointStaticPart() {
            val factory = Factory("UploadPictureActivity.kt", UploadSubmitClickListener::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadPictureActivity\$setListener\$2",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ),
                143
            )
        }

        /**
         * When the aspect's check fails, the click is dropped whole: no dialog, no submit, no
         * report.
         */
        fun onViewClick_aroundBody1(
            listener: UploadSubmitClickListener,
            view: View,
            joinPoint: JoinPoint,
            aspect: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            interval: ClickInterval
        ) {
            val value = interval.value
            var currentTarget: Any?
            try {
                // An unreadable target is printed and replaced by null for the check instead of
                // ending the click.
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
                    // Uses the join point's first argument, which is the clicked view from a, or
                    // the view parameter if there are no arguments.
                    if (proceedingJoinPoint.args != null) {
                        listener.submitUpload(proceedingJoinPoint.args[0] as View, proceedingJoinPoint)
                    } else {
                        listener.submitUpload(view, proceedingJoinPoint)
                    }
                    // 点击埋点上报
                    try {
                        // Reached only if submitUpload finished without throwing, so a click that
                        // failed on a missing topic or view model is not reported.
                        val bounds = proceedingJoinPoint.args
                        if (bounds != null && bounds.size > 0 && bounds.get(0) != null && bounds.get(0) is View) {
                            val o = (bounds.get(0) as View).getTag(R.id.report_event_click_tag)
                            // A report is made only for a ReportViewClick stored under
                            // report_event_click_tag; errors raised while reporting are swallowed
                            // and never reach the outer catch.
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
                    // Catching Throwable stops errors from submitUpload, such as the !! failures
                    // it names, from reaching the view system; they are only printed.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
