/*
 * Forwards a tap on a comment's author to the adapter's data click listener as a clickToPerson
 * call with the comment's user info, but only when a click-interval check allows it. onClick
 * builds an AspectJ join point for itself, looks up its own @ClickInterval value once into a
 * static cache and calls runIntervalChecked. That method lets ClickIntervalAop decide whether to
 * proceed and runs openCommentAuthor. It then records a click event if the clicked view holds a
 * ReportViewClick tag.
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

public class CommentAuthorClickListener implements View.OnClickListener {

    /**
     * Adapter from which the data click listener and the current comment detail are read at click
     * time, not at construction.
     */
    public final CommentDetailAdapter commentAdapter;

    public CommentAuthorClickListener(CommentDetailAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            // Only a click that finds the cache empty pays for the reflective lookup; later clicks
            // reuse the stored annotation.
            if (annotation == null) {
                annotation = CommentAuthorClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            runIntervalChecked(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked exceptions from getDeclaredMethod leave onClick unwrapped, since
            // rethrowUnchecked throws the same object it receives.
            throw rethrowUnchecked(thrown);
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        // Runs once when the class loads, after the initializer of clickJoinPoint, so the built
        // part is not overwritten with null.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory fac = new Factory("CommentDetailAdapter.java", CommentAuthorClickListener.class);
		clickJoinPoint = fac.makeSJP("method-execution", 
            fac.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommentDetailAdapter$2", "android.view.View", "v", "", "void"), 97);
    }

    public static Annotation cachedAnnotation;

    // Runs the click only if the interval check passes, then reports the click tagged on the view
    public static final void runIntervalChecked(CommentAuthorClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long intervalValue = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result ends the method at once, so neither openCommentAuthor nor the click
        // report runs for that tap.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, target);
        if (allowed) {
         	try {
                if (proceedingJoinPoint.getArgs() != null){
     				openCommentAuthor(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
     				openCommentAuthor(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Reads the report tag from the first join point argument, which is the
                    // clicked view v; a missing or differently typed tag skips reporting.
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof android.view.View) {
                         Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                         if(tag != null && tag instanceof ReportViewClick){
                             ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                         }
                     }
                 } catch (Exception e) { }
         	} catch(Throwable e){
				e.printStackTrace();
			}
        }
    }

    public static final void openCommentAuthor(CommentAuthorClickListener listener, View view, JoinPoint joinPoint) {
        // The null check covers only the listener, so commentDetailOf must return a non-null
        // detail for the call to succeed. A throw here is printed by the outer catch of
        // runIntervalChecked, and the click report is then skipped.
        if (CommentDetailAdapter.dataClickListenerOf(listener.commentAdapter) != null) {
            CommentDetailAdapter.dataClickListenerOf(listener.commentAdapter).clickToPerson(CommentDetailAdapter.commentDetailOf(listener.commentAdapter).getUserInfo());
        }
    }

    // Lets the checked exceptions of the reflective lookup pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
