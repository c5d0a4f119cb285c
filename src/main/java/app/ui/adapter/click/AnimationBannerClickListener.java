/*
 * Handles a click on an animation banner by passing the clicked AnimationData and ReportPosInfo to
 * the adapter's item click listener, after a click-interval check. click builds a join point for
 * the call and looks up its own ClickInterval annotation. It hands both to handleClick, which asks
 * ClickIntervalAop whether this call may go ahead and, if so, runs forwardClick and then tries to
 * record a click event. The static join-point part and the cached annotation are shared by every
 * instance, and the static part must exist before the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.AnimationData;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.AnimationBannerView;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnimationBannerClickListener implements AnimationBannerView.OnBannerClickListener {

    /**
     * Adapter whose item click listener receives the forwarded banner clicks; it is fixed for the
     * life of this listener.
     */
    public final AnimationListAdapter adapter;

    public AnimationBannerClickListener(AnimationListAdapter animationAdapter) {
        this.adapter = animationAdapter;
    }

    /**
     * Builds the static join-point part for click once, from the static initializer below; click
     * reads ajc$tjp_0 when it calls makeJP, so this must run before any click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("AnimationAdapter.java", AnimationBannerClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "click", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$1", "com.xiaomi.evrifen.bean.AnimationData:com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo", "data:reportPosInfo", "", "void"), 263);
    }

    /**
     * Performs the click action and ignores the join point. The adapter's item click listener is
     * called without a null check, so a null listener throws here, and handleClick catches and
     * prints that.
     */
    public static final void forwardClick(AnimationBannerClickListener listener, AnimationData animationData, ReportPosInfo reportPosInfo, final JoinPoint joinPoint) {
        AnimationListAdapter.getItemClickListener(listener.adapter).onAnimationReport(animationData, reportPosInfo);
    }

    /**
     * Runs the action only when ClickIntervalAop.check lets this call through, given the interval
     * from the annotation (500 ms on click) and the join-point target. Otherwise the click is
     * dropped, with no action and no report.
     */
    public static final void handleClick(AnimationBannerClickListener listener, AnimationData animationData, ReportPosInfo reportPosInfo, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long cutTime = interval.value();
        Object target = null;
        try {
            // If getting the target fails, the failure is printed and the check receives null
            // instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, cutTime, target)) {
            try {
                // The join point was built from data and reportPosInfo, so its argument array
                // holds those same two values; the direct parameters are used only when that array
                // is null.
                if (proceedingJoinPoint.getArgs() != null) {
                    forwardClick(listener, (AnimationData) proceedingJoinPoint.getArgs()[0],
                            (ReportPosInfo) proceedingJoinPoint.getArgs()[1], proceedingJoinPoint);
                } else {
                    forwardClick(listener, animationData, reportPosInfo, proceedingJoinPoint);
                }
                try {
                    // A click event is recorded only when the first argument is a View whose
                    // report tag holds a ReportViewClick. Its six values go to
                    // ReportData.createClickData.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        View clickView = (View) args[0];
                        Object object = clickView.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick)object).getEvent(),
                                    ((ReportViewClick)object).getFromPage(),
                                    ((ReportViewClick)object).getPosChain(),
                                    ((ReportViewClick)object).getPageBean(),
                                    ((ReportViewClick)object).getPosBean(),
                                    ((ReportViewClick)object).getEventBean());
                        }
                    }
                }catch (Exception e){
                    // click reporting failures are ignored
                }
            } catch (Throwable e) {
                // Any throwable from the action is printed and not rethrown, so the caller of
                // click never sees it.
                e.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500L)
    public void click(AnimationData data, ReportPosInfo reportPosInfo) throws NoSuchMethodException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, data, reportPosInfo);
        ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
        // The annotation is found by reflection on the first click and cached in the static
        // ajc$anno$0 for all later clicks of any instance. If click were renamed or its parameters
        // changed, getDeclaredMethod would throw the NoSuchMethodException that click declares.
        Annotation annotation = ajc$anno$0;
        if (annotation == null) {
            annotation = AnimationBannerClickListener.class.getDeclaredMethod("click", AnimationData.class, ReportPosInfo.class).getAnnotation(ClickInterval.class);
            ajc$anno$0 = annotation;
        }
        handleClick(this, data, reportPosInfo, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
    }

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This must stay below the ajc$tjp_0 declaration. Static initializers run in text order,
        // so a null initializer placed after this call would overwrite the part it builds.
        ajc$preClinit();
    }
}
