/*
 * Reacts to a tap on an album article row by opening that article's detail screen and then
 * recording a click report, but only when the ClickIntervalAop aspect's check accepts the click.
 * onClick forwards to a, which builds an AspectJ join point for the click, looks up the
 * ClickInterval annotation on a by reflection only once, and hands everything to dispatchClick.
 * The companion object's init creates clickPointcut when the class loads, so it is already set
 * when a passes it to Factory.makeJP. The pointcut and the cached annotation live in the
 * companion, so every listener instance shares them.
 */
package app.ui.adapter.click

import android.view.View
import com.xiaomi.evrifen.R
import com.xiaomi.evrifen.base.annotate.ClickInterval
import com.xiaomi.evrifen.base.aop.ClickIntervalAop
import com.xiaomi.evrifen.bean.CommunityTagArticleBean
import com.xiaomi.evrifen.datareport.ReportData
import com.xiaomi.evrifen.datareport.ReportViewClick
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the adapter, whose context starts the activity, and the article whose articleId is opened;
 * PersonalAlbumAdapter creates a new listener each time it binds an article row.
 */
class ArticleClickListener2(val adapter: PersonalAlbumAdapter, val articleBean: CommunityTagArticleBean):View.OnClickListener {

    override fun onClick(view : View) {
        a(view)
    }

    // 方法名 "a" 供反射查找并读取注解
    @ClickInterval(value = 500)
    fun a(view : View) {
        // The join point has this listener as both this and target, and the clicked view as its
        // only argument, which dispatchClick reads back through getArgs.
        val joinPoint: JoinPoint = Factory.makeJP(clickPointcut, this, this, view)
        val aspectOf: ClickIntervalAop = ClickIntervalAop.aspectOf()//aop
        val proceedingJoinPoint: ProceedingJoinPoint = joinPoint as ProceedingJoinPoint//方法执行的连接点
        // Only the first click on any instance pays for reflection; later clicks reuse the
        // companion field, because every instance reads the same annotation on a.
        var annotation = clickAnnotation //缓存的注解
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
         * Runs once, when the companion loads, which is before the first call to a reads
         * clickPointcut.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("PersonalAlbumAdapter.kt", ArticleClickListener2::class.java)
            // Builds a static part for a void method execution that takes one View parameter named
            // it; the strings and the trailing number go to the factory unchanged.
            clickPointcut = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.xiaomi.evrifen.view.adapter.PersonalAlbumAdapter\$onBindViewholder\$1",
                    "android.view.View",
                    "it",
                    "",
                    "void"
                ), 35
            )
        }

        @JvmStatic
        fun openArticle(instance: ArticleClickListener2, view : View?, joinPoint: JoinPoint){
            // The intent is built from the adapter's context, not the view's; view and joinPoint
            // are not read here.
            instance.adapter.context.startActivity(
                CommunityDetailActivity.newIntent(
                    instance.adapter.context, instance.articleBean.articleId
                )
            )
        }

        @JvmStatic
        fun dispatchClick(
            instance: ArticleClickListener2, view : View?, joinPoint: JoinPoint, aspectOf: ClickIntervalAop,
            proceedingJoinPoint: ProceedingJoinPoint, annotation: ClickInterval
        ) {
            // With value (500 on a) and the target, the aspect's check alone decides whether the
            // article opens and the click is reported.
            val value = annotation.value
            var target: Any? = null
            // If reading the target throws, the stack trace is printed and null goes to the check
            // instead.
            try {
                target = proceedingJoinPoint.target
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if(ClickIntervalAop.`ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check`(aspectOf, value, target)) {
                try {
                    // The args come from the join point built in a, so args[0] is the view that
                    // onClick received; the view parameter is used only when there is no args
                    // array.
                    if (proceedingJoinPoint.getArgs() != null) {
                        openArticle(instance,proceedingJoinPoint.getArgs()[0] as View, proceedingJoinPoint)
                    } else {
                        openArticle(instance,view, proceedingJoinPoint)
                    }
                    // Reporting starts only after the article has opened, and its own exceptions
                    // are swallowed here, so they never reach the outer catch.
                    try {
                        val args = proceedingJoinPoint.getArgs()
                        if (args != null) {
                            if (args.isNotEmpty() && args[0] != null) {
                                if (args[0] is View) {
                                    // A click is reported only when the view carries a
                                    // ReportViewClick under report_event_click_tag; its six fields
                                    // go straight to createClickData.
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
                    // Any throwable from opening the activity is printed and not rethrown, so it
                    // does not propagate out of onClick.
                    throwable.printStackTrace()
                }
            }
        }
    }
}
