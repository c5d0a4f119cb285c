/*
 * Handles a click on a CommunityTopicFragment view by asking its list to start an automatic
 * refresh, gated by ClickIntervalAop with the interval of 500 from the ClickInterval annotation.
 * onClick builds a join point from a static part made once in the static initializer. It reads the
 * annotation by reflection on first use and caches it in a static field shared by every instance,
 * then hands everything to handleClickAspect. That method runs the refresh only when the aspect's
 * check passes, and then sends a click report if the clicked view carries a ReportViewClick tag.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityTopicClickListener implements View.OnClickListener {
    public final CommunityTopicFragment fragment;

    public CommunityTopicClickListener(CommunityTopicFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static initializers run in textual order, so this null assignment comes first and the static
     * block below then fills the field before any onClick can run.
     */
    public static JoinPoint.StaticPart joinPointStatic = null;
    /**
     * Shared by every instance; it stays null until the first click reflects on onClick.
     */
    public static Annotation annotationCache;

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = annotationCache;
            if (annotation == null) {
                annotation = CommunityTopicClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                annotationCache = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("CommunityTopicFragment.java", CommunityTopicClickListener.class);
        joinPointStatic = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityTopicFragment$2", "android.view.View", "v", "", "void"), 152);
    }

    static {
        initJoinPoints();
    }

    public static final void handleClickAspect(CommunityTopicClickListener topicClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target = null;
        // The interval comes from the annotation on onClick, 500 here.
        long value = clickInterval.value();
        try {
            // If reading the target fails, the error is printed and the check receives null as the
            // target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // Non-null args are the ones passed to makeJP, so args[0] is the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    startRefresh(topicClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    startRefresh(topicClickListener, view, proceedingJoinPoint);
                }
                // Reporting runs only if the refresh returned without throwing; report errors are
                // ignored so they never reach the outer handler.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object reportViewClickTag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (reportViewClickTag != null && (reportViewClickTag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) reportViewClickTag).getEvent(),
                                    ((ReportViewClick) reportViewClickTag).getFromPage(),
                                    ((ReportViewClick) reportViewClickTag).getPosChain(),
                                    ((ReportViewClick) reportViewClickTag).getPageBean(),
                                    ((ReportViewClick) reportViewClickTag).getPosBean(),
                                    ((ReportViewClick) reportViewClickTag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {//doNothing
                }
            } catch (Throwable throwable) {
                // A failing refresh is printed rather than rethrown, so the click ends quietly.
                throwable.printStackTrace();
            }
        }
    }

    public static final void startRefresh(CommunityTopicClickListener topicClickListener, View view, JoinPoint joinPoint) {
        // The view and join point are unused; the refresh depends only on the fragment's list.
        topicClickListener.fragment.getRecyclerView().startToRefreshAuto();
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
