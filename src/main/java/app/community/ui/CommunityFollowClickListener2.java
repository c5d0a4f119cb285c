/*
 * Toggles whether the current user follows the author of the comment shown in the video detail
 * fragment, or asks a logged-out user to log in first. The click goes through a join point built
 * from a static part made at class load and through a ClickInterval annotation read once.
 * onClickWithInterval then lets ClickIntervalAop decide from that interval and the target whether
 * this click proceeds. Only then does onClickBody run, and a ReportViewClick tag on the view is
 * reported after it.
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

public class CommunityFollowClickListener2 implements View.OnClickListener {

    /**
     * Filled by the static initializer before any click and shared across instances.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Null until the first click stores onClick's annotation here, which spares later clicks the
     * reflection.
     */
    public static Annotation clickIntervalAnnotation;
    public final CommunityDetailVideoFragment fragment;

    static {
        initJoinPoints();
    }

    public CommunityFollowClickListener2(CommunityDetailVideoFragment fragment) {
        this.fragment = fragment;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityDetailVideoFragment.java", CommunityFollowClickListener2.class);
        joinPointStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityDetailVideoFragment$4",
                "android.view.View", "v", "", "void"), 173);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The 500 on onClick is what reaches the interval check; changing the annotation
                // changes the guard.
                annotation = CommunityFollowClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickWithInterval(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // The throwable leaves unchanged, even when it is a checked one.
            throw sneakyThrow(throwable);
        }
    }

    // 间隔检查通过后才执行点击逻辑，然后上报点击事件
    public static final void onClickWithInterval(CommunityFollowClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // On failure, target becomes null and the check is still asked.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Takes the view from the join point arguments, which carry onClick's v.
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                // This report step sits in the body's try block, so a body that throws cancels the
                // report. Errors raised while reporting are swallowed and leave the follow request
                // in place.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // Only a ReportViewClick stored under report_event_click_tag leads to
                        // createClickData.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(CommunityFollowClickListener2 listener, View view, JoinPoint joinPoint) {
        // Logged-out users get the login dialog and no follow request is sent.
        if (UserSession.getInstance().isLoggedIn()) {
            // Follow status 0 sends true and any other status sends false. For example, status 0
            // gives updateFollow(uuid, true), and status 1 gives updateFollow(uuid, false).
            CommunityDetailVideoFragment.getViewModel(listener.fragment)
                    .updateFollow(CommunityDetailVideoFragment.getViewModel(listener.fragment).getCommentDetail().getValue()
                    .getUserInfo().getUuid(),
                    CommunityDetailVideoFragment.getViewModel(listener.fragment).getCommentDetail().getValue()
                    .getFollowStatus() == 0);
        } else {
            listener.fragment.showLoginDialog();
        }
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so checked throwables pass
        // through onClick undeclared. Callers write throw only to satisfy the compiler, since this
        // method never returns normally.
        throw (T) thrown;
    }
}
