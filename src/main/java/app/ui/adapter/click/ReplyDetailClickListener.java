/*
 * Forwards a tap to the comment reply adapter's click listener as onReplyClick(null). onClick
 * wraps the tap in a join point from the static part made during class initialization, reads the
 * ClickInterval annotation from a static cache and calls aroundClick. aroundClick asks the
 * aspect's check whether to proceed, then runs performClick and files a click report from the
 * view's ReportViewClick tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ReplyDetailClickListener implements View.OnClickListener {
    /**
     * Only its click listener is used, and it is looked up on each tap.
     */
    public final CommentReplyAdapter presenter;

    public ReplyDetailClickListener(CommentReplyAdapter presenter) {
        this.presenter = presenter;
    }

    /**
     * Static part shared by all instances; onClick passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("ReplyDetailAdapter.java", ReplyDetailClickListener.class);
        clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.ReplyDetailAdapter$1", "android.view.View", "v", "",
                        "void"), 65);
    }

    /**
     * The first click reads the annotation of onClick reflectively and stores it here for later
     * clicks.
     */
    public static Annotation clickAnnotation;

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // The listener is given as both this and target, and v as the sole argument.
            JoinPoint link = Factory.makeJP(clickStaticPart, this,
                    this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) link;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = ReplyDetailClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            // The catch below sees any Throwable that aroundClick lets out, chiefly from value()
            // on a null annotation or from the aspect's check.
            aroundClick(this, v, link, clickIntervalAop, point, (ClickInterval) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void aroundClick(ReplyDetailClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 with the annotation shown on onClick.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // A false result ends the click with no callback and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                clickIntervalAop, value, target)) {
            try {
            if (proceedingJoinPoint.getArgs() != null) {
                performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                performClick(listener, v, proceedingJoinPoint);
            }
            try {
                // Fetched again after performClick; reporting needs a non-null View as the first
                // argument.
                Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                    Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(),
                                ((ReportViewClick)tag).getFromPage(),
                                ((ReportViewClick)tag).getPosChain(),
                                ((ReportViewClick)tag).getPageBean(),
                                ((ReportViewClick)tag).getPosBean(),
                                ((ReportViewClick)tag).getEventBean());
                    }
                }
            } catch (Exception exception) {
                // reporting errors are ignored
            }
            } catch (Throwable exception) {
                // Throwables from performClick are printed and swallowed, so this step does not
                // pass them to the caller.
                exception.printStackTrace();
            }
          }
        }

    public static final void performClick(ReplyDetailClickListener listener, View v,
                                           JoinPoint joinPoint) {
        if (CommentReplyAdapter.getClickListener(listener.presenter) != null) {
            // The listener always receives null here; neither the tapped view nor the adapter's
            // data is passed.
            CommentReplyAdapter.getClickListener(listener.presenter).onReplyClick(null);
        }
     }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given Throwable unchanged; the return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
