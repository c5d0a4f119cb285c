/*
 * Throttles banner taps on a discover screen and forwards each accepted tap's target string and
 * report position info to the adapter's click listener. click wraps both arguments in an AspectJ
 * join point and calls performClick with the ClickIntervalAop singleton and the method's
 * ClickInterval annotation, which is cached after the first lookup. performClick asks the aspect's
 * interval check whether to go on and, only then, calls reportBannerClick with the arguments read
 * back from the join point. The static part is created when the class loads and shared by all
 * instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.DiscoverBannerView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Holds only the discover adapter, whose click listener is looked up again on every accepted tap.
 */
public class DiscoverBannerClick implements DiscoverBannerView.OnBannerClickListener {

    public final DiscoverAdapter adapter;

    public DiscoverBannerClick(DiscoverAdapter ce) {
        this.adapter = ce;
    }

    @Override
    @ClickInterval(500L)
    public void click(String target, ReportPosInfo reportPosInfo) throws NoSuchMethodException {
        // The arguments are stored in the order target, reportPosInfo, which is the order
        // performClick reads them back as args[0] and args[1].
        JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this,target,reportPosInfo);
        ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        Annotation clickIntervalAnnotation = cachedAnnotation;
        // The annotation is looked up by reflection only while the static cache is empty; the
        // lookup needs the exact parameter types String and ReportPosInfo.
        if (clickIntervalAnnotation == null) {
            clickIntervalAnnotation = DiscoverBannerClick.class.getDeclaredMethod("click",String.class, ReportPosInfo.class).getAnnotation(ClickInterval.class);
            cachedAnnotation = clickIntervalAnnotation;
        }
        performClick(this ,target,reportPosInfo,joinPoint, aspect, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
    }

    public static JoinPoint.StaticPart clickPointcut = null;
    public static Annotation cachedAnnotation;

    public static void initPointcuts() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverBannerClick.class);
        clickPointcut =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "click",
                                "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$54",
                                "java.lang.String:com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo",
                                "target:reportPosInfo",
                                "",
                                "void"),
                        1237);
    }

    static {
        // Runs at class load, so clickPointcut is never null when click builds a join point.
        initPointcuts();
    }

    // Runs the click only when the interval check passes, then reports the click tagged on the view.
    public static final void performClick(DiscoverBannerClick listener, String s, ReportPosInfo reportPosInfo, final JoinPoint joinPoint, ClickIntervalAop aspectOfClickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, com.xiaomi.evrifen.base.annotate.ClickInterval clickInterval) {
        Object target;
        // The annotation's value, 500 for click, is the interval the aspect checks against.
        final long interval = clickInterval.value();

        try {
            // If the target cannot be read, it falls back to null and the check still runs.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // A tap that fails the interval check reaches neither the banner listener nor any later
        // step.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClickIntervalAop,interval,target)) {
            try {
                // The join point's arguments take priority; the direct parameters are used only
                // when getArgs returns null.
                if (proceedingJoinPoint.getArgs() != null) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    reportBannerClick(listener, (String) args[0], (ReportPosInfo) args[1], proceedingJoinPoint);
                } else {
                    reportBannerClick(listener, s, reportPosInfo, proceedingJoinPoint);
                }
                try {
                    Object object = proceedingJoinPoint.getArgs();
                    if (object != null && ((Object[]) object).length > 0 && ((Object[]) object)[0] != null && ((Object[]) object)[0] instanceof View) {
                        Object reportExtra = ((View)((Object[]) object)[0]).getTag(R.id.report_event_click_tag);
                        if (reportExtra != null && reportExtra instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportExtra).getEvent(), ((ReportViewClick) reportExtra).getFromPage(), ((ReportViewClick) reportExtra).getPosChain(), ((ReportViewClick) reportExtra).getPageBean(), ((ReportViewClick) reportExtra).getPosBean(), ((ReportViewClick) reportExtra).getEventBean());
                        }
                    }
                } catch (Exception e){}
            } catch (Throwable th) {
                // A failure in the banner handler is printed and not passed to the caller.
                th.printStackTrace();
            }
        }
    }

    /**
     * Forwards the tap only when the adapter has a click listener; otherwise the tap is dropped
     * without error.
     */
    public static final void reportBannerClick(DiscoverBannerClick listener, String s, ReportPosInfo reportPosInfo, JoinPoint jp) {
        if (DiscoverAdapter.getClickListener(listener.adapter) != null) {
            DiscoverAdapter.getClickListener(listener.adapter).onBannerClick(s,reportPosInfo);
        }
    }
}
