/*
 * Handles a click on a comment reply by first asking the ClickIntervalAop aspect whether the click
 * may proceed. If allowed, it passes the captured reply to the adapter's click listener and then
 * reports the click. onClick wraps the clicked view in an AspectJ join point and passes it, the
 * aspect singleton and the cached @ClickInterval annotation to onClickAroundAdvice. That advice
 * runs the check, calls dispatchReplyClick, then reads a ReportViewClick tag from the view and
 * sends its fields to ReportData. The static initializer creates the join point's static part when
 * the class loads, before any click needs it.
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

public class ReplyDetailClickListener5 implements View.OnClickListener {

    /**
     * Static part of the join point for onClick, set once by initAspectPointcut and shared by
     * every instance.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public final CommentReplyAdapter adapter;
    /**
     * Reply captured at construction; every allowed click sends this same object to onReplyClick.
     */
    public final CommentReply reply;

    public ReplyDetailClickListener5(CommentReplyAdapter adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    static {
        initAspectPointcut();
    }

    /**
     * Annotation of onClick, null until the first click fetches it by reflection, then cached.
     */
    public static Annotation ajc$anno$0;

    @Override
    @ClickInterval(value = 500)
    public void onClick(View v) {
        try {
            // The join point records this listener as this and target and the clicked view as its
            // single argument.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0,this,this,v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = ReplyDetailClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }

            onClickAroundAdvice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static final void onClickAroundAdvice(ReplyDetailClickListener5 listener, View v, JoinPoint joinPoint, ClickIntervalAop ajc$aspect, ProceedingJoinPoint ajc$aroundClosure, ClickInterval ajc$aroundAnnotation) {
        // Reads 500 from the annotation on onClick; the aspect's check decides how it is applied.
        long interval = ajc$aroundAnnotation.value();

        Object target = null;
        try {
            target = ajc$aroundClosure.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the check fails, neither the reply callback nor the report runs for this click.
        boolean isAllow = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(ajc$aspect,interval,target);
        if (isAllow) {
            try {
                {
                    // 执行正常流程
                    if (ajc$aroundClosure.getArgs() != null) {
                        // The first join-point argument is the view onClick received, so both
                        // branches pass the same view.
                        dispatchReplyClick(listener, (View)ajc$aroundClosure.getArgs()[0], ajc$aroundClosure);
                    } else {
                        dispatchReplyClick(listener, v, ajc$aroundClosure);
                    }

                    try {
                        Object[] args = ajc$aroundClosure.getArgs();
                        // Without arguments there is no view to read a report tag from, so the
                        // method returns after dispatch.
                        if(args == null || args.length <= 0){
                            return;
                        }

                        if (args[0] != null && args[0] instanceof View) {
                            // Only a view carrying a ReportViewClick under report_event_click_tag
                            // produces a report.
                            Object clickData = ((View)args[0]).getTag(R.id.report_event_click_tag);
                            if(clickData != null && clickData instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) clickData).getEvent(),
                                        ((ReportViewClick) clickData).getFromPage(),
                                        ((ReportViewClick) clickData).getPosChain(),
                                        ((ReportViewClick) clickData).getPageBean(),
                                        ((ReportViewClick) clickData).getPosBean(),
                                        ((ReportViewClick) clickData).getEventBean());
                            }
                        }
                    } catch (Exception e) {
                        // do nothing
                    }
                }
            }catch (Throwable ex){
                // Exceptions from the reply callback or report setup are printed and swallowed, so
                // the caller never sees them.
                ex.printStackTrace();
            }
        }
    }

    public static final void dispatchReplyClick(ReplyDetailClickListener5 listener, View view, JoinPoint joinPoint) {
        // A null click listener on the adapter makes the click do nothing beyond reporting.
        if (CommentReplyAdapter.getClickListener(listener.adapter) != null) {
            CommentReplyAdapter.getClickListener(listener.adapter).onReplyClick(listener.reply);
        }
    }

    public static void initAspectPointcut() {
        // Builds the static part that onClick passes to Factory.makeJP on every click.
        Factory factory = new Factory("ReplyDetailAdapter.java",ReplyDetailClickListener5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.xiaomi.evrifen.view.adapter.ReplyDetailAdapter$5","android.view.View","v","","void"),120);
    }

    // Rethrows any throwable unchanged, checked ones included.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
