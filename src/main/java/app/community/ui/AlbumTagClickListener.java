/*
 * Handles a tap on the album tag by running the ClickIntervalAop throttle directly. onClick builds
 * an AspectJ join point from the static part created when the class loads, fetches the aspect, and
 * hands both to handleClick with the cached ClickInterval annotation. handleClick lets the tap
 * through only when the aspect's check accepts the annotation's interval and the target. It then
 * calls openAlbum to start PersonalAlbumActivity for the fragment's bound tag, and afterwards
 * records a click report if the tapped view carries one. clickPointcut is set once at class load,
 * and clickAnnotation is filled on the first click; both are static and shared by every instance.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.PersonalAlbumActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class AlbumTagClickListener implements View.OnClickListener {
    /**
     * The fragment whose binding supplies the tag id and whose activity and report page are passed
     * to the album screen.
     */
    public final CommunityVoteFragment presenter;

    public AlbumTagClickListener(CommunityVoteFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // This object is both the executing object and the target, and v is the only argument;
            // handleClick reads the target and args[0] back from this join point.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            // The same object is used as a ProceedingJoinPoint because handleClick queries the
            // target and args through that interface.
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The reflective lookup runs only while the static cache is empty, so later clicks
            // skip getDeclaredMethod and reuse the stored annotation.
            if (annotation == null) {
                java.lang.reflect.Method method = AlbumTagClickListener.class.getDeclaredMethod("onClick", View.class);
                annotation = method.getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            handleClick(this, v, joinPoint, aspect, point, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, propagates unchanged out of onClick even though
            // onClick declares no exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Runs the click only when the interval check passes, then reports the click if the view carries report data.
    public static final void handleClick(AlbumTagClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop
            clickIntervalAspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // With the @ClickInterval(500L) on onClick, this reads 500.
        long interval = annotation.value();
        Object target = null;
        try {
            // If getTarget throws, target stays null and the interval check still runs with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the aspect's check returns false, the tap is dropped entirely: no album is opened
        // and no report is made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check
                 (clickIntervalAspect, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Swaps in the join point's first argument, which is the v given to makeJP in
                    // onClick.
                    view = (View) proceedingJoinPoint.getArgs()[0];
                }
                // The album opens before reporting, so a failure in the reporting block cannot
                // stop navigation.
                openAlbum(listener, view, proceedingJoinPoint);
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0
                            && args[0] != null && args[0] instanceof View) {
                        View contentView = (View) args[0];
                        // A report is created only when the view holds a ReportViewClick under
                        // report_event_click_tag; a missing tag or a tag of another type skips it.
                        Object object = contentView.getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(), ((ReportViewClick) object).getFromPage(), ((ReportViewClick) object).getPosChain(), ((ReportViewClick) object).getPageBean(), ((ReportViewClick) object).getPosBean(), ((ReportViewClick) object).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable throwable) {
                // Failures while opening the album are printed and not rethrown, so onClick
                // returns normally.
                throwable.printStackTrace();
            }
        }
    }

    public static final void openAlbum(AlbumTagClickListener listener, View view, JoinPoint joinPoint) {
        // Both the bound tag and its tag id must be non-null; otherwise the tap does nothing.
        if (CommunityVoteFragment.getBinding(listener.presenter).getTag() != null
                && CommunityVoteFragment.getBinding(listener.presenter).getTag().getTagId() != null) {
            PersonalAlbumActivity.Companion.start(listener.presenter.getActivity(),
                    CommunityVoteFragment.getBinding(listener.presenter).getTag().getTagId(),
                    listener.presenter.getCurrentPage());
        }
    }

    public static Annotation clickAnnotation;
    public static JoinPoint.StaticPart clickPointcut;

    static {
        initPointcuts();
    }

    /**
     * Describes a public method-execution of onClick(View) returning void; the static initializer
     * runs it once, before any click can reach makeJP.
     */
    public static void initPointcuts() {
        Factory factory = new Factory("CommunityDetailVoteFragment.java",
                AlbumTagClickListener.class);
        clickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityDetailVoteFragment$8", "android.view.View", "v", "", "void"), 188);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Under erasure the cast to T is unchecked, so the throwable leaves as it is, and the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
