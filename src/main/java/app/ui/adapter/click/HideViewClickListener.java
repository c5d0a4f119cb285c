package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.TodayAdPictureOneBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Hides the ad container of a TodayAdPictureOneBinding when its view is clicked. It uses the same
 * AspectJ click-interval check and view-tag click report as the other listeners here. onClick
 * builds a join point with this listener and v, caches the ClickInterval annotation statically on
 * the first click and calls aroundClick. aroundClick calls hideView only if the aspect's check
 * passes, then reports.
 */
public class HideViewClickListener implements View.OnClickListener {


    public final AnimationListAdapter owner;
    /**
     * The binding whose adContainer is hidden; it must be non-null, since hideView uses it without
     * a check.
     */
    public final TodayAdPictureOneBinding viewHolder;
    @ClickInterval(500)
    @Override
    public void onClick(View v){
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The annotation is looked up by reflection once across all instances; the result then
            // stays in clickIntervalAnnotation.
            if (annotation == null) {
                annotation = HideViewClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Setup errors leave onClick as their original throwable type.
            throw sneakyThrow(throwable);
        }
    }

    public HideViewClickListener(AnimationListAdapter animationAdapter, TodayAdPictureOneBinding viewHolder){
        this.owner = animationAdapter;
        this.viewHolder = viewHolder;
    }
    //Aop
    public static final void aroundClick(HideViewClickListener listener, View view, JoinPoint joinPoint,
                                          ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint,
                                          ClickInterval clickInterval){
        long value = clickInterval.value();
        Object object = null;
        try {
            // A throw here is printed, and the target stays null for the check.
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a true result from the check lets hideView and the report run.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,value,object)){
            try {
                // Run the click body with the join point's first argument when there is one
                if (proceedingJoinPoint.getArgs() != null) {
                    hideView(listener, (View) proceedingJoinPoint.getArgs()[0],proceedingJoinPoint);
                } else {
                    hideView(listener, view,proceedingJoinPoint);
                }
                // Report the click when the view carries report data
                try {
                    // Reached only if hideView returned normally; the report uses the tag on v, so
                    // an ad view without a ReportViewClick tag is simply hidden.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)){
                        View View = (View) args[0];
                        Object tag = View.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),((ReportViewClick) tag).getPageBean(),((ReportViewClick) tag).getPosBean(),((ReportViewClick) tag).getEventBean());
                        }
                    }
                }catch (Exception ignored){

                }
            } catch (Throwable throwable) {
                // A failure in hideView is printed, not thrown.
                throwable.printStackTrace();
            }
        }
    }
    public static final void hideView(HideViewClickListener listener, View view, JoinPoint joinPoint){
        // GONE also frees the container's layout space; nothing here makes it visible again.
        listener.viewHolder.adContainer.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    //Aop
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcut();
    }

    public static void initPointcut() {
        // The static join-point description uses the given source name and location and describes
        // a public void onClick(View v).
        Factory factory = new Factory("AnimationAdapter.java", HideViewClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.havecat.view.adapter.AnimationAdapter$22", "android.view.View", "v", "", "void"),739);
    }
}
