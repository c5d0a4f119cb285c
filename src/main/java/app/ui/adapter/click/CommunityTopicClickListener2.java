/*
 * Tells the header adapter's title click listener that the topic entry was clicked, behind the
 * AspectJ click-interval advice written directly into the listener. onClick builds a join point
 * from the static part made when the class loads, caches the ClickInterval annotation and passes
 * both to performClickAspect. That method lets ClickIntervalAop check the interval for this
 * listener, then runs dispatchClick and reports the click from the view's tag. The join point and
 * annotation fields are static and shared by all instances.
 */
package app.ui.adapter.click;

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
import java.lang.reflect.Method;

/**
 * Desc: 社区列表topic
 */
public class CommunityTopicClickListener2 implements View.OnClickListener {
    /**
     * Prepared by ajc$preClinit in the static initializer, before any instance can be clicked.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Empty until the first click; afterwards every instance reuses the annotation read then.
     */
    public static Annotation clickAnnotation;
    public final CommunityHeaderAdapter adapter;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    public CommunityTopicClickListener2(CommunityHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The join point records this listener as this and target and v as its sole argument.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // The lookup reads the annotation from this onClick, whose interval value is 500.
                Method method = CommunityTopicClickListener2.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            performClickAspect(this, v, point, aop, proceedingPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Checked and unchecked throwables alike leave onClick unchanged; rethrow never
            // returns.
            throw rethrow(th);
        }
    }

    // Builds the static join point describing onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityTopicListAdapter.java", CommunityTopicClickListener2.class);
        // The signature gives the name onClick, one View parameter v, no declared exceptions and a
        // void return.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityTopicListAdapter$2", "android.view.View", "v", "", "void"), 106);
    }

    static {
        ajc$preClinit();
    }

    public static final void dispatchClick(CommunityTopicClickListener2 instance, View v, JoinPoint thisJoinPoint) {
        // The listener is read from the adapter on every click; when none is set nothing is
        // called, but the click is still reported.
        if(CommunityHeaderAdapter.titleClickListenerOf(instance.adapter) != null) {
            // The same fixed value 2 is passed on every click; nothing from the clicked view
            // reaches the listener.
            CommunityHeaderAdapter.titleClickListenerOf(instance.adapter).onTitleClick(2);
        }

    }

    // Runs the click only when the interval check passes, then reports it.
    public static final void performClickAspect(CommunityTopicClickListener2 instance, View v, JoinPoint point, ClickIntervalAop aop, ProceedingJoinPoint proceedingPoint, ClickInterval info) {
        long interval = info.value();
        Object target = null;

        try {
            target = proceedingPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check receives the interval from the annotation and this listener as target; a false
        // result ends the click with no dispatch and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                Object[] params = proceedingPoint.getArgs();
                View sightView = null;
                if(params != null) {
                    // args comes from onClick's join point, so this is the clicked view v.
                    sightView = (View)proceedingPoint.getArgs()[0];
                    dispatchClick(instance, sightView, proceedingPoint);
                } else {
                    dispatchClick(instance, v, proceedingPoint);
                }


                // Exceptions during reporting are caught and dropped, so the click still returns
                // normally.
                try {
                    Object[] args = proceedingPoint.getArgs();
                    if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                        return;
                    }

                    View clickedView = (View) args[0];
                    Object tag = clickedView.getTag(R.id.report_event_click_tag);
                    // Only a ReportViewClick tag stored under report_event_click_tag leads to a
                    // click record.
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
