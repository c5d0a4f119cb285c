/*
 * Handles a click on a community list comment control by running the ClickIntervalAop check,
 * forwarding the bound item and report position to the adapter's item listener as a comment click,
 * and then recording a click report. onClick assembles an AspectJ join point from the static part
 * prepared at class load. It caches the ClickInterval annotation after one reflective lookup and
 * hands control to interceptClick. interceptClick decides whether the click proceeds, calls
 * replyComment, and then reports.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityListCommentClick implements View.OnClickListener {
    /**
     * Built once by the static block. onClick needs it set before the first click, since
     * Factory.makeJP takes it as the join point's static part.
     */
    public static JoinPoint.StaticPart staticPart = null;
    /**
     * Static cache shared by every instance. It is filled on the first click and read on all later
     * ones.
     */
    public static Annotation clickIntervalAnnotation;
    public final CommunityListAdapter adapter;
    /**
     * The item and posInfo are captured at construction and passed unchanged to the listener on
     * every accepted click.
     */
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    static {
        initStaticPart();
    }

    public CommunityListCommentClick(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("CommunityListAdapter.java", CommunityListCommentClick.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$115", "android.view.View",
                "v", "", "void"), 2009);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Wraps this instance as this and target, and v as the single argument, for
            // interceptClick to read through getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The first click pays for getDeclaredMethod and getAnnotation. Afterwards every
            // instance uses the cached value.
            if (annotation == null) {
                annotation = CommunityListCommentClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Anything thrown before interceptClick's own catch, such as a reflection or check
            // failure, propagates here unchanged as an undeclared throwable.
            throw rethrow(throwable);
        }
    }

    /**
     * The check gets the annotation value (500 here) and the target. When it returns false,
     * neither replyComment nor the report runs.
     */
    public static final void interceptClick(CommunityListCommentClick dot, View view, JoinPoint joinPoint, ClickIntervalAop aspectClickInterval, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // If getTarget throws, the error is printed and the check proceeds with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectClickInterval, value, target)) {
            return;
        }
        try {
            // The arguments array built in onClick holds v. The cast reads it back, and the view
            // parameter serves only when the array is null.
            if (proceedingJoinPoint.getArgs() != null){
                replyComment(dot, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }else{
                replyComment(dot, view, proceedingJoinPoint);
            }

            try {
                // 上报事件
                Object[] objects = proceedingJoinPoint.getArgs();
                // The report is sent only when the clicked view has a ReportViewClick tag under
                // report_event_click_tag. Its six fields go straight to
                // ReportData.createClickData, and any exception from this block is discarded.
                if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof View) {
                    View viewTag = (View)objects[0];
                    Object tagReportData = viewTag.getTag(R.id.report_event_click_tag);
                    if (tagReportData != null && tagReportData instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagReportData).getEvent(), ((ReportViewClick) tagReportData).getFromPage(), ((ReportViewClick) tagReportData).getPosChain(), ((ReportViewClick) tagReportData).getPageBean(), ((ReportViewClick) tagReportData).getPosBean(), ((ReportViewClick) tagReportData).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable throwable) {
            // A throw from replyComment ends up here, is printed, and skips the report for that
            // click.
            throwable.printStackTrace();
        }
    }

    public static final void replyComment(CommunityListCommentClick click, View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(click.adapter) != null) {
            // No-op without a listener. Otherwise it passes the bound item, a fixed false flag and
            // posInfo to onCommentClick.
            CommunityListAdapter.getItemClickListener(click.adapter).onCommentClick(click.item, false, click.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
