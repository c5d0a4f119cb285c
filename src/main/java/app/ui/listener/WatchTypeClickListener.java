/*
 * Handles the choice made on the watch-type start screen. If the click-interval aspect lets the
 * click through, it reports a fixed click event, stores 2 under the discover_sex preference, opens
 * the main activity with a fade and finishes. onClick builds a join point from the static part,
 * fetches ClickIntervalAop and the cached ClickInterval annotation, and calls handleClickInterval.
 * That method runs onClickBody and then reports any ReportViewClick tag found on the clicked view.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class WatchTypeClickListener implements View.OnClickListener {
    public final ChoiceWatchTypeActivity activity;

    public WatchTypeClickListener(final ChoiceWatchTypeActivity activity) {
        this.activity = activity;
    }

    public static final void onClickBody(WatchTypeClickListener listener, View v, JoinPoint joinPoint) {

        // The event carries a fixed name plus the activity's page list, position list and report
        // page; the position bean is null.
        EventBean eventBean = new EventBean();
        eventBean.setName("开屏页_男");
        ReportViewClick reportViewClick = new ReportViewClick(
                "EVENT_CLICK", listener.activity.getPageList(), listener.activity.getPosInfoList(), listener.activity.createReportPage(), null, eventBean);

        // This report is separate from the tag-based one in handleClickInterval, so a view that
        // also carries a report tag produces a second click record.
        ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(),
                reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());

        int maleType = 2;
        // The preference is written before MainActivity is started, so the value 2 is already
        // saved when that activity launches.
        PreferenceUtils.save("discover_sex", maleType);
        listener.activity.startActivity(new Intent(listener.activity, MainActivity.class));
        // The fade applies to the launch just requested because it follows startActivity, and
        // finish then removes this screen from the back stack.
        listener.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        listener.activity.finish();
    }

    // Join point metadata for the woven onClick
    public static JoinPoint.StaticPart staticPart = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ChoiceWatchTypeActivity.java", WatchTypeClickListener.class);
        // Describes an execution of onClick(View v) returning void on the named inner class of the
        // watch-type activity; every click passes it to Factory.makeJP.
        staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity$1", "android.view.View", "v", "", "void"), 63);
    }

    // Runs the click body only if the click-interval check passes, then reports a tagged click
    public static final void handleClickInterval(WatchTypeClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval value from the annotation and the join point's target are what the aspect's
        // check uses to accept or drop this click.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // The first join point argument is taken as the clicked view when an argument
                // array exists; otherwise the directly passed view is used.
                if (null != proceedingJoinPoint.getArgs()) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, v, proceedingJoinPoint);
                }

                // Tag-based reporting happens only after the body, and its exceptions are
                // swallowed so they cannot undo the navigation already started.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if ((args != null) && (args.length > 0)) {
                        if ((args[0] != null) && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if ((tag != null) && (tag instanceof ReportViewClick)) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(),
                                        ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(),
                                        ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }

            } catch (Throwable e) {
                // A Throwable from the body is printed and not rethrown, so the click never
                // propagates a failure.
                e.printStackTrace();
            }
        }

    }

    /**
     * Cached ClickInterval annotation of onClick, read by reflection on the first click and reused
     * afterwards.
     */
    public static Annotation annotation;

    @Override
    @ClickInterval(value = 500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation clickAnnotation = annotation;
            if (null == clickAnnotation) {
                clickAnnotation = WatchTypeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                annotation = clickAnnotation;
            }
            handleClickInterval(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable e) {
            // rethrow passes any Throwable out of onClick unchanged, checked exceptions included.
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is not checked at runtime, so the original Throwable is what gets thrown.
        throw (T) throwable;
    }
}
