/*
 * Opens an animation page when a search-result item is clicked, with the call routed through the
 * ClickInterval aspect. The item callback builds a join point from the static pointcut and reads
 * the ClickInterval annotation once by reflection. It then passes both to aroundClick, which calls
 * doClick only when the aspect's check passes, and afterwards may record a report event. The
 * pointcut and the cached annotation are static and shared by every instance, and the static
 * initializer builds the pointcut before any click can arrive.
 */
package app.community.ui;

import app.ui.adapter.click.SearchResultAdapter;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import app.upload.util.AnimationNavigator;

import java.lang.annotation.Annotation;

public class AnimationClickListener implements SearchResultAdapter.ClickItemListener {
    /**
     * Static part of the join point, set once by initPointcuts in the static initializer and
     * reused for every click.
     */
    public static JoinPoint.StaticPart pointcut = null;
    /**
     * Holds null until the first click reads the ClickInterval annotation from method a.
     */
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcuts();
    }

    public final SearchResultAnimationFragment fragment;

    public AnimationClickListener( SearchResultAnimationFragment searchResultAnimationFragment) {
        this.fragment = searchResultAnimationFragment;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("SearchResultAnimationFragment.java", AnimationClickListener.class);
        // Describes the execution of a public void clickItem method that takes one AnimationData
        // parameter named data. The remaining arguments are stored as given.
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clickItem", "com.xiaomi.evrifen.view.fragment.SearchResultAnimationFragment$2", "com.xiaomi.evrifen.bean.AnimationData", "data", "", "void"), 93);
    }

    // The name "a" is looked up by reflection below
    @Override
    @ClickInterval(500L)
    public void a(AnimationData data) throws NoSuchMethodException {
        // This listener is both the this and the target object of the join point, and data is its
        // only argument, so getArgs()[0] later returns data.
        JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, data);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // The annotation is looked up once by reflection and then cached
        Annotation annotation = clickIntervalAnnotation;
        // Two threads that both see null each do the lookup, and both store the same annotation.
        if (annotation == null) {
            // getDeclaredMethod throws NoSuchMethodException if method a is renamed or its
            // parameter type changes, which is why a declares that exception.
            annotation = AnimationClickListener.class.getDeclaredMethod("a", AnimationData.class).getAnnotation(ClickInterval.class);
            clickIntervalAnnotation = annotation;
        }
        aroundClick(this, data, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * aop 生成代码
     */
    public static final void aroundClick(AnimationClickListener listener, AnimationData data, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval comes from the annotation on a, which is 500 here.
        long value = clickInterval.value();
        Object target = null;
        try {
            // If the target lookup fails, the error is logged and null is passed on to the check.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check returns false, the click is dropped: doClick does not run and nothing is
        // reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                // getArgs holds the data passed at the join point's creation, so both branches
                // normally hand the same item to doClick.
                if (proceedingJoinPoint.getArgs() != null) {
                    doClick(listener, (AnimationData) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, data, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // A report is created only when the first argument is a View that carries a
                    // ReportViewClick tag under report_event_click_tag.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // Any throwable from doClick is logged here, and the caller does not see it.
                // Errors from reporting are swallowed just above.
                th.printStackTrace();
            }
        }
    }

    public static final void doClick(AnimationClickListener listener, AnimationData data, JoinPoint joinPoint) {
        // A null item is ignored.
        if (data == null) {
            return;
        }
        // The numeric id is passed as a string, so an id of 42 becomes "42".
        AnimationNavigator.openAnimation(listener.fragment.getContext(),data.getTarget(),String.valueOf(data.getId()));
    }

}
