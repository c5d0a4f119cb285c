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

/**
 * Asks the comment detail adapter's data click listener to open a reply with no target content
 * when the view is clicked. onClick wraps itself in an AspectJ join point, fetches and caches the
 * ClickInterval annotation, and passes both to aroundClick. aroundClick calls replyToComment only
 * when the aspect's check accepts, then reports the click if the view carries report data. The
 * static initializer sets clickJoinPoint before any click.
 */
public class ReplyClickListener implements View.OnClickListener {

    /**
     * The only state; replyToComment reads the data click listener from it on each click.
     */
    public final CommentDetailAdapter adapter;

    @ClickInterval(500)
    @Override
    public void onClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The first click of any instance pays for the reflective lookup; later clicks read
            // the static cache.
            if (annotation == null) {
                annotation = ReplyClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ReplyClickListener(CommentDetailAdapter commentDetailAdapter){
        this.adapter = commentDetailAdapter;
    }
    //Aop
    public static final void aroundClick(ReplyClickListener listener, View view, JoinPoint joinPoint,
                                          ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint,
                                          ClickInterval clickInterval){
        // The value is 500 for this method and goes to the aspect's check along with the target.
        long value = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On false, the click is ignored, with no reply and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,value,object)){
            try {
                // Run the click body with the join point's first argument when there is one
                if (proceedingJoinPoint.getArgs() != null) {
                    replyToComment(listener, (View) proceedingJoinPoint.getArgs()[0],proceedingJoinPoint);
                } else {
                    replyToComment(listener, view,proceedingJoinPoint);
                }
                // Report the click when the view carries report data
                try {
                    // Runs after replyToComment returns; its own exceptions are ignored, so a bad
                    // tag cannot undo the reply already made.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)){
                        View View = (View) args[0];
                        Object tag = View.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),((ReportViewClick) tag).getPageBean(),((ReportViewClick) tag).getPosBean(),((ReportViewClick) tag).getEventBean());
                        }
                    }
                }catch (Exception ignored){

                }
            } catch (Throwable throwable) {
                // Errors from replyToComment are printed here, so onClick returns normally.
                throwable.printStackTrace();
            }
        }
    }
    public static final void replyToComment(ReplyClickListener listener, View view, JoinPoint joinPoint){
        if (CommentDetailAdapter.dataClickListenerOf(listener.adapter) != null){
            // The argument is always null, so this listener never ties the reply to a specific
            // comment; with no data click listener, nothing happens.
            CommentDetailAdapter.dataClickListenerOf(listener.adapter).clickToReplyContent(null);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    //Aop
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcut();
    }

    public static void initPointcut() {
        Factory factory = new Factory("CommentDetailAdapter.java", ReplyClickListener.class);
        // Builds the description of a public void onClick(View v) execution, shared by all
        // instances through the static field.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.havecat.view.adapter.CommentDetailAdapter$1", "android.view.View", "v", "", "void"),88);
    }
}
