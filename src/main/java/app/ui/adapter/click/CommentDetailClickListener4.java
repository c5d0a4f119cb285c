/*
 * Forwards a click on a comment reply's sender to the adapter's data click listener, gated by a
 * click-interval check and followed by a click report. onClick wraps the call in an AspectJ join
 * point, using the static part built at class load and the ClickInterval annotation cached after
 * the first click. It passes these, with the ClickIntervalAop aspect, to handleClickInterval. That
 * method runs dispatchPersonClick only if the aspect's check returns true, then looks for a report
 * tag on the clicked view.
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

public class CommentDetailClickListener4 implements View.OnClickListener {
    /**
     * Adapter that is asked for its data click listener on each click, not at construction.
     */
    public final CommentDetailAdapter adapter;
    /**
     * Reply whose sender, taken from getFromUser, is passed to the listener.
     */
    public final CommentReply reply;


    public CommentDetailClickListener4(CommentDetailAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // 在点击事件前后插入执行代码
        try {
            // v is the join point's single argument, which is where handleClickInterval later
            // reads the clicked view from.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // This lazy reflective lookup happens once, and all instances share the result through
            // the static field. The value of 500 becomes the interval.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommentDetailClickListener4.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
            }
            handleClickInterval(this, v, joinPoint, aspect, point, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable thrown) {
            // Rethrown unwrapped because onClick may not declare checked exceptions, such as the
            // NoSuchMethodException the lookup can raise.
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleClickInterval(final CommentDetailClickListener4 commentDetailClickListener4, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint point, ClickInterval clickInterval) {
        long time = clickInterval.value();
        Object target = null;
        try {
            // This yields the listener passed as target to makeJP. A failure is printed and leaves
            // target null for the check.
            target = point.getTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // When the check returns false, neither dispatch nor the report happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, time, target)) {
            try {
                if ((point.getArgs() != null)){
                    dispatchPersonClick(commentDetailClickListener4, (View) point.getArgs()[0], joinPoint);
                }else {
                    dispatchPersonClick(commentDetailClickListener4, v, joinPoint);
                }
                // The report runs only after a dispatch that did not throw, and its own failures
                // are dropped silently.
                try {
                    Object[] args = point.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null && args[0] instanceof View){
                            // A view without a ReportViewClick under this tag key records nothing.
                            Object object = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick){
                                ReportData.getInstance().createClickData(
                                        ((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }

                    }
                }catch (Exception e) {

                }
            }catch (Throwable throwable) {
                // Dispatch errors are printed here and not rethrown out of onClick.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * v and joinPoint are not used. The user comes only from the reply fixed at construction.
     */
    public static final void dispatchPersonClick(final CommentDetailClickListener4 clickListener, View v, JoinPoint joinPoint) {
        // With no data click listener set, the click is dropped. The listener is fetched twice,
        // once to test it and once to call it.
        if (CommentDetailAdapter.dataClickListenerOf(clickListener.adapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(clickListener.adapter).clickToPerson(clickListener.reply.getFromUser());
        }
    }
    /**
     * Aop
     * 方法切面配置
     */
    public static JoinPoint.StaticPart clickPointcut;
    public static Annotation clickIntervalAnnotation;
    static {
        initPointcut();
    }
    public static void initPointcut(){
        // Called from the static initializer, so clickPointcut is set before any click reaches
        // onClick.
        Factory clickFactory = new Factory("CommentDetailAdapter.java", CommentDetailClickListener4.class);
        clickPointcut = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$7", "android.view.View",
                        "v", "", "void"), 145);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
