/*
 * Reloads the topic list when the EmptyLoadingView of a TopicSelectView is clicked, but only if
 * the click passes a click-interval check. onClick builds an AspectJ join point for itself, gets
 * the ClickIntervalAop aspect and reads its own ClickInterval annotation, caching it in a static
 * field after the first reflective lookup. It then hands all of these to the advice method. The
 * advice asks the aspect's check whether this click may proceed. Only then does it run the body,
 * which calls loadData on the outer view, and afterwards it reports a click event when the clicked
 * view carries a ReportViewClick tag. The static initialiser must run first, because it builds the
 * static join-point part that every onClick call uses.
 */
package com.xiaomi.evrifen.widget;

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

public class TopicSelectView$1 implements View.OnClickListener {
    /**
     * Holds the ClickInterval annotation of onClick; it stays null until the first click looks it
     * up by reflection.
     */
    public static Annotation ajc$anno$0;
    /**
     * Built once in ajc$preClinit and shared by every join point this class creates.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final TopicSelectView this$0;

    static {
        ajc$preClinit();
    }

    public TopicSelectView$1(TopicSelectView view) {
        this.this$0 = view;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("TopicSelectView.java", TopicSelectView$1.class);
        // Describes the public void onClick(View v) method, so each join point made from it
        // carries the clicked view as its only argument.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.TopicSelectView$1", "android.view.View", "v", "", "void"), 93);
    }

    public static final void onClick_aroundBody0(TopicSelectView$1 self, View v, JoinPoint thisJoinPoint) {
        // Starting a new load puts the view back into its loading state and requests the tags
        // again.
        self.this$0.loadData();
    }

    public static final void onClick_aroundBody1$advice(TopicSelectView$1 self, View v, JoinPoint thisJoinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint joinPoint, ClickInterval annotation) {
        long intervalTime = annotation.value();
        Object currentTarget = null;
        try {
            // A failure here is printed and leaves the target null, and the check still runs with
            // that null.
            currentTarget = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check returns false the click is dropped, so neither the body nor the report
        // runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalTime, currentTarget)) {
            try {
                // A non-null getArgs() array replaces v with its first element, cast to View.
                if (joinPoint.getArgs() != null) {
                    onClick_aroundBody0(self, (View) joinPoint.getArgs()[0], joinPoint);
                } else {
                    onClick_aroundBody0(self, v, joinPoint);
                }
                // Reporting runs only after the body has returned. Any exception while reporting
                // is swallowed, so a reporting problem never affects the click itself.
                try {
                    Object[] args = joinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Report data comes from the view tag stored under report_event_click_tag,
                        // so untagged views produce no report.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable th) {
                // Throwables from the body are printed here and not propagated to the caller of
                // onClick.
                th.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The listener is passed as both this and target, and v is the single argument.
            JoinPoint thisJoinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = TopicSelectView$1.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Sends anything thrown while building the join point or reading the annotation out of
            // onClick unchanged, even though onClick declares no checked exceptions.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because generics erase T, the cast is unchecked at run time and the original throwable
        // propagates as it is. The RuntimeException return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
