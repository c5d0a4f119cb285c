/*
 * Forwards a tap on a discover banner to the discover adapter's click listener with the banner's
 * action URL and position data, behind the AspectJ click-interval advice written directly into the
 * listener. onClick builds a join point from the static part prepared at class load, looks up the
 * ClickInterval annotation once and calls performClickAspect. ClickIntervalAop's check there
 * decides whether the tap runs; if so dispatchClick forwards it and the click is reported from the
 * view's tag. joinPoint and clickAnnotation are static and shared by every banner listener.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockBanner;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class DiscoverBannerClickListener implements View.OnClickListener {
    /**
     * Filled by ajc$preClinit from the static initializer, so it is ready before any tap.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Holds onClick's annotation after the first tap; until then each tap does the reflective
     * lookup.
     */
    public static Annotation clickAnnotation;
    public final DiscoverAdapter adapter;
    public final BlockBanner banner;
    /**
     * Position data passed on unchanged with the banner URL.
     */
    public final ReportPosInfo posInfo;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public DiscoverBannerClickListener(DiscoverAdapter adapter, BlockBanner banner, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.banner = banner;
        this.posInfo = posInfo;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This listener is both this and target; v is the only argument and is read back in
            // performClickAspect.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                Method method = DiscoverBannerClickListener.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            performClickAspect(this, v, point, aop, proceedingPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Any throwable, such as a checked exception from the reflective lookup, leaves
            // onClick as it is.
            throw rethrow(th);
        }
    }

    // Builds the static join point describing onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverBannerClickListener.class);
        // The signature describes onClick with one View parameter v, no exceptions and a void
        // return.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$53", "android.view.View", "v", "", "void"), 1223);
    }

    static {
        ajc$preClinit();
    }

    public static final void dispatchClick(DiscoverBannerClickListener instance, View v, JoinPoint thisJoinPoint) {
        // A missing click listener on the adapter means the tap does nothing, though it is still
        // reported.
        if(DiscoverAdapter.getClickListener(instance.adapter) != null) {
            // The action URL is read from the banner at tap time, not copied when the listener was
            // made.
            DiscoverAdapter.getClickListener(instance.adapter).onBannerClick(instance.banner.getActUrl(), instance.posInfo);
        }

    }

    // Runs the click only when the interval check passes, then reports it.
    public static final void performClickAspect(DiscoverBannerClickListener instance, View v, JoinPoint point, ClickIntervalAop aop, ProceedingJoinPoint proceedingPoint, ClickInterval info) {
        long interval = info.value();
        Object target = null;

        try {
            target = proceedingPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dispatch and reporting both depend on this check of the interval and this listener; when
        // it fails the tap is dropped.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                Object[] params = proceedingPoint.getArgs();
                View sightView = null;
                if(params != null) {
                    // args is the one-element array built in onClick, so sightView is v.
                    sightView = (View)proceedingPoint.getArgs()[0];
                    dispatchClick(instance, sightView, proceedingPoint);
                } else {
                    dispatchClick(instance, v, proceedingPoint);
                }


                // Runs only after a dispatch that did not throw; a throwable from dispatchClick is
                // printed by the outer catch instead.
                try {
                    Object[] args = proceedingPoint.getArgs();
                    if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                        return;
                    }

                    View clickedView = (View) args[0];
                    Object tag = clickedView.getTag(R.id.report_event_click_tag);
                    // Only a ReportViewClick under report_event_click_tag produces a report
                    // record.
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
