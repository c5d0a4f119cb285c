/*
 * Opens the profile of the author of the comment shown in a CommunityDetailUrlFragment, throttled
 * through ClickIntervalAop. onClick builds an AspectJ join point from the static part created once
 * in the static block and reads the ClickInterval annotation. It hands both to
 * checkIntervalAndClick, which asks the aspect whether the click may proceed, runs handleClick,
 * and then reports the click from the view's report tag.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class UserAvatarClickListener implements View.OnClickListener {
    private final CommunityDetailUrlFragment fragment;
    /**
     * Set once by the static initializer and shared by every instance.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Filled by the first onClick through reflection and reused afterwards.
     */
    private static Annotation clickIntervalAnnotation = null;

    UserAvatarClickListener(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    private static void initAspectPointcuts() {
        Factory factory = new Factory("CommunityDetailUrlFragment.java", UserAvatarClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityDetailUrlFragment$3", "android.view.View", "v", "", "void"), 101);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
        ClickIntervalAop aop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        Annotation annotation = clickIntervalAnnotation;
        // The reflective lookup runs until one call caches its result; a missing method is
        // rethrown unchecked through rethrow.
        if (annotation == null) {
            try {
                annotation = UserAvatarClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                throw rethrow(e);
            }
        }
        checkIntervalAndClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    static {
        initAspectPointcuts();
    }

    private static final void checkIntervalAndClick(UserAvatarClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // 500 ms, taken from the annotation on onClick.
        long clickIntervalTime = annotation.value();
        Object hostObj = null;
        try {
            hostObj = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // hostObj stays null if getTarget threw. Whether the click runs is decided by the aspect's
        // check from the interval and that host.
        boolean shouldProceed = aop.check(clickIntervalTime, hostObj);
        if (shouldProceed) {
            try {
                View clickView;
                // When args exist, the view handed to handleClick is the first join-point
                // argument, the same view that was passed into makeJP.
                if (proceedingJoinPoint.getArgs() != null) {
                    clickView = (View) proceedingJoinPoint.getArgs()[0];
                    view = clickView;
                    handleClick(listener, view, proceedingJoinPoint);
                } else {
                    handleClick(listener, view, proceedingJoinPoint);
                }

                // Reporting runs after navigation and only when the view's report tag is a
                // ReportViewClick. Any failure here is swallowed, so it cannot affect the click.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    View v;
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        v = (View) args[0];
                        Object tagObj = v.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick)tagObj).getEvent(), ((ReportViewClick)tagObj).getFromPage(), ((ReportViewClick)tagObj).getPosChain(), ((ReportViewClick)tagObj).getPageBean(), ((ReportViewClick)tagObj).getPosBean(), ((ReportViewClick)tagObj).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable e) {
                // Any Throwable from handleClick or the reporting step is printed and not passed
                // on to the view system.
                e.printStackTrace();
            }
        }
    }

    private static final void handleClick(UserAvatarClickListener listener, View view, final JoinPoint joinPoint) {
        // Navigation happens only when the view model holds a comment detail with user info; the
        // author's uuid goes into the PersonalActivity intent.
        if (CommunityDetailUrlFragment.getViewModel(listener.fragment).getCommentDetail().getValue() != null && CommunityDetailUrlFragment.getViewModel(listener.fragment).getCommentDetail().getValue().getUserInfo() != null) {
            listener.fragment.startActivity(PersonalActivity.newIntent(listener.fragment.getContext(), CommunityDetailUrlFragment.getViewModel(listener.fragment).getCommentDetail().getValue().getUserInfo().getUuid()));
        }
    }

    /**
     * Casting to the type parameter lets a checked exception leave a method that does not declare
     * it; the RuntimeException return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
