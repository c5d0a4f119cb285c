/*
 * Opens a welfare card's schema when the card is clicked, gated by ClickIntervalAop with the
 * interval of 500 from the ClickInterval annotation. Each listener holds the observer whose
 * fragment starts the activity, the card data and the report position. onClick builds a join point
 * from a static part made once in the static initializer. It reads the annotation by reflection on
 * first use into a static cache shared by every instance, then calls handleClickAspect. There,
 * navigation runs only when the aspect's check passes, followed by a click report if the view
 * carries a ReportViewClick tag.
 */
package app.community.ui;

import app.upload.util.FormatSupportChecker;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.WelfareData;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class WelfareClickListener2 implements View.OnClickListener {
    public final WelfareCardObserver host;
    public final WelfareData welfareData;
    public final ReportPosInfo posInfo;

    public WelfareClickListener2(WelfareCardObserver host, WelfareData data, ReportPosInfo posInfo) {
        this.host = host;
        this.welfareData = data;
        this.posInfo = posInfo;
    }

    /**
     * Static initializers run in textual order, so this null is assigned first and then replaced
     * by the static block below before any click.
     */
    public static JoinPoint.StaticPart joinPointStatic = null;
    /**
     * Shared across all instances; it stays null until the first click reads the annotation by
     * reflection.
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
                annotation = WelfareClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                annotationCache = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any Throwable from building the join point or handling the click propagates
            // unchanged, checked ones included.
            throw sneakyThrow(throwable);
        }
    }

    public static void initJoinPoints() {
        Factory joinPointFactory = new Factory("AnimationFragment.java", WelfareClickListener2.class);
        joinPointStatic = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.AnimationFragment$1$1", "android.view.View", "v", "", "void"), 155);
    }

    static {
        initJoinPoints();
    }

    public static final void handleClickAspect(WelfareClickListener2 welfareClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object target = null;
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
                // Non-null args come from makeJP, so args[0] is the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    navigateToSchema(welfareClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    navigateToSchema(welfareClickListener, view, proceedingJoinPoint);
                }
                // The report runs only if navigation returned normally; report errors are
                // swallowed here so they never reach the outer handler.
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
                // A failure while navigating is printed, not rethrown, so the click ends without
                // crashing the handler.
                throwable.printStackTrace();
            }
        }
    }

    public static final void navigateToSchema(WelfareClickListener2 welfareClickListener, View view, JoinPoint joinPoint) {
        // TextUtils.isEmpty treats both null and empty as empty, so either ends the click without
        // navigating.
        if (TextUtils.isEmpty(welfareClickListener.welfareData.getSchema())) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(welfareClickListener.welfareData.getSchema()));
        // For a supported format, the activity starts directly with posInfo as the
        // intent_action_report_pos extra. Otherwise the same ACTION_VIEW intent goes to the
        // fragment's startReportActivity with no extra added here.
        if (FormatSupportChecker.isSupportedFormat(welfareClickListener.welfareData.getSchema())) {
            intent.putExtra("intent_action_report_pos", welfareClickListener.posInfo);
            welfareClickListener.host.fragment.startActivity(intent);
        } else {
            welfareClickListener.host.fragment.startReportActivity(intent);
        }
    }

    // 不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked, erased cast rethrows the original Throwable; the return type exists only
        // so callers can write throw sneakyThrow(...).
        throw (T) throwable;
    }
}
