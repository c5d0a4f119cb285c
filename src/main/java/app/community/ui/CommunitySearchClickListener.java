/*
 * Opens the search screen from the community page through the same click path as the other
 * listeners: onClick builds a join point and looks up the 500 interval annotation once.
 * onClickAdvice runs openSearch and the click report only when the ClickIntervalAop check passes.
 * The static join point part and cached annotation are shared by all instances.
 */
package app.community.ui;

import android.content.Intent;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunitySearchClickListener implements View.OnClickListener {

    public final CommunityFragment fragment;

    public CommunitySearchClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    //-- 生成的 AspectJ 代码
    public static Annotation clickAnnotation;
    /**
     * The null initializer comes before the static block in the text, so it runs first and
     * initClickPoint's assignment survives.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Called from the static block at class load, before any onClick can use clickJoinPoint.
     */
    public static void initClickPoint() {
        Factory factory = new Factory("CommunityFragment.java", CommunitySearchClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityFragment$4", "android.view.View", "v", "", "void"), 295);
    }

    static {
        initClickPoint();
    }

    /**
     * A failure to get the target is printed, and the check then runs with a null target.
     */
    public static final void onClickAdvice(CommunitySearchClickListener communitySearchClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                // Prefers the join point's first argument as the clicked view and falls back to
                // the view parameter when there is no argument array.
                if (proceedingJoinPoint.getArgs() != null) {
                    View actionView = (View) proceedingJoinPoint.getArgs()[0];
                    openSearch(communitySearchClickListener, actionView, proceedingJoinPoint);
                } else {
                    openSearch(communitySearchClickListener, view, proceedingJoinPoint);
                }
                try {
                    // Reports the click only if the view has a ReportViewClick tag; reporting
                    // errors are ignored so they cannot affect the search launch.
                    Object[] obs = proceedingJoinPoint.getArgs();
                    if (obs != null && obs.length > 0 && obs[0] != null && obs[0] instanceof View) {
                        Object object = ((View) obs[0]).getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick)
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(), ((ReportViewClick) object).getFromPage(), ((ReportViewClick) object).getPosChain(), ((ReportViewClick) object).getPageBean(), ((ReportViewClick) object).getPosBean(), ((ReportViewClick) object).getEventBean());
                    }
                } catch (Exception exception) {
                }
            } catch (Throwable th) {
                // A failure while opening search is printed and not propagated to the click
                // dispatcher.
                th.printStackTrace();
            }
        }
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aoaClickAspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // Reflection runs only while the cached annotation is null; later clicks reuse the
            // static value.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunitySearchClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aoaClickAspect, pjp, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Rethrows the original Throwable unchanged, checked or not, instead of wrapping it.
            throw rethrow(th);
        }
    }

    public static final void openSearch(CommunitySearchClickListener listener, View view, JoinPoint joinPoint) {
        CommunityFragment fragment = listener.fragment;
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        // Starts the search activity with a transition from the fragment's moreIv view under the
        // shared element name icon_search; the target screen must use the same name for the
        // animation to match.
        fragment.startActivityWithTransition(intent, CommunityFragment.getBinding(listener.fragment).moreIv, "icon_search");
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
