/*
 * Toggles following of a comment's author in CommunityDetailUrlFragment, or shows the login dialog
 * when no user is logged in. onClick builds an AspectJ join point from the static part set in the
 * static initializer. It caches the @ClickInterval annotation in a static field and passes both to
 * handleClick. handleClick runs doClick only when ClickIntervalAop's check passes, then reports
 * the click if the view carries a ReportViewClick tag. Any exception thrown from doClick is
 * printed inside handleClick and skips the report.
 */
package app.community.ui;

import app.account.session.UserSession;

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

// Click listener for follow button
public class CommunityDetailUrlClickListener implements View.OnClickListener {
    /**
     * Gives access to the view model and the login dialog; doClick reads the view model through
     * CommunityDetailUrlFragment.getViewModel.
     */
    public final CommunityDetailUrlFragment fragment;

    /**
     * Set by initPointcuts when the class loads, before any click.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public static Annotation clickAnnotation;
    
    public CommunityDetailUrlClickListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * The 500 limits how often ClickIntervalAop lets the follow action run.
     */
    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            // The clicked view becomes the join point's only argument, and handleClick later reads
            // it back for reporting.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint thisAroundJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod needs onClick(View) to exist on this exact class; otherwise
                // the NoSuchMethodException is rethrown.
                annotation = CommunityDetailUrlClickListener.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            handleClick(this, v, thisJoinPoint, aspectOf, thisAroundJoinPoint, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Throws the original throwable unchanged, without wrapping it.
            throw rethrow(th);
        }
    }
    
    static {
        initPointcuts();
    }
    
    public static void initPointcuts() {
        Factory factory;
        factory = new Factory("CommunityDetailUrlFragment.java", CommunityDetailUrlClickListener.class);
        // The join point is labelled as a public void onClick(View v).
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityDetailUrlFragment$4", "android.view.View", "v", "", "void"), 111);
    }

    // Runs the click only when the interval check passes, then reports the click
    public static final void handleClick(CommunityDetailUrlClickListener listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // Interval taken from the annotation, passed to the check together with the target.
        long value = interval.value();
        Object target;
        try {
            // The target is this listener; null is used if it cannot be read.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A refused click sends no follow request and shows no login dialog.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Passes the join point's stored view, which is the view onClick received.
                    doClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    doClick(listener, view, proceedingJoinPoint);
                }
                try {
                    // Runs only if doClick returned normally, so a failed follow attempt is never
                    // reported.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Only a ReportViewClick under the report tag id is reported.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                                    click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // A failed report must not affect the click
                }
            } catch (Throwable e) {
                // Also catches errors from doClick, such as a null comment detail, and prints
                // them.
                e.printStackTrace();
            }
        }
    }

    // Follows or unfollows the author when logged in, otherwise asks for login
    public static final void doClick(CommunityDetailUrlClickListener listener, View view, JoinPoint thisJoinPoint) {
        // The login check comes first, so a logged-out user gets the dialog and no request.
        if (UserSession.getInstance().isLoggedIn()) {
            // The second argument is true only when followStatus is 0: a status of 0 sends true
            // and a status of 1 sends false, along with the author's uuid; a null comment detail
            // throws here.
            CommunityDetailUrlFragment.getViewModel(listener.fragment)
                    .updateFollow(CommunityDetailUrlFragment.getViewModel(listener.fragment)
                            .getCommentDetail().getValue().getUserInfo().getUuid(),
                            CommunityDetailUrlFragment.getViewModel(listener.fragment)
                                    .getCommentDetail().getValue().getFollowStatus() == 0);
        } else {
            // The dialog is shown by the fragment itself; no follow state changes.
            listener.fragment.showLoginDialog();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the caught throwable propagates as is.
        throw (T) thrown;
    }
}
