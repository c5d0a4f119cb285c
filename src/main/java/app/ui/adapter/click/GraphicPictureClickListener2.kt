/*
 * Responds to a tap on a picture item by hiding its index text, showing its progress view and
 * setting the binding's loadingFlag, then records a click report, but only when the
 * ClickIntervalAop aspect's check passes. onClick calls a, which wraps the view in an AspectJ join
 * point, caches the ClickInterval annotation of a after one reflective lookup, and calls
 * dispatchClick. clickPointcut is filled in by the companion's init when the class loads, before
 * any click can use it, and both companion fields are shared across all instances.
 */
package app.ui.adapter.click

import android.view.View
import app.databinding2.GraphicPictureItemBinding
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 图片点击监听（带进度条显示）
 */
class  GraphicPictureClickListener2(val binding: GraphicPictureItemBinding):View.OnClickListener {

    override fun onClick(view : View) {
        a(view)
    }

    // 方法名 "a" 供反射查找并读取注解
    @ClickInterval(value = 500)
    fun a(view : View) {

        // This listener is both this and target, and the view is the single argument that
        // dispatchClick reads back from getArgs.
        val joinPoint: JoinPoint = Factory.makeJP(clickPointcut, this, this, view)
        val aspectOf: ClickIntervalAop = ClickIntervalAop.aspectOf()
        val proceedingJoinPoint: ProceedingJoinPoint = joinPoint as ProceedingJoinPoint//方法执行的连接点
        var annotation = clickAnnotation //缓存的注解
        // Reflection runs only while the shared cache is empty, so after the first click on any
        // instance the stored annotation is reused.
        if (annotation == null) {
            val annotation2 = this::class.java.getDeclaredMethod(
                "a", *arrayOf(View::class.java)
            ).getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation2
            annotation = annotation2
        }
        dispatchClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, annotation as ClickInterval)
    }

    companion object {
        @JvmField
        var clickPointcut: JoinPoint.StaticPart? = null
        @JvmField
        var clickAnnotation: Annotation? = null

        /**
         * Executes on companion load, which ensures a never passes a null pointcut to makeJP.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("GraphicPictureAdapter.kt", GraphicPictureClickListener2::class.java)
            // Static part for a void method execution taking one View named it; the strings and
            // the trailing number are passed through to the factory as given.
            clickPointcut = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.xiaomi.evrifen.view.adapter.GraphicPictureAdapter\$bindData\$3",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ), 69
            )
        }

        @JvmStatic
        fun showProgress(instance: GraphicPictureClickListener2,view: View?, joinPoint: JoinPoint){
            // Hides the index and shows the progress view in that order on the same binding; the
            // view and joinPoint parameters play no part.
            instance.binding.indexText.visibility = View.GONE
            instance.binding.progressView.visibility = View.VISIBLE
            instance.binding.loadingFlag = true
        }

        @JvmStatic
        fun dispatchClick(
            instance: GraphicPictureClickListener2,
            view: View?, joinPoint: JoinPoint, aspectOf: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint, annotation: ClickInterval
        ) {
            // The annotation value (500 on a) and the target are the only inputs to the aspect's
            // check; if it returns false, the click changes nothing.
            val value = annotation.value
            var target: Any? = null
            // A failure to read the target is printed, and the check then receives null.
            try {
                target = proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if(ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(aspectOf, value, target)) {
                try {
                    // When an args array exists, its first element is the view that onClick passed
                    // into the join point; otherwise the view parameter is used.
                    if (proceedingJoinPoint.getArgs() != null) {
                        showProgress(instance,proceedingJoinPoint.getArgs()[0] as View, proceedingJoinPoint)
                    } else {
                        showProgress(instance,view, proceedingJoinPoint)
                    }
                    // Reporting follows the progress change, and any exception it raises is
                    // dropped here, so the progress state stays as set.
                    try {
                        val args = proceedingJoinPoint.getArgs()
                        if (args != null) {
                            if (args.isNotEmpty() && args[0] != null) {
                                if (args[0] is View) {
                                    // A report is created only when the view has a ReportViewClick
                                    // under report_event_click_tag, and its fields are forwarded
                                    // unchanged to createClickData.
                                    val tag = (args[0] as View).getTag(R.id.report_event_click_tag)
                                    if (tag != null && tag is ReportViewClick) {
                                        ReportData.getInstance().createClickData(
                                            tag.event, tag.fromPage, tag.posChain,
                                            tag.pageBean, tag.posBean, tag.eventBean
                                        )
                                    }
                                }

                            }
                        }
                    } catch (e: Exception) {
                        // this exception can ignore
                    }
                } catch (throwable: Throwable) {
                    // Throwables from the progress update are printed rather than rethrown out of
                    // onClick.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
