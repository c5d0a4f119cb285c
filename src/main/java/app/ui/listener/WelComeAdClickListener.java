/*
 * Opens the opening ad's target when the ad is clicked, after ClickIntervalAop accepts the click
 * under the @ClickInterval value of 500. onClick builds an AspectJ join point from a static part
 * prepared at class load, caches the reflected annotation, and calls handleInterval. If the
 * aspect's check passes, handleInterval runs launchAdSchema and then records a click report for
 * views tagged with a ReportViewClick. launchAdSchema stops the welcome screen's launch timer,
 * starts the next screen with the ad's URI on top of it, and finishes the welcome activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.OpenAdBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.WelComeActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class WelComeAdClickListener implements View.OnClickListener {

    public final WelComeActivity activity;
    /**
     * The ad whose schema string is parsed into the target URI on each accepted click.
     */
    public final OpenAdBean bean;

    public WelComeAdClickListener(WelComeActivity activity, OpenAdBean adBean) {
        this.activity = activity;
        bean = adBean;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        try {
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
            Annotation annotation;
            // Reflection runs on the first click only; the static cache serves every later click
            // and every instance.
            if ((annotation = WelComeAdClickListener.clickAnnotation) == null) {
                annotation = WelComeAdClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                WelComeAdClickListener.clickAnnotation = annotation;
            }
            handleInterval(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval)annotation);

        } catch (Throwable t) {
            // The original Throwable is thrown again unwrapped, checked exceptions included.
            throw rethrow(t);
        }
    }

    /**
     * Written once by initJoinPoint in the static block, so it is set before any instance can be
     * clicked.
     */
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickAnnotation;

    static {
        initJoinPoint();
    }

    public static void initJoinPoint(){
        Factory factory = new Factory("WelComeActivity.java", WelComeAdClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.WelComeActivity$3", "android.view.View", "v", "", "void"), 181);
    }

    public static final void handleInterval(WelComeAdClickListener listener, View view,  JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // This is the interval value from the annotation, 500 here. A getTarget failure is printed
        // and the check proceeds with a null target.
        long value = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //间隔检查通过才执行点击
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                View argView = null;
                // The view stored as the join point's first argument is preferred; the view
                // parameter is the fallback when there are no arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    argView = (View) proceedingJoinPoint.getArgs()[0];
                }
                if (argView != null) {
                    launchAdSchema(listener, argView, proceedingJoinPoint);
                }
                else {
                    launchAdSchema(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null) {
                            if (args[0] instanceof View) {
                                // Only a ReportViewClick under report_event_click_tag leads to
                                // createClickData; other tags are skipped.
                                Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                                if (tag != null) {
                                    if (tag instanceof ReportViewClick) {
                                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick)tag).getEventBean());
                                    }
                                }
                            }
                        }
                    }

                    // Exceptions from reporting are swallowed after the ad has already been
                    // launched. A Throwable from launchAdSchema is printed by the outer catch, and
                    // in that case the report is skipped.
                    return;
                } catch (Exception ex) {}
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    public static final void launchAdSchema(WelComeAdClickListener listener, View view, JoinPoint joinPoint) {
        // The launch timer is stopped and cleared before anything else, so nothing scheduled by it
        // runs alongside this launch; a timer that is already null is skipped.
        if (WelComeActivity.getLaunchTimer(listener.activity) != null) {
            WelComeActivity.getLaunchTimer(listener.activity).cancel();
            WelComeActivity.setLaunchTimer(listener.activity, null);
        }
        Intent nextIntent = WelComeActivity.createNextIntent(listener.activity);
        // A VIEW intent on the parsed schema lets the system pick whichever activity handles that
        // URI. If nothing can handle it, the start call throws, the outer catch in handleInterval
        // prints it, and finish is not reached.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(listener.bean.getSchema()));
        // With startActivities the last intent ends up on top. The user sees the ad target first,
        // and going back lands on the next screen rather than the welcome one.
        listener.activity.startActivities(new Intent[]{
                    nextIntent,
                                intent
                            });
        // Finishing removes the welcome screen from the back stack.
        listener.activity.finish();
    }

    // 不包装地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call, which lets a checked Throwable escape
        // while the method never returns.
        throw (T) thrown;
    }
}
