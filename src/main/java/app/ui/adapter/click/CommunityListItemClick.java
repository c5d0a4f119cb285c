/*
 * Handles a click on a whole community list item by running the ClickIntervalAop check, forwarding
 * the bound item and its report position to the adapter's item listener, and then recording a
 * click report. onClick creates an AspectJ join point from the static part built in the class
 * initializer. It takes the ClickInterval annotation from a static cache, filled by reflection on
 * first use, and calls interceptClick. interceptClick applies the check, runs openItem, and only
 * afterwards reports.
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

public class CommunityListItemClick implements View.OnClickListener {
    /**
     * Must be set by the static block before any click. onClick passes it to Factory.makeJP as the
     * static part of each join point.
     */
    public static JoinPoint.StaticPart staticPart = null;
    /**
     * One cached annotation for all instances. It is null until the first click looks it up.
     */
    public static Annotation clickIntervalAnnotation;
    public final CommunityListAdapter adapter;
    /**
     * Bound when the listener is created. Every accepted click sends this same item and posInfo.
     */
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    static {
        initStaticPart();
    }

    public CommunityListItemClick(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("CommunityListAdapter.java", CommunityListItemClick.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$97", "android.view.View",
                "v", "", "void"), 1720);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // This instance becomes both this and target, and v the only argument. interceptClick
            // reads them through getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection happens only while the cache is empty. Every later click on any instance
            // skips it.
            if (annotation == null) {
                annotation = CommunityListItemClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Reflection failures and errors from the check escape onClick through here without
            // wrapping, even when checked.
            throw rethrow(throwable);
        }
    }

    /**
     * Feeds the annotation value (500 here) and the target to the aspect's check. A false answer
     * ends the click before openItem and before reporting.
     */
    public static final void interceptClick(CommunityListItemClick listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectClickInterval, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // A throw here is printed, and the check then runs with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectClickInterval, value, target)) {
            return;
        }
        try {
            // The onClick join point always holds v in its arguments, so normally the first
            // argument is cast back to a View. The view parameter covers only a null array.
            if (proceedingJoinPoint.getArgs() != null){
                openItem(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }else{
                openItem(listener, view, proceedingJoinPoint);
            }

            try {
                // 上报事件
                Object[] objects = proceedingJoinPoint.getArgs();
                // Reporting needs a ReportViewClick stored on the view under
                // report_event_click_tag. It runs after openItem succeeds, and any exception it
                // raises is swallowed.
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
            // Exceptions from openItem are printed here and not rethrown, and the report for that
            // click is skipped.
            throwable.printStackTrace();
        }
    }

    public static final void openItem(CommunityListItemClick click, View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(click.adapter) != null) {
            // Skipped when the adapter has no listener. Otherwise it forwards the bound item and
            // posInfo to onItemClick.
            CommunityListAdapter.getItemClickListener(click.adapter).onItemClick(click.item, click.posInfo);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased and never checked, so the throwable is thrown as is. The
        // RuntimeException return type satisfies the throw in onClick.
        throw (T) thrown;
    }
}
