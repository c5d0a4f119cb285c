/*
 * Handles a click for CommunityLastListFragment through ClickIntervalAop throttling. onClick
 * builds an AspectJ join point for itself, reads its own @ClickInterval(500) annotation once and
 * caches it, and passes everything to proceedClick. proceedClick asks the aspect's check with the
 * interval and the join-point target. Only when the check returns true does it call
 * refreshOnClick, which starts an automatic refresh on the fragment's adapter. After that, it
 * reports a click if the view carries a ReportViewClick tag.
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

public class RefreshClickListener implements View.OnClickListener {

    /**
     * Built once in the static initializer; the same onClick signature is reused for every join
     * point this listener creates.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public static Annotation clickIntervalAnnotation;

    public final CommunityLastListFragment fragment;

    static {
        initStaticPart();
    }

    public RefreshClickListener(CommunityLastListFragment fragment) {
        this.fragment = fragment;
    }

    public static void initStaticPart() {
        Factory factory;
        onClickStaticPart = (factory = new Factory("CommunityLastListFragment.java", RefreshClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityLastListFragment$1",
                "android.view.View", "v", "", "void"), 95);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The reflective lookup runs only until the annotation has been cached in the static
            // field.
            if (annotation == null) {
                annotation = RefreshClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            proceedClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave onClick unwrapped.
            throw rethrow(thrown);
        }
    }


    public static final void proceedClick(RefreshClickListener singleClickListener, View view, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint jp, ClickInterval interval) {
        long intervalValue = interval.value();
        Object tar = null;
        try {
            // A failure to read the target is printed, and the check then receives null as the
            // target.
            tar = jp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, tar)) {
            try {
                // The view is the only argument given to makeJP, so args[0] is normally the
                // clicked view itself.
                if (jp.getArgs() != null) {
                    refreshOnClick(singleClickListener, (View) jp.getArgs()[0], jp);
                } else {
                    refreshOnClick(singleClickListener, view, jp);
                }
                //统一的上报打点
                try {
                    // Reporting errors are swallowed on their own so they cannot undo a refresh
                    // that already started.
                    Object[] args = jp.getArgs();
                    if (args != null&&args.length>0&&args[0]!=null&&args[0] instanceof View) {
                        Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage()
                                    , ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Any throwable from the refresh or reporting is printed here, so after a passed
                // check onClick does not throw from these steps.
                e.printStackTrace();
            }

        }

    }

    /**
     * 真正的点击逻辑方法
     */
    public static final void refreshOnClick(RefreshClickListener singleClickListener, View view, JoinPoint jp) {
        CommunityLastListFragment.getAdapter(singleClickListener.fragment).startToRefreshAuto();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
