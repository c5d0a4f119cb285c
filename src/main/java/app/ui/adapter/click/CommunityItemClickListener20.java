/*
 * Hands a click on a community list item to the list adapter's item listener along with the item
 * bean and its position data, behind the AspectJ click-interval advice written directly into the
 * listener. onClick builds a join point from the static part made at class load, looks up the
 * ClickInterval annotation once and calls performClickAspect. There ClickIntervalAop decides from
 * the interval and this listener whether the click runs; if it does, dispatchClick forwards it and
 * the click is reported from the view's tag. The static join point and annotation cache are shared
 * across instances.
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
import java.lang.reflect.Method;

/**
 * Desc: 社区列表item
 */
public class CommunityItemClickListener20 implements View.OnClickListener {
    /**
     * Assigned by ajc$preClinit when the class initializes, so onClick never sees it null.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Cached onClick annotation; the reflective lookup runs only while this is null.
     */
    public static Annotation clickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    /**
     * Position data forwarded untouched with the bean to the item listener.
     */
    public final ReportPosInfo posInfo;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public CommunityItemClickListener20(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Both this and target are this listener; v is the single argument later read back
            // through getArgs.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint)point;
            Annotation annotation = clickAnnotation;
            if(annotation == null) {
                // The Class array form names the same onClick(View) method, so the annotation read
                // is the one holding 500.
                Method method = CommunityItemClickListener20.class.getDeclaredMethod("onClick", new Class[]{View.class});
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            performClickAspect(this, v, point, aop, proceedingPoint, (ClickInterval)annotation);
        } catch (Throwable th) {
            // rethrow never returns; the throw only marks for Java that onClick ends here.
            throw rethrow(th);
        }
    }

    // Builds the static join point describing onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener20.class);
        // The signature describes a method onClick with one View parameter v, no exceptions and a
        // void return.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$120", "android.view.View", "v", "", "void"), 2054);
    }

    static {
        ajc$preClinit();
    }

    public static final void dispatchClick(CommunityItemClickListener20 instance, View v, JoinPoint joinPoint2) {
        // The listener is fetched from the adapter on each click, so one set later is still used;
        // a null one leaves the click unhandled but still reported.
        if(CommunityListAdapter.getItemClickListener(instance.adapter) != null) {
            CommunityListAdapter.getItemClickListener(instance.adapter).onItemClick(instance.bean, instance.posInfo);
        }

    }

    // Runs the click only when the interval check passes, then reports it.
    public static final void performClickAspect(CommunityItemClickListener20 instance, View v, JoinPoint point, ClickIntervalAop aop, ProceedingJoinPoint proceedingPoint, ClickInterval info) {
        long interval = info.value();
        Object target = null;

        try {
            target = proceedingPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the check rejects the click, the method returns without dispatching or reporting.
        if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                Object[] params = proceedingPoint.getArgs();
                View sightView = null;
                if(params != null) {
                    // args is the one-element array made in onClick, so this is v again.
                    sightView = (View)proceedingPoint.getArgs()[0];
                    dispatchClick(instance, sightView, proceedingPoint);
                } else {
                    dispatchClick(instance, v, proceedingPoint);
                }


                // Reporting happens after dispatch; a throwable from dispatchClick is printed by
                // the outer catch and reporting is skipped.
                try {
                    Object[] args = proceedingPoint.getArgs();
                    if(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                        return;
                    }

                    View clickedView = (View)args[0];
                    Object tag = clickedView.getTag(R.id.report_event_click_tag);
                    // Only a ReportViewClick tag under report_event_click_tag produces a click
                    // record.
                    if(tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick)tag).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
