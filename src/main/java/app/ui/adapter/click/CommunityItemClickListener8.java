/*
 * Throttles and forwards clicks on a community list item. onClick wraps the clicked view in an
 * AspectJ join point, loads and caches the ClickInterval annotation, and passes both to
 * handleClick. handleClick lets the click through only when ClickIntervalAop's check accepts it
 * for the 500 ms interval. It then calls reportItemClick to reach the adapter's item listener, and
 * finally records a click event from the view's ReportViewClick tag. The join point description
 * and the annotation cache are static, so every instance shares them.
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

public class CommunityItemClickListener8 implements View.OnClickListener {
    /**
     * Adapter whose item listener receives the click; the row's bean and report position are fixed
     * at construction.
     */
    public final CommunityListAdapter callbackTarget;

    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public CommunityItemClickListener8(CommunityListAdapter callbackTarget, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.callbackTarget = callbackTarget;
        this.item = item;
        this.posInfo = posInfo;
    }

    static {
        // Runs at class load, so clickJoinPoint is set before any onClick reads it.
        initJoinPoints();
    }

    public static JoinPoint.StaticPart clickJoinPoint;

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemClickListener8.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick", "com.xiaomi.havecat.view.adapter.CommunityListAdapter$34",
                        "android.view.View", "v", "",
                        "void"),
                843);

    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // Target and this are both the listener, and the only argument is v, which handleClick
            // reads back through getArgs.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // Reflection runs on the first click only; later clicks reuse the shared static cache.
            if (annotation == null) {
                annotation = CommunityItemClickListener8.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Any Throwable, checked ones included, is rethrown as is rather than wrapped.
            throw rethrow$(th);
        }
    }

    public static Annotation clickAnnotation;

    public static final void handleClick(CommunityItemClickListener8 communityItemClickListener8, View view, JoinPoint joinPoint, ClickIntervalAop aspectObject, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        long millisecond = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A click goes further only when the aspect accepts it for this interval and target; a
        // rejected click does nothing.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObject, millisecond, target)) {
            try {
                Object[] arguments = proceedingJoinPoint.getArgs();
                if (arguments != null) {
                    // The listener is called before reporting, so a failure while reporting cannot
                    // stop it. An error from the call itself is printed and skips the report step.
                    reportItemClick(communityItemClickListener8, (View) arguments[0], proceedingJoinPoint);
                } else {
                    reportItemClick(communityItemClickListener8, view, proceedingJoinPoint);
                }

                try {
                    Object[] arguments1 = proceedingJoinPoint.getArgs();
                    if (arguments1 != null && arguments1.length > 0 && arguments1[0] != null && arguments1[0] instanceof View) {
                        View changeView = (View) arguments1[0];
                        // A click record is made only when the view carries a ReportViewClick
                        // under report_event_click_tag; errors in this step are ignored.
                        Object tagObj = changeView.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tagObj).getEvent(), ((ReportViewClick) tagObj).getFromPage(), ((ReportViewClick) tagObj).getPosChain(),
                                    ((ReportViewClick) tagObj).getPageBean(), ((ReportViewClick) tagObj).getPosBean(), ((ReportViewClick) tagObj).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }


    public static final void reportItemClick(CommunityItemClickListener8 communityItemClickListener8, View v, JoinPoint joinPoint) {
        // Without a listener on the adapter the click is dropped.
        if (CommunityListAdapter.getItemClickListener(communityItemClickListener8.callbackTarget) != null) {
            CommunityListAdapter.getItemClickListener(communityItemClickListener8.callbackTarget).onItemClick( communityItemClickListener8.item, false, communityItemClickListener8.posInfo);
        }
    }

    /**
     * The cast to the erased type parameter lets any Throwable leave undeclared; the
     * RuntimeException return type just lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {

        throw (T) th;
    }

}
