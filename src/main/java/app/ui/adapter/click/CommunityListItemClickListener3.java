/*
 * Forwards a click on a community list item to the adapter's item click listener, passing the
 * item, a false flag and the item's report position. onClick wraps the click in an AspectJ join
 * point, caches the ClickInterval annotation in a static field the first time, and delegates to
 * weaveJointPoint. That method lets ClickIntervalAop accept or reject the click, runs click when
 * accepted, and afterwards reports any ReportViewClick found on the view's report tag.
 * prepareJoinPoints fills the static join point during class initialization, before onClick can
 * use it.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommunityListItemClickListener3 implements View.OnClickListener {
    public final CommunityListAdapter owner;

    /**
     * Item passed to onItemClick; it is fixed at construction, so a recycled row needs a new
     * listener to report a different item.
     */
    public final CommunityListItemBean item;

    /**
     * Report position forwarded unchanged to onItemClick.
     */
    public final ReportPosInfo posInfo;

    public CommunityListItemClickListener3(CommunityListAdapter owner,
                                           CommunityListItemBean item,
                                           ReportPosInfo posInfo) {
        this.owner = owner;
        this.item = item;
        this.posInfo = posInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // The reflective lookup happens only while the cache is empty, which after the first
            // click it no longer is; the cached 500 ms value feeds the interval check.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityListItemClickListener3.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            weaveJointPoint(this, v, thisJoinPoint, aspect, joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // NoSuchMethodException from getDeclaredMethod and any other checked throwable leave
            // through rethrow unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Must stay above the static block: static initializers run in source order, and a later "=
     * null" would clear the join point stored by prepareJoinPoints.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Builds the StaticPart that makeJP joins with this listener and the clicked view on every
     * click.
     */
    public static void prepareJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("CommunityListAdapter.java", CommunityListItemClickListener3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$20",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                655);
    }

    static {
        prepareJoinPoints();
    }

    public static Annotation clickAnnotation;

    // Inlined ClickIntervalAop around advice: skips clicks inside the interval, then reports the click.
    public static final void weaveJointPoint(CommunityListItemClickListener3 listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long timeInterval = clickInterval.value();
        Object target = null;
        try {
            // A throwing getTarget leaves target null after printing the error, and the interval
            // check is still made.
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEnable = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, timeInterval, target);
        // Rejected clicks end here, with no item callback and no report.
        if (!isEnable) {
            return;
        }

        try {
            // v was the single argument given to makeJP, so click gets the same view on either
            // branch.
            if (joinPoint.getArgs() != null) {
                click(listener, (View) joinPoint.getArgs()[0], joinPoint);
            } else {
                click(listener, view, joinPoint);
            }
            try {
                // Since reporting runs after click, tag changes made by the callback show up in
                // the report; a view without a ReportViewClick tag sends nothing, and reporting
                // errors are ignored.
                Object[] args = joinPoint.getArgs();
                if (args != null && args.length > 0
                        && args[0] != null
                        && args[0] instanceof View) {
                    final Object tagDataObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tagDataObject != null && tagDataObject instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagDataObject).getEvent(),
                                ((ReportViewClick) tagDataObject).getFromPage(), ((ReportViewClick) tagDataObject).getPosChain(),
                                ((ReportViewClick) tagDataObject).getPageBean(),
                                ((ReportViewClick) tagDataObject).getPosBean(),
                                ((ReportViewClick) tagDataObject).getEventBean());
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            // A throwable from click is printed and dropped; onClick returns normally and the
            // click is not reported.
            throwable.printStackTrace();
        }

    }

    public static final void click(CommunityListItemClickListener3 listener, View view, JoinPoint joinPoint) {
        // If the adapter has no item click listener the click does nothing beyond the report;
        // otherwise the item, false and posInfo go to onItemClick.
        if (CommunityListAdapter.getItemClickListener(listener.owner) != null) {
            CommunityListAdapter.getItemClickListener(listener.owner).onItemClick(listener.item, false, listener.posInfo);
        }
    }

    /**
     * The cast to T is erased at run time, so the throwable is rethrown as it is; the
     * RuntimeException return type exists so callers can write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
