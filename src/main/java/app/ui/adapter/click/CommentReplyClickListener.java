/*
 * Opens the reply detail for one CommentReply when its view is clicked, through the data click
 * listener that CommentDetailAdapter.dataClickListenerOf reads from the adapter. onClick wraps the
 * click in an AspectJ join point, fetches the ClickInterval annotation once into a static cache,
 * and hands off to weaveJointPoint. There ClickIntervalAop decides whether the click may proceed,
 * click does the work, and any ReportViewClick tagged on the view is passed to ReportData.
 * prepareJoinPoints must run from the static initializer before the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentReplyClickListener implements View.OnClickListener {
    public final CommentDetailAdapter adapter;

    /**
     * Reply handed to clickToReplyDetail; it is fixed when the listener is built, so a rebound row
     * needs a new listener.
     */
    public final CommentReply reply;

    public CommentReplyClickListener(CommentDetailAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // Reflection runs only while the static cache is empty; after the first click the
            // cached annotation, with its 500 ms value, is reused.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommentReplyClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            weaveJointPoint(this, v, thisJoinPoint, aspect, joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions such as NoSuchMethodException from getDeclaredMethod leave
            // onClick unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * This declaration must stay above the static block, because static initializers run top to
     * bottom and a later "= null" would overwrite what prepareJoinPoints stores.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Builds the StaticPart that makeJP combines with this listener and the clicked view on every
     * click.
     */
    public static void prepareJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("CommentDetailAdapter.java", CommentReplyClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$12",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                225);
    }

    static {
        prepareJoinPoints();
    }

    public static Annotation clickAnnotation;

    // Inlined ClickIntervalAop around advice: skips clicks inside the interval, then reports the click.
    public static final void weaveJointPoint(CommentReplyClickListener listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long timeInterval = clickInterval.value();
        Object target = null;
        try {
            // A failed target lookup is printed and leaves target null, and the interval check
            // still runs with it.
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEnable = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, timeInterval, target);
        // When the check refuses the click, the method ends here, so neither the reply callback
        // nor the report happens.
        if (!isEnable) {
            return;
        }

        try {
            // The only argument given to makeJP was v, so either branch passes the same view to
            // click.
            if (joinPoint.getArgs() != null) {
                click(listener, (View) joinPoint.getArgs()[0], joinPoint);
            } else {
                click(listener, view, joinPoint);
            }
            try {
                // The report is built only after click has returned; a view with no report tag, or
                // one that is not a ReportViewClick, reports nothing, and exceptions here are
                // ignored.
                Object[] args = joinPoint.getArgs();
                if (args != null && args.length > 0
                        && args[0] != null
                        && args[0] instanceof View) {
                    final Object tagDataObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tagDataObject != null && tagDataObject instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagDataObject).getEvent(),
                                ((ReportViewClick) tagDataObject).getFromPage(), ((ReportViewClick) tagDataObject).getPosChain(),
                                ((ReportViewClick) tagDataObject).getPageBean(),
                                ((ReportViewClick) tagDataObject).getPosBean(),
                                ((ReportViewClick) tagDataObject).getEventBean());
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            // A throwable from click is printed and stops here, so the caller never sees it and
            // that click is not reported.
            throwable.printStackTrace();
        }

    }

    public static final void click(CommentReplyClickListener listener, View view, JoinPoint joinPoint) {
        // With no data click listener on the adapter the click does nothing but is still reported;
        // otherwise the listener receives the reply this listener holds.
        if (CommentDetailAdapter.dataClickListenerOf(listener.adapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(listener.adapter).clickToReplyDetail(listener.reply);
        }
    }

    /**
     * The unchecked cast to T is erased, so the throwable is rethrown as it is; the
     * RuntimeException return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
