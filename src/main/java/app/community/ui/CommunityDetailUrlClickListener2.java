/*
 * Opens the comment detail's link in a web view when a view is clicked, with the click routed
 * through ClickIntervalAop. onClick wraps the clicked view in an AspectJ join point, fetches the
 * aspect and the cached ClickInterval annotation, and calls handleClickInterval. That method lets
 * the click through only when the aspect's check accepts the interval and target. It then calls
 * openCommunityDetailUrl and, last, records a click report if the view carries a ReportViewClick
 * tag. clickStaticPart is built once in the static initializer, and every instance shares
 * cachedAnnotation.
 */
package app.community.ui;

import android.text.TextUtils;
import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityDetailUrlClickListener2 implements View.OnClickListener {

    /**
     * Host fragment; its view model supplies the link and its context builds the intent.
     */
    public final CommunityDetailUrlFragment fragment;

    // Join point metadata of onClick, built in the static initializer.
    public static JoinPoint.StaticPart clickStaticPart;
    // ClickInterval annotation of onClick, looked up on the first click.
    public static Annotation cachedAnnotation;

    static {
        // Fills clickStaticPart, which every makeJP call in onClick depends on.
        initStaticPart();
    }


    public CommunityDetailUrlClickListener2(CommunityDetailUrlFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Initialize the static element.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("CommunityDetailUrlFragment.java", CommunityDetailUrlClickListener2.class);
        // The method signature names a single View parameter; the view actually clicked is
        // supplied later by makeJP.
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityDetailUrlFragment$6", "android.view.View", "v", "", "void"), 130);
    }


    @ClickInterval(500)
    @Override
    public void onClick(View view) {
        // Runs the click through ClickIntervalAop.
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation;
            // Looks up the annotation by reflection only on the first click; later clicks from any
            // instance read the static cache.
            if ((annotation = CommunityDetailUrlClickListener2.cachedAnnotation) == null) {
                annotation = CommunityDetailUrlClickListener2.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);

                CommunityDetailUrlClickListener2.cachedAnnotation = annotation;
            }

            handleClickInterval(this, view, joinPoint, aspect, pjp, (ClickInterval) annotation);

        } catch (Throwable r) {
            // rethrow passes reflection's checked exceptions out unchanged, even though onClick
            // declares none.
            throw rethrow(r);
        }
    }

    /**
     * Aop handle function
     */
    public static final void handleClickInterval(CommunityDetailUrlClickListener2 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {

        boolean cancel;
        // The value comes from @ClickInterval(500), so interval is 500 here.
        long interval = annotation.value();

        Object rxViewId = null;
        try {
            // getTarget returns the listener given to makeJP, not the clicked view.
            rxViewId = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If check returns false, nothing else happens: no page opens and no report is made.
        cancel = !ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, rxViewId);

        if (!cancel) {
            try {
                // getArgs holds the single view given to makeJP, so args[0] is the clicked view.
                if (pjp.getArgs() != null) {
                    openCommunityDetailUrl(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    openCommunityDetailUrl(listener, view, pjp);
                }

                try {
                    // Runs only after openCommunityDetailUrl returns normally. Exceptions here are
                    // swallowed so reporting can't reach the outer catch.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View viewParam = (View) args[0];
                        // Only views tagged with a ReportViewClick under this id produce click
                        // data.
                        Object tag = viewParam.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }

                } catch (Exception ex) {
                }

            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    public static final void openCommunityDetailUrl(CommunityDetailUrlClickListener2 listener, View view, JoinPoint joinPoint) {
        // The link is read from the view model's current comment detail at click time.
        // TextUtils.isEmpty treats null and "" alike, so either one returns without starting
        // anything.
        if (TextUtils.isEmpty(CommunityDetailUrlFragment.getViewModel(listener.fragment).getCommentDetail().getValue().getLink())) {
            return;
        }
        // Passes the same link that was just checked, read from the view model a second time.
        listener.fragment.startActivity(CommonWebViewActivity.newIntent(listener.fragment.getContext(), CommunityDetailUrlFragment.getViewModel(listener.fragment).getCommentDetail().getValue().getLink()));
    }

    /**
     * The generic cast throws any Throwable as if unchecked; callers write throw rethrow(r) so the
     * compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
