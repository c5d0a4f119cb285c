/*
 * Calls UploadUrlActivity.canUpload with the owning activity when a CommunityTagBean is clicked in
 * a TopicSelectView, provided ClickIntervalAop's check accepts the @ClickInterval value on a.
 * click forwards the bean to a, which builds an AspectJ join point holding the bean, reads or
 * reuses the cached annotation and calls proceedTagClick. proceedTagClick runs the check and then
 * submitUpload. The join-point static part and cached annotation are companion state, shared by
 * all instances.
 */
package app.ui.listener

import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.UploadUrlActivity
import com.xiaomi.evrifen.widget.TopicSelectView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TopicItemClickListener2(val activity: UploadUrlActivity) : TopicSelectView.OnItemClickListener {
    companion object {
        /**
         * Built once by initClickJoinPoints and used by a for every click's join point.
         */
        var clickJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Null until the first click looks up the annotation of a; after that every instance
         * reuses it.
         */
        var clickAnnotation: Annotation? = null
        fun initClickJoinPoints() {
            val factory = Factory("UploadUrlActivity.kt", TopicItemClickListener2::class.java)
            clickJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke",
                    "com.xiaomi.evrifen.view.activity.UploadUrlActivity\$setListener\$6",
                    "com.xiaomi.evrifen.bean.CommunityTagBean", "it",
                    "",
                    "void"), 127)
        }

        fun proceedTagClick(
            topicItemClickListener2: TopicItemClickListener2,
            bean: CommunityTagBean,
            joinPoint: JoinPoint,
            clickIntervalAop: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint,
            clickInterval: ClickInterval,
        ) {
            val value = clickInterval.value
            // A failed target read is printed and replaced by null, so the check still runs.
            val target: Any? = try {
                proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // If the check rejects the click, canUpload is not called.
            if (ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(
                    clickIntervalAop, value, target
                )
            ) {
                try {
                    // a passes the clicked bean as the join point's only argument, so args[0] is
                    // that bean; the bean parameter serves only when args is null.
                    if (proceedingJoinPoint.args != null) {
                        submitUpload(topicItemClickListener2,
                            proceedingJoinPoint.args[0] as CommunityTagBean,
                            proceedingJoinPoint)
                    } else {
                        submitUpload(topicItemClickListener2, bean, proceedingJoinPoint)
                    }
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
                    // Any Throwable from the call above, such as a failed cast of args[0] to
                    // CommunityTagBean, is printed and not rethrown.
                    e.printStackTrace()
                }
            }
        }

        fun submitUpload(listener: TopicItemClickListener2, bean: CommunityTagBean, joinPoint: JoinPoint) {
            UploadUrlActivity.canUpload(listener.activity)
        }

        init {
            // Sets clickJoinPoint when the companion is first initialized, before a needs it.
            initClickJoinPoints()
        }
    }

    /**
     * Declared for Java callers because a finds itself by reflection; renaming a or changing its
     * parameter type makes that lookup throw NoSuchMethodException out of click.
     */
    @Throws(NoSuchMethodException::class)
    override fun click(bean: CommunityTagBean) {
        a(bean)
    }

    // Looked up by name through reflection to read its @ClickInterval.
    @ClickInterval(500L)
    @Throws(NoSuchMethodException::class)
    fun a(bean: CommunityTagBean) {
        val joinPoint = Factory.makeJP(clickJoinPoint, this, this, bean)
        val clickIntervalAop = ClickIntervalAop.aspectOf()
        val proceedingJoinPoint = joinPoint as ProceedingJoinPoint
        var annotation = clickAnnotation
        if (annotation == null) {
            // If @ClickInterval is removed, this returns null and the cast when calling
            // proceedTagClick throws.
            annotation = TopicItemClickListener2::class.java.getDeclaredMethod("a", CommunityTagBean::class.java)
                .getAnnotation(ClickInterval::class.java)
            clickAnnotation = annotation
        }

        proceedTagClick(this, bean, joinPoint, clickIntervalAop, proceedingJoinPoint, annotation as ClickInterval
        )
    }
}
