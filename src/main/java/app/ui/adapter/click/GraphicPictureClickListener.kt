/*
 * Forwards a tap on a graphic picture to the adapter's ImageClickListener, gated by the
 * ClickIntervalAop aspect. onClick calls the annotated method, which builds a join point, gets the
 * aspect and the ClickInterval annotation, and passes them to aroundClick. The annotation is read
 * once by reflection and cached in the companion. aroundClick calls performClick only if the
 * aspect's check accepts, then records a click report when the view carries a ReportViewClick tag.
 * Every instance shares the join point metadata and the annotation.
 */
package app.ui.adapter.click

import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class GraphicPictureClickListener(adapter: GraphicPictureAdapter) : View.OnClickListener {
    private val adapter: GraphicPictureAdapter

    init {
        this.adapter = adapter
    }

    override fun onClick(view: View) {
        a(view)
    }

    // named "a" because its annotation is looked up reflectively by that name
    @ClickInterval(500)
    fun a(view: View) {
        // The clicked view becomes the join point's only argument, which aroundClick reads back as
        // args[0].
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view)
        val aspect = ClickIntervalAop.aspectOf()
        val pjp = joinPoint as ProceedingJoinPoint
        // Reflection happens on the first click only; after that, the companion cache serves every
        // instance.
        var annotation = clickAnnotation
        if (annotation == null) {
            annotation = GraphicPictureClickListener::class.java.getDeclaredMethod("a", View::class.java)
                    .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }
        aroundClick(this, view, joinPoint, aspect, pjp, annotation as ClickInterval)
    }

    companion object {
        private var joinPointStaticPart: JoinPoint.StaticPart? = null
        private var clickAnnotation: Annotation? = null

        /**
         * Sets joinPointStaticPart as the companion initializes, before any call to a can pass it
         * to makeJP.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("GraphicPictureAdapter.kt", GraphicPictureClickListener::class.java)
            joinPointStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "invoke", "com.xiaomi.evrifen.view.adapter.GraphicPictureAdapter\$bindData\$1",
                        "android.view.View", "it", "", "void"), 39)
        }

        /**
         * Only the adapter's listener is consulted; a null listener makes the click do nothing.
         */
        private fun performClick(adapter: GraphicPictureClickListener, view: View, joinPoint: JoinPoint) {
            val listener: GraphicPictureAdapter.ImageClickListener? = adapter.adapter.getClickListener()
            listener?.onImageClick()
        }

        private fun aroundClick(adapter: GraphicPictureClickListener, view: View, joinPoint: JoinPoint,
            aspect: ClickIntervalAop, pjp: ProceedingJoinPoint, click: ClickInterval) {
            // Taken from the annotation on a, which is 500 for this listener.
            val value = click.value
            var target: Any? = null
            try {
                target = pjp.target
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If the aspect rejects the click, neither the callback nor the report runs.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(aspect, value, target)) {
                try {
                    if (pjp.args != null) {
                        performClick(adapter, pjp.args[0] as View, pjp)
                    } else {
                        performClick(adapter, view, pjp)
                    }
                    try {
                        // Only a ReportViewClick stored under report_event_click_tag creates a
                        // click record; other tags and any exception are ignored, so the
                        // callback's effect stands.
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
                    // Errors from the listener callback or the report are printed and not
                    // rethrown.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
