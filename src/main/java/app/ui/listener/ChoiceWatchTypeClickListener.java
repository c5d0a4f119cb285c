/*
 * Handles a tap on the watch-type choice screen by building an AspectJ join point by hand and
 * routing it through ClickIntervalAop, so the click body runs only when the aspect's interval
 * check allows it. onClick assembles the join point and the cached ClickInterval annotation.
 * onClickAdvice runs the check, then onClickBody, then a tag-based click report. onClickBody
 * records a click event, stores a preference, opens MainActivity and closes the choice screen. The
 * static join-point part is built once when the class loads and is shared by every instance.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import app.upload.util.PreferenceUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.EventBean;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChoiceWatchTypeClickListener implements View.OnClickListener {

    /**
     * Set once by initStaticPart from the static initializer; onClick reads it on every tap, so it
     * is ready before any click arrives.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    public final ChoiceWatchTypeActivity activity;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory=new Factory("ChoiceWatchTypeActivity.java", ChoiceWatchTypeClickListener.class);
        // Describes a public method execution of onClick that takes one View named v and returns
        // void; every join point made in onClick takes its signature from here.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.ChoiceWatchTypeActivity$2", "android.view.View", "v", "", "void"), 78);
    }

    /**
     * Null until the first tap, then holds the annotation for all later taps, so the reflective
     * lookup runs once per class rather than once per click.
     */
    public static Annotation clickIntervalAnnotation;

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try
        {
            // The listener is passed as both the executing object and the target, and the clicked
            // view as the only argument, so getArgs()[0] later yields v.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null)
            {
                // Reads the @ClickInterval(500) on this very method; if the lookup throws, the
                // catch below rethrows it unchecked and neither the body nor the report runs.
                annotation = ChoiceWatchTypeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this,v,joinPoint,aop,proceedingJoinPoint,(ClickInterval)annotation);
        }
        catch (Throwable throwable)
        {
            // Only failures in building the join point or finding the annotation reach this catch,
            // because onClickAdvice swallows errors from the body and from reporting.
            throw rethrow(throwable);
        }
    }

    // Runs the click body only when the interval check passes, then reports the view's click tag
    public static final void onClickAdvice(ChoiceWatchTypeClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result ends the method with no body and no report, so a rejected tap has no
        // visible effect.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
        if (allowed) {
            try {
                // The argument array is non-null here because onClick supplies v, so the body
                // receives that view.
                if (proceedingJoinPoint.getArgs() != null) {
                   onClickBody(listener,(View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener,view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Runs after the body; a view without a ReportViewClick stored under
                    // report_event_click_tag is not reported here, and any exception in this block
                    // is ignored.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                            return;
                        }
                    }
                } catch (Exception e) { /* do nothing */ }
            } catch (Throwable e) {
                // Errors thrown by onClickBody are printed and dropped, so a failed navigation
                // never reaches the caller.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(ChoiceWatchTypeClickListener listener, View view, JoinPoint joinPoint) {
        EventBean eventBean = new EventBean();
        eventBean.setName("开屏页_女");
        // Reports a click with a fixed event name plus page and position data from the activity;
        // if the view also carries a report tag, onClickAdvice records a second event after this
        // one.
        ReportViewClick reportViewClick = new ReportViewClick("EVENT_CLICK", listener.activity.getPageList(), listener.activity.getPosInfoList(), listener.activity.createReportPage(), null, eventBean);
        ReportData.getInstance().createClickData(reportViewClick.getEvent(),reportViewClick.getFromPage(),reportViewClick.getPosChain(),reportViewClick.getPageBean(),reportViewClick.getPosBean(),reportViewClick.getEventBean());
        // Stored before navigation, so MainActivity can read the value 3 under discover_sex once
        // it starts.
        PreferenceUtils.putInt("discover_sex", 3);
        BaseActivity baseActivity = listener.activity;
        baseActivity.startActivity(new Intent(baseActivity, MainActivity.class));
        // Applied right after startActivity, so the switch fades in and out instead of using the
        // default animation.
        listener.activity.overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
        // Finishing removes the choice screen from the back stack, so Back from MainActivity does
        // not return here.
        listener.activity.finish();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked exception leave onClick, whose signature declares
        // none; the return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }

    public ChoiceWatchTypeClickListener(ChoiceWatchTypeActivity activity) {
        this.activity = activity;
    }

}
