/*
 * Opens the profile of the user who wrote a comment reply when the reply is clicked, gated by the
 * click-interval aspect. onClick builds an AspectJ join point with the view as its only argument,
 * gets the ClickIntervalAop singleton and the cached @ClickInterval annotation, and calls the
 * advice. If the aspect's check passes, the body calls clickToPerson on the adapter's data click
 * listener with the reply's sender, and then the click is reported from the view's report tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommentReply;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class CommentReplyClickListener2 implements View.OnClickListener {
    /**
     * Its data click listener is read through CommentDetailAdapter.dataClickListenerOf at click
     * time.
     */
    public final CommentDetailAdapter adapter;
    /**
     * Only its getFromUser() value is used, and it is read when the click happens.
     */
    public final CommentReply comment;

    public CommentReplyClickListener2(CommentDetailAdapter adapter, CommentReply comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // This listener serves as both this and target; v is the single argument that the
            // advice reads back from pjp.getArgs().
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflective lookup runs only while the static cache is null, and its result is
            // shared by every instance.
            if (annotation == null) {
                Method method = CommentReplyClickListener2.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aspectOf, pjp, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as a failed getDeclaredMethod, without wrapping
            // them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Set once by initJoinPoints from the static initializer; onClick depends on it being
     * non-null.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    public static Annotation clickAnnotation;

    public static void initJoinPoints() {
        Factory factory = new Factory("CommentDetailAdapter.java",
                CommentReplyClickListener2.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$8",
                        "android.view.View", "v", "", "void"), 154);
    }

    static {
        initJoinPoints();
    }

    /**
     * Skips the call when no data click listener is set on the adapter; the passed view and join
     * point are not read.
     */
    public static final void onClick_aroundBody0(CommentReplyClickListener2 listener, View v, JoinPoint joinPoint) {
        if (CommentDetailAdapter.dataClickListenerOf(listener.adapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(listener.adapter).clickToPerson(listener.comment.getFromUser());
        }
    }

    public static final void onClick_aroundBody1$advice(CommentReplyClickListener2 listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint pjp, ClickInterval intervals) {
        long interval = intervals.value();
        Object target = null;
        try {
            // A failure only prints the error and leaves target null for the check.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The check gets interval 500 from the annotation; a false result ends the click with no
        // action and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                interval, target)) {
            try {
                //有参数时以第一个参数作为点击的View
                if (pjp.getArgs() != null) {
                    onClick_aroundBody0(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onClick_aroundBody0(listener, v, pjp);
                }

                //上报view点击事件
                try {
                    // The report needs a non-null View first argument whose report tag is a
                    // ReportViewClick; exceptions while reporting are dropped.
                    if (pjp.getArgs() != null && pjp.getArgs().length > 0 && pjp.getArgs()[0] != null) {
                        if (pjp.getArgs()[0] instanceof View) {
                            Object object = ((View) pjp.getArgs()[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable throwable) {
                // Whatever the body or the report throws stops here after printing, so the view's
                // click handling never sees it.
                throwable.printStackTrace();
            }

        }
    }

    // 将受检异常原样抛出
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // With E inferred as RuntimeException the caller needs no throws clause, and the returned
        // type is never actually produced.
        throw (E) thrown;
    }

}
