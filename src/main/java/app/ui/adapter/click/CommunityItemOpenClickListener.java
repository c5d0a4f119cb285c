/*
 * Rate-limits taps that open a community list item and forwards accepted ones to the adapter's
 * item listener through onItemOpen. Each listener is bound to one adapter, item and report
 * position. onClick turns the tap into a join point, reads the ClickInterval annotation into a
 * static cache on first use, and calls aroundClick. There, ClickIntervalAop's check decides
 * whether dispatchItemOpen runs. After it returns, a ReportViewClick tag on the tapped view, if
 * present, is turned into a click record.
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

public class CommunityItemOpenClickListener implements View.OnClickListener {

    /**
     * Shared by all instances; it describes onClick and is reused by makeJP for every tap, so the
     * static block must have run first.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo reportInfo;

    public CommunityItemOpenClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.item = item;
        this.reportInfo = reportInfo;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemOpenClickListener.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$105", "android.view.View", "v", "", "void"), 1861);
    }

    @Override // android.view.View.OnClickListener
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, (Object) this, (Object) v);
            // If getting the aspect fails, the error passes to the catch below and is rethrown.
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) clickJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityItemOpenClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, clickJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    public static Annotation clickAnnotation;

    public static final void aroundClick(CommunityItemOpenClickListener communityItemOpenClickListener, View view, JoinPoint joinPoint2,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // A failure getting the target is printed, not rethrown; the check is then asked with
            // a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click only runs when the interval check lets it through
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            // Everything from here is inside a catch-all, so a failing dispatch is printed and the
            // tap returns normally.
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    dispatchItemOpen(communityItemOpenClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchItemOpen(communityItemOpenClickListener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            // The six values read from the tag go to ReportData's createClickData
                            // in the order shown.
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void dispatchItemOpen(CommunityItemOpenClickListener communityItemOpenClickListener, View view, JoinPoint joinPoint2) {
        // With no listener set on the adapter, nothing is opened, although the tap may still be
        // reported.
        if (CommunityListAdapter.getItemClickListener(communityItemOpenClickListener.adapter) != null) {
            // The second argument is always false at this call site; item and reportInfo are
            // passed as stored in the constructor.
            CommunityListAdapter.getItemClickListener(communityItemOpenClickListener.adapter).onItemOpen(communityItemOpenClickListener.item, false, communityItemOpenClickListener.reportInfo);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is rethrown unchanged and checked
        // exceptions reach onClick's callers undeclared.
        throw (T) thrown;
    }
}
