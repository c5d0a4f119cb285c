/*
 * Handles a tap on a comment entry by passing the reply's sender to the comment adapter's click
 * listener. onClick builds a join point for the call, reads the ClickInterval annotation once, and
 * hands both to handleClickAdvice. That method asks ClickIntervalAop whether the tap may proceed.
 * Only then does openPerson run, followed by a click report when the tapped view carries a
 * ReportViewClick tag. The join point description and the cached annotation are static and shared
 * by every instance.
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

public class AllCommentsPersonClickListener implements View.OnClickListener {
    /**
     * Adapter whose click listener receives the tap; the listener is fetched at click time, so one
     * set after construction is still used.
     */
    public final CommentReplyAdapter2 adapter;
    /**
     * Reply whose sender is handed on; if it is null, openPerson throws, and the advice prints the
     * error instead of reporting.
     */
    public final CommentReply reply;

    public AllCommentsPersonClickListener(CommentReplyAdapter2 adapter, CommentReply reply) {
        this.adapter = adapter;
        this.reply = reply;
    }

    static {
        // Runs before the field declarations below; they have no initializers, so they keep the
        // value assigned here.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation clickIntervalAnnotation;
    public static void initJoinPoints() {
        Factory factory = new Factory("AllCommentsAdapterCommunity.java", AllCommentsPersonClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapterCommunity$2", "android.view.View", "v", "", "void"), 83);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Records this listener as both caller and target, with the tapped view as the single
            // argument that handleClickAdvice reads back.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // Looked up by reflection on the first click only and kept in the static field for
            // every later click.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = AllCommentsPersonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            handleClickAdvice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable th) {
            // Passes any throwable on unwrapped, so a checked exception from the reflective lookup
            // escapes although onClick declares none.
            throw rethrow(th);
        }
    }

    // Woven ClickInterval advice: runs the click only if the interval check passes, then reports the tagged click.
    public static final void handleClickAdvice(AllCommentsPersonClickListener allCommentsPersonClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Taken from the annotation on onClick, 500 here, so editing that annotation changes what
        // the check receives.
        long duration = clickInterval.value();
        Object target = null;
        // If the target cannot be read, the check still runs, with a null target.
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The aspect's check alone decides whether the tap goes ahead; on false, neither the
        // action nor the report happens.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // The arguments hold the tapped view, so their first entry is passed on; the view
                // parameter is used only when there are no arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    openPerson(allCommentsPersonClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openPerson(allCommentsPersonClickListener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null) {
                        // A report needs a View that has a ReportViewClick stored under
                        // report_event_click_tag; a missing or different tag ends the method, and
                        // exceptions while reporting are dropped.
                        if (args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag == null || !(tag instanceof ReportViewClick)) {
                                return;
                            }
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // A failure in openPerson lands here and also skips the report, which follows it
                // in the same try.
                th.printStackTrace();
            }
        }
    }

    public static final void openPerson(AllCommentsPersonClickListener allCommentsPersonClickListener, View view, JoinPoint joinPoint) {
        // Does nothing when the adapter has no click listener; otherwise it fetches the listener a
        // second time to make the call.
        if (CommentReplyAdapter2.getClickListener(allCommentsPersonClickListener.adapter) != null) {
            CommentReplyAdapter2.getClickListener(allCommentsPersonClickListener.adapter).clickToPerson(allCommentsPersonClickListener.reply.getFromUser());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
