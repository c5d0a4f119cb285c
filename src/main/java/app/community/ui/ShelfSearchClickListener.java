/*
 * Opens the search screen from the shelf's search icon, with a shared-element transition on the
 * icon under the name icon_search, and throttles clicks through ClickIntervalAop. onClick passes
 * the view to the instance aroundOnClick, which creates the AspectJ join point, gets the aspect
 * and the ClickInterval annotation on onClick, and calls the static aroundOnClick. That method
 * lets the aspect's check decide from the 500 interval and the target whether to continue. If it
 * may, onClickSearch starts the activity, and a click report follows when the view carries a
 * ReportViewClick tag.
 */
package app.community.ui;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ShelfSearchClickListener implements View.OnClickListener {

    /**
     * The shelf fragment that starts the search activity and supplies the icon view.
     */
    public final ShelfFragment fragment;

    public ShelfSearchClickListener(ShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        aroundOnClick(v);
    }

    //模版代码
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Read once by reflection and reused; static, so all instances share it.
     */
    public static Annotation cachedAnnotation = null;

    /**
     * Builds the static join point for onClick. The static block below runs it once at class load,
     * before any click reads clickJoinPoint.
     */
    public static void initJoinPoints() {
        Factory Factory = new Factory("ShelfFragment.java", ShelfSearchClickListener.class);
        clickJoinPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.ShelfFragment$2", "android.view.View", "v", "", "void"), 104);
    }

    static {
        initJoinPoints();
    }

    final void aroundOnClick(View view) {
        JoinPoint joinPoint = null;
        try {
            // A fresh join point per click, with this listener as this and target and the clicked
            // view as the sole argument.
            joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

            Annotation annotation = cachedAnnotation;
            // Reflection runs only while the cache is empty.
            if (annotation == null) {
                annotation = ShelfSearchClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }

            aroundOnClick(this, view, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // The caught throwable leaves unchanged, checked ones included, through rethrow.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased at runtime, so the throwable propagates without wrapping; the return
        // type only lets callers write throw.
        throw (T) th;
    }


    public static final void aroundOnClick(ShelfSearchClickListener listener,
                                           View v,
                                           JoinPoint joinPoint,
                                           ClickIntervalAop aspect,
                                           ProceedingJoinPoint proceedingJoinPoint,
                                           ClickInterval annotation) {
        long interval = annotation.value();

        Object target = null;
        try {
            // If reading the target fails, the trace is printed and the check gets a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the check says no, the search screen is not opened and nothing is reported.
        boolean shouldProceed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target);
        if (shouldProceed) {
            try {
                // When getArgs() is non-null, its element 0 is cast to View and used in place of v.
                if (proceedingJoinPoint.getArgs() != null) {
                    View view = (View) proceedingJoinPoint.getArgs()[0];
                    onClickSearch(listener, view, proceedingJoinPoint);
                } else {
                    onClickSearch(listener, v, proceedingJoinPoint);
                }

                try {
                    // The report uses the first join point argument when it is a non-null View.
                    // Exceptions here are swallowed after the search screen has already been
                    // started.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }

            } catch (Throwable e) {
                // A throwable from starting the activity is printed and not passed on.
                e.printStackTrace();
            }
        }
    }
    //模版代码

    public static final void onClickSearch(ShelfSearchClickListener listener,
                                           View v,
                                           JoinPoint joinPoint) {
        // Starts SearchActivity from the fragment's activity, with the binding's imageView as the
        // shared element named icon_search.
        listener.fragment.startActivityWithTransition(new Intent(listener.fragment.getActivity(), SearchActivity.class), ShelfFragment.getBinding(listener.fragment).imageView, "icon_search");
    }

}
