/*
 * Handles a back click on the cartoon detail screen by building an AspectJ join point for onClick
 * by hand and passing it, with the ClickInterval annotation, to ClickIntervalAop. Control goes
 * from onClick to handleClickAspect, which asks the aspect's check whether to proceed, then to
 * goBack, and then to an optional click report read from the view's tag. The static join-point
 * part is built once when the class loads. The annotation is looked up on the first click and kept
 * in a static field for every later click.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CartoonDetailActivty;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CartoonDetailClickListener2 implements View.OnClickListener {
    /**
     * Set by the static block through initStaticParts before any instance can exist, so onClick
     * never sees it unset.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Starts null; onClick fills it by reflection on the first click, and all instances share it.
     */
    public static Annotation onClickAnnotation;
    public final CartoonDetailActivty activity;

    static {
        initStaticParts();
    }

    public CartoonDetailClickListener2(CartoonDetailActivty activity) {
        this.activity = activity;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        try {
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // Reads the 500 declared on this method; getDeclaredMethod throws if onClick's
                // signature changes, and that error reaches the catch below.
                annotation = CartoonDetailClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            handleClickAspect(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // rethrow throws the original Throwable unwrapped; the throw in front only marks this
            // path as ending under Java's flow rules.
            throw rethrow(th);
        }
    }

    public static final void handleClickAspect(CartoonDetailClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        Object target;
        View view;
        // The interval from the annotation, 500 here, is handed to the aspect's check together
        // with the target.
        long invokeTime = annotation.value();
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed target lookup still goes on to the check, with a null target.
            target = null;
        }
        // only runs the click when the interval check passes
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, invokeTime, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The join point was made with the single argument v, so index 0 holds that
                    // same view.
                    view = (View) proceedingJoinPoint.getArgs()[0];
                } else {
                    view = v;
                }
                goBack(listener, view, proceedingJoinPoint);
                // The report runs only after goBack returns; if goBack throws, the outer catch
                // prints the error and no report is made, while errors in the report itself are
                // dropped silently.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        Object firstArg = args[0];
                        if (firstArg != null && (firstArg instanceof View)) {
                            // A click is reported only when the view carries a ReportViewClick
                            // under this tag id; otherwise nothing is sent.
                            Object reportTag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (reportTag != null && (reportTag instanceof ReportViewClick)) {
                                ReportData.getInstance().createClickData(((ReportViewClick) reportTag).getEvent(), ((ReportViewClick) reportTag).getFromPage(), ((ReportViewClick) reportTag).getPosChain(), ((ReportViewClick) reportTag).getPageBean(), ((ReportViewClick) reportTag).getPosBean(), ((ReportViewClick) reportTag).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public static final void goBack(CartoonDetailClickListener2 listener, View v, JoinPoint joinPoint) {
        // Back behaves as the system back key does, so whatever the activity does in onBackPressed
        // applies here too.
        listener.activity.onBackPressed();
    }

    public static void initStaticParts() {
        Factory factory = new Factory("CartoonDetailActivty.java", CartoonDetailClickListener2.class);
        // Describes the execution of a public void onClick(View v); the aspect sees this signature
        // through the join point's static part.
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CartoonDetailActivty$5", "android.view.View", "v", "", "void"), 366);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
