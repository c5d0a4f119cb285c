/*
 * Handles a click on the community detail screen: a logged-in user toggles follow, and anyone else
 * gets the login dialog. onClick builds a join point for the call, reads the ClickInterval
 * annotation once and caches it in a static field, then hands everything to ajc$onClickIntercept.
 * That method runs ajc$onClickBody only when ClickIntervalAop's check passes for the annotation
 * value and target, then reports click data from the clicked view's tag. The static block fills
 * ajc$tjp_0 when the class loads, before any onClick can use it.
 */
package app.ui.listener;

import app.account.session.UserSession;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityDetailClickListener implements View.OnClickListener {

    public final CommunityDetailActivity activity;
    public CommunityDetailClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    // ###### AOP start
    public static Annotation ajc$anno$0;
    /**
     * Set once by ajc$preClinit from the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityDetailActivity.java", CommunityDetailClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CommunityDetailActivity$13", "android.view.View", "v", "", "void"), 349);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        /**
         void com.xiaomi.evrifen.view.activity.CommunityDetailActivity$13.onClick(android.view.View)
         android.view.View.OnClickListener.onClick(android.view.View)
         */
        try {
            // The listener is passed as both this and target, so getTarget() in the intercept
            // returns this listener.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // The first click looks up @ClickInterval(500) by reflection and stores it, and later
            // clicks reuse the stored copy.
            if (annotation == null) {
                annotation = CommunityDetailClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            // Any throwable from this point on leaves through rethrow unchanged, without being
            // wrapped.
            ajc$onClickIntercept(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void ajc$onClickIntercept(CommunityDetailClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // With @ClickInterval(500), interval is 500, and that value goes to the check together
        // with the target.
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // If the target lookup fails, the check still runs, with a null target.
            target = null;
        }
        // If the check returns false, the click is dropped: neither the body nor the report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // When the argument array exists, its first element, the clicked view, is used
                    // instead of the view parameter.
                    ajc$onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    ajc$onClickBody(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0) {
                        if (null != args[0] && args[0] instanceof View) {
                            // The report is built only when the view carries a ReportViewClick
                            // under report_event_click_tag. The report runs after the body, so it
                            // is sent even after the body has already acted.
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportViewClick viewClick = (ReportViewClick) tag;
                                ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(),
                                        viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable throwable) {
                // Throwables from the body are printed, not propagated, so onClick returns
                // normally after a failed click.
                throwable.printStackTrace();
            }
        }
    }

    public static final void ajc$onClickBody(CommunityDetailClickListener listener, View view, JoinPoint joinPoint) {

        if (UserSession.getInstance().isLoggedIn()) {
            CommunityDetailActivity.getViewModel(listener.activity).toggleFollow();
        } else {
            listener.activity.showLoginDialog();
        }

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without being declared; the
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    // ###### AOP end

    static {
        // Fills the static part before any instance can handle a click.
        ajc$preClinit();
    }
}
