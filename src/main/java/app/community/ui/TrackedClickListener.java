/*
 * A click listener for the picture-word detail fragment that opens the album screen for the
 * fragment's tag, wrapped in an AspectJ click-interval check whose interval value is 500. onClick
 * builds a join point from a static part prepared when the class loads, looks up the ClickInterval
 * annotation once and caches it, then hands everything to aroundClick. aroundClick asks the
 * ClickIntervalAop aspect whether the click passes the interval. If it does, it opens the album
 * and then sends any click report data found in the view's report tag.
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

public class TrackedClickListener implements View.OnClickListener {
    /**
     * This static part is built in initPointcuts and used by makeJP on every click.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Filled on the first click and reused for every click after that.
     */
    public static Annotation cachedAnnotation;
    public final CommunityDetailPictureWordFragment host;

    static {
        // Runs once when the class loads, so clickPointcut is ready before any onClick.
        initPointcuts();
    }

    public TrackedClickListener(CommunityDetailPictureWordFragment host) {
        this.host = host;
    }

    /**
     * 初始化切入点
     */
    public static void initPointcuts() {
        Factory factory;
        clickPointcut = (factory = new Factory("CommunityDetailPictureWordFragment.java", TrackedClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityDetailPictureWordFragment$3",
                "android.view.View", "v", "", "void"), 149);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // Reflection reads the ClickInterval declared on this onClick, so changing that
                // annotation changes the interval that aroundClick uses.
                annotation = TrackedClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through rethrow's
            // unchecked cast.
            throw rethrow(thrown);
        }
    }

    public static final void aroundClick(TrackedClickListener trackedClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval customClickInterval) {
        // For this class the value is 500, taken from onClick's annotation and passed to the
        // aspect's check along with the target.
        long interval = customClickInterval.value();
        Object target;
        try {
            // If reading the target fails, the error is printed and null is passed to the check
            // instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // When the check returns false, the click is dropped entirely: no album opens and no
        // report is sent.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf,
                interval, target)) {
            try {
                // Uses the join point's first argument as the clicked view and falls back to the
                // view parameter only when getArgs returns null.
                if (proceedingJoinPoint.getArgs() != null) {
                    openAlbumFromView(trackedClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openAlbumFromView(trackedClickListener, view, proceedingJoinPoint);
                }
                // 点击埋点上报
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Report data is created only for a View that holds a ReportViewClick under
                    // report_event_click_tag; errors in reporting are swallowed, so they cannot
                    // undo the navigation already done.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable th) {
                // A failure while opening the album or reporting is printed and not rethrown, so
                // onClick returns normally.
                th.printStackTrace();
            }
        }
    }

    public static final void openAlbumFromView(TrackedClickListener listener, View view, JoinPoint joinPoint) {
        // The album opens only when both the tag detail and its tag id are non-null; the view and
        // join point arguments are never read.
        if (CommunityDetailPictureWordFragment.getBinding(listener.host).getTagDetail() != null
                && CommunityDetailPictureWordFragment.getBinding(listener.host).getTagDetail().getTagId() != null) {
            PersonalAlbumActivity.Companion.start(CommunityDetailPictureWordFragment.getHostActivity(listener.host),
                    CommunityDetailPictureWordFragment.getBinding(listener.host).getTagDetail().getTagId(),
                    listener.host.getCurrentPage());
        }
    }

    /**
     * The type parameter lets a checked Throwable be thrown without a declaration, and the
     * RuntimeException return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
