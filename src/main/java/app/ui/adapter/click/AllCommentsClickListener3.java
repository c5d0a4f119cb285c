/*
 * Handles a tap on a comment row by passing it through the click-interval aspect's check, then
 * handing the row's comment to the adapter's comment listener and sending a click report. onClick
 * builds an AspectJ join point for itself and fetches the aspect and the @ClickInterval
 * annotation. The annotation is read by reflection on the first click and cached in a static field
 * after that. dispatchCommentClick calls performCommentClick and the reporting step only when the
 * aspect's check returns true.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AllCommentsClickListener3 implements View.OnClickListener {
    /**
     * Built once by the static initializer from a method-execution signature and shared by every
     * instance; onClick needs it to be set before any join point is made.
     */
    public static JoinPoint.StaticPart clickStaticPart = null;
    /**
     * Null until the first click reads it from onClick by reflection; later clicks reuse the
     * cached value.
     */
    public static Annotation clickIntervalAnnotation;

    /**
     * Both are captured when the listener is created; the comment is the one delivered to the
     * adapter's listener.
     */
    public final CommentListAdapter adapter;
    public final CartoonCommentItem comment;

    static {
        initStaticPart();
    }

    public AllCommentsClickListener3(CommentListAdapter adapter, CartoonCommentItem comment) {
        this.adapter = adapter;
        this.comment = comment;
    }

    public static void initStaticPart() {
        Factory factory;
        clickStaticPart = (factory = new Factory("AllCommentsAdapter.java", AllCommentsClickListener3.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapter$9", "android.view.View", "v",
                "", "void"), 186);
    }

    /**
     * 防止快速点击代码
     */
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The join point is given v as its only argument, which dispatchCommentClick later
            // reads back through getArgs.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // If onClick's signature changes, getDeclaredMethod throws NoSuchMethodException,
                // which the catch below rethrows.
                annotation = AllCommentsClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            dispatchCommentClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, even a checked one, because onClick
            // cannot declare it.
            throw sneakyThrow(thrown);
        }
    }

    public static final void dispatchCommentClick(AllCommentsClickListener3 listener, View v, JoinPoint joinPoint,
            ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // Reads 500 from the annotation on onClick; editing the annotation changes the interval
        // passed to the check.
        long value = interval.value();
        Object target;
        try {
            // If getTarget fails, target stays null and the check still runs with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // 判断是否快速点击
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // getArgs holds [v] here because the join point was made with v; the else branch
                // falls back to v directly.
                if (proceedingJoinPoint.getArgs() != null) {
                    performCommentClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performCommentClick(listener, v, proceedingJoinPoint);
                }
                // Reporting runs only after the handler returns normally, and its exceptions are
                // swallowed so a bad tag never disturbs the click.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(), //事件类型
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                // A throw from the handler lands here and is printed, not rethrown, so the report
                // is skipped for that click.
                e.printStackTrace();
            }
        }
    }

    public static final void performCommentClick(AllCommentsClickListener3 listener, View v, JoinPoint joinPoint) {
        // With no listener set, nothing happens, but the caller still sends the report.
        if (CommentListAdapter.clickListenerOf(listener.adapter) != null) {
            CommentListAdapter.clickListenerOf(listener.adapter).onCommentClick(listener.comment);
        }
    }

    /**
     * Because T is erased, the cast is never checked, so any throwable leaves through the caller's
     * plain throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
