/*
 * Handles a click on a community list item's album through the click-interval aspect. onClick
 * builds an AspectJ join point for this listener and the clicked view, looks up or reuses the
 * cached ClickInterval annotation, and calls the advice method. The advice lets ClickIntervalAop
 * decide whether the click may run. If it may, the advice runs the body, which hands the item's
 * album content and the position info to the CommunityListAdapter's item click listener, and then
 * reports the click from the view's report tag. The join point description is static and set once
 * at class load.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityListAlbumClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick execution, created once in initStaticPart and reused for
     * every click on any instance.
     */
    public static JoinPoint.StaticPart methodPointcut = null;
    /**
     * ClickInterval of onClick, found by reflection on the first click and cached for all later
     * clicks of this class.
     */
    public static Annotation clickIntervalAnnotation;
    /**
     * Position info passed unchanged to onAlbumClick.
     */
    public final ReportPosInfo posInfo;
    /**
     * Adapter passed to CommunityListAdapter.getItemClickListener to find the listener for album
     * clicks.
     */
    public final CommunityListAdapter presenter;
    /**
     * List item whose album content is opened; a null album makes the click do nothing.
     */
    public final CommunityListItemBean item;

    static {
        // Runs once at class load, before any click can use methodPointcut.
        initStaticPart();
    }

    public CommunityListAlbumClickListener(CommunityListAdapter presenter,
                                           CommunityListItemBean item,
                                           ReportPosInfo posInfo) {
        this.presenter = presenter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static void initStaticPart() {
        Factory joinPointFactory = new Factory("CommunityListAdapter.java", CommunityListAlbumClickListener.class);
        methodPointcut = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$33", "android.view.View", "v", "", "void"), 834);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The listener is both this and target, and v is the sole argument, so the advice
            // later reads v back from getArgs.
            JoinPoint joinPoint = Factory.makeJP(methodPointcut, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // If the lookup throws, the catch below rethrows the same throwable through
                // sneakyThrow, without wrapping it.
                annotation = CommunityListAlbumClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            methodAnnotated_aroundBody1$advice(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static final void methodAnnotated_aroundBody1$advice(CommunityListAlbumClickListener clickListener, View v, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // With the ClickInterval(500L) on onClick, this value is 500.
        long value = clickInterval.value();
        Object target;
        try {
            // The target is this listener; a failure here is printed, and the check gets null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // the click only runs when the aspect allows it for the annotated interval
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {

            try {
                // getArgs returns the v given to makeJP, so both branches run the body with the
                // same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    methodAnnotated_aroundBody0(clickListener, ((View) proceedingJoinPoint.getArgs()[0]), proceedingJoinPoint);
                } else {
                    methodAnnotated_aroundBody0(clickListener, v, proceedingJoinPoint);
                }
                // reports the click described by the clicked view's report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Only a non-null View argument is inspected, and its tag under
                    // report_event_click_tag must be a ReportViewClick for a report to be made.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            // The report is made only after the body returned normally, and any
                            // exception while reporting is dropped without a trace.
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(),
                                    ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(),
                                    ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {

                }
            } catch (Throwable e) {
                // Exceptions from the body are printed here, so they never leave onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void methodAnnotated_aroundBody0(CommunityListAlbumClickListener listener, View view, JoinPoint joinPoint) {
        // Both the adapter's item click listener and the item's album content must be non-null, or
        // the click is skipped.
        if (CommunityListAdapter.getItemClickListener(listener.presenter) != null &&
                listener.item.getArticleContentAlbum() != null) {
            CommunityListAdapter.getItemClickListener(listener.presenter).onAlbumClick(listener.item.getArticleContentAlbum(), listener.posInfo);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
