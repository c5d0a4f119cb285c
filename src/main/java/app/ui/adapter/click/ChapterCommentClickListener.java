/*
 * Opens the profile screen of a comment's author when a comment row is clicked, with the AspectJ
 * click-interval advice and click reporting written directly into the listener. onClick builds a
 * join point from the static part prepared at class load, reads the ClickInterval annotation once
 * and hands both to performClickAspect. That method asks ClickIntervalAop to check the interval
 * for this listener, then calls openUserProfile and reports the click from the view's tag. The
 * static joinPoint and clickAnnotation are shared by every instance of the class.
 */
package app.ui.adapter.click;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class ChapterCommentClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer through ajc$preClinit, so it is already non-null when any
     * onClick runs.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    /**
     * Null until the first click, then holds onClick's own ClickInterval annotation for all later
     * clicks and instances.
     */
    public static Annotation clickAnnotation;
    public final CommentListAdapter2 adapter;
    public final CartoonCommentItem item;

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is unchecked after erasure, so the original throwable leaves as it is, whether
        // checked or not.
        throw (T) th;
    }

    public ChapterCommentClickListener(CommentListAdapter2 adapter, CartoonCommentItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The join point carries this listener as both this and target and the clicked view as
            // its only argument; performClickAspect reads these back through getTarget and
            // getArgs.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingPoint = (ProceedingJoinPoint) point;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reflection reads the annotation on this very method, so its value of 500 reaches
                // the check; a NoSuchMethodException here would leave through the catch below.
                Method method = ChapterCommentClickListener.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            performClickAspect(this, v, point, aop, proceedingPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // rethrow never returns normally; the throw keyword only lets Java see that onClick
            // ends here.
            throw rethrow(th);
        }
    }

    // Builds the static join point describing onClick.
    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentListAdapter2.java", ChapterCommentClickListener.class);
        // The signature names method onClick with one View parameter v, no declared exceptions and
        // a void return.
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.ChapterCommentsAdapter$2", "android.view.View", "v", "", "void"), 59);
    }

    static {
        ajc$preClinit();
    }

    public static final void openUserProfile(ChapterCommentClickListener instance, View v, JoinPoint thisJoinPoint) {
        // The context is taken from the adapter and the user id from the comment item at click
        // time, not when the listener was made.
        Intent intent = PersonalActivity.newIntent(CommentListAdapter2.contextOf(instance.adapter), instance.item.getUserInfo().getUuid());
        // Intent.FLAG_ACTIVITY_NEW_TASK is what startActivity requires when the
        // adapter's context is not an Activity. setFlags replaces any flags newIntent may have
        // set.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CommentListAdapter2.contextOf(instance.adapter).startActivity(intent);
    }

    // Runs the click only when the interval check passes, then reports it.
    public static final void performClickAspect(ChapterCommentClickListener instance, View v, JoinPoint point, ClickIntervalAop aop, ProceedingJoinPoint proceedingPoint, ClickInterval info) {
        long interval = info.value();
        Object target = null;

        try {
            target = proceedingPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only when the aspect's check accepts this interval and target does the profile open and
        // the click get reported; otherwise the click does nothing.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                Object[] params = proceedingPoint.getArgs();
                View sightView = null;
                if(params != null) {
                    // getArgs holds the single view passed to makeJP in onClick, so sightView is
                    // the same view as v.
                    sightView = (View)proceedingPoint.getArgs()[0];
                    openUserProfile(instance, sightView, proceedingPoint);
                } else {
                    openUserProfile(instance, v, proceedingPoint);
                }


                // Reporting runs after the profile opens; an exception from openUserProfile skips
                // it, because the outer catch prints the throwable and the method returns.
                try {
                    Object[] args = proceedingPoint.getArgs();
                    if (args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View)) {
                        return;
                    }

                    View clickedView = (View) args[0];
                    // Only a ReportViewClick stored under report_event_click_tag produces a
                    // report; any other tag, or none, leaves the click unreported.
                    Object tag = clickedView.getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }
}
