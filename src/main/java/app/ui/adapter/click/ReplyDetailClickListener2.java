/*
 * Handles a click in the comment reply list by sending the reply's from-user to the adapter's
 * click listener. The click is gated by the interval aspect and then reported. onClick builds a
 * join point from the static part created once in the static initializer and caches this method's
 * ClickInterval annotation. It then passes both to onClickAdvice. That method calls the aspect's
 * check with the interval and target, and on true runs selectFromUser and reports any
 * ReportViewClick tagged on the view. Failures after the check are printed; failures before it are
 * rethrown unchecked.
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

public class ReplyDetailClickListener2 implements View.OnClickListener {
    /**
     * Provides both the click listener and the reply, each read when the click happens.
     */
    public final CommentReplyAdapter adapter;

    public ReplyDetailClickListener2(CommentReplyAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Starts null and holds the onClick annotation after the first click, for all instances.
     */
    public static Annotation clickIntervalAnnotation;
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPointStaticPart();
    }

    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("ReplyDetailAdapter.java", ReplyDetailClickListener2.class);
        // Records onClick as a public void method taking View v; every join point made in onClick
        // uses this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.ReplyDetailAdapter$2", "android.view.View", "v", "", "void"), 74);
    }
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // Using this as executing object and target and v as the only argument means
            // getArgs()[0] is the clicked view.
            joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = ReplyDetailClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            onClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(ReplyDetailClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long intervalTime = clickInterval.value();

        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception targetException) {
            targetException.printStackTrace();
        }
        // A false result drops the click: no user is sent and no report is made.
        boolean checkResult = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalTime, target);
        if (checkResult) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // 优先使用连接点参数中的 View
                    View tempView = proceedingJoinPoint.getArgs() != null ? (View) proceedingJoinPoint.getArgs()[0] : view;
                    selectFromUser(listener, tempView, proceedingJoinPoint);
                } else {
                    selectFromUser(listener, view, proceedingJoinPoint);
                }
                // 上报点击
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // A report is created only when the first argument is a View holding a
                    // ReportViewClick under report_event_click_tag, and exceptions here are
                    // ignored.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object cacheObj = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (cacheObj != null && cacheObj instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) cacheObj).getEvent(),
                                    ((ReportViewClick) cacheObj).getFromPage(),
                                    ((ReportViewClick) cacheObj).getPosChain(),
                                    ((ReportViewClick) cacheObj).getPageBean(),
                                    ((ReportViewClick) cacheObj).getPosBean(),
                                    ((ReportViewClick) cacheObj).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                // Exceptions from selectFromUser, such as a missing reply, are printed here
                // instead of propagating.
                e.printStackTrace();
            }
        }
    }

    public static final void selectFromUser(ReplyDetailClickListener2 listener, View view, JoinPoint joinPoint) {
        if (CommentReplyAdapter.getClickListener(listener.adapter) != null) {
            // The reply is read from the adapter at click time, so the user sent is the from-user
            // of whatever reply the adapter holds then.
            CommentReplyAdapter.getClickListener(listener.adapter).onUserClick(CommentReplyAdapter.getReply(listener.adapter).getFromUser());
        }
    }

    // 不经受检异常声明，原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, letting the original Throwable leave
        // unchanged without a throws clause.
        throw (T) thrown;
    }

}
