/*
 * Throttles taps on a single-picture community post. When a tap is allowed, it forwards the post
 * and its report position to CommunityListAdapter's item click listener, then records a click
 * event. onClick builds an AspectJ join point and passes it, the ClickIntervalAop aspect and the
 * cached @ClickInterval annotation to onClickTriggered. There, the aspect's check gates
 * toggleCollect and the report. The static part and annotation cache are shared across instances,
 * and the static block must fill clickJoinPoint before any tap.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureOneItemClickListener implements View.OnClickListener {

    public final CommunityListAdapter adapter;

    public final CommunityListItemBean item;

    /**
     * Report position handed unchanged to onItemClick on each accepted tap.
     */
    public final ReportPosInfo posInfo;

    public PictureOneItemClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo report)
    {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = report;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Woven ClickInterval advice: build the join point, look up the annotation once, then run the throttled body
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop behavior = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The reflective lookup happens only while this static cache is null, and its result
            // serves every instance afterwards.
            Annotation annotation = cachedClickInterval;
            if (annotation == null) {
                annotation = PictureOneItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = annotation;
            }
            onClickTriggered(this, v, joinPoint, behavior, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException, so checked throwables propagate from onClick
            // unchanged without being declared.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void toggleCollect(PictureOneItemClickListener listener, View view, JoinPoint joinPoint)
    {
        // Returns quietly when the adapter has no item click listener.
        if(CommunityListAdapter.getItemClickListener(listener.adapter) != null)
        {
            // Forwards the post with a fixed false second argument and the stored report position.
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, false, listener.posInfo);
        }
    }

    public static Annotation cachedClickInterval;

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureOneItemClickListener.class);
        // Describes the execution of a public void onClick(View v); it is built once at class
        // load.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$8", "android.view.View", "v", "", "void"), 485);
    }

    public static final void onClickTriggered(final PictureOneItemClickListener listener,final android.view.View v,final JoinPoint joinPoint,final ClickIntervalAop behavior,final ProceedingJoinPoint proceedingJoinPoint,final ClickInterval annotation){
        long behaviorIntervalTime = annotation.value();
        boolean codeCheck = false;
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The aspect's check receives the annotation's 500 and the click target; toggleCollect and
        // the report run only when it returns true.
        codeCheck = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(behavior, behaviorIntervalTime, target);
        if(codeCheck){
            try {
                // The join point's argument is the same view as v, so either branch passes the
                // tapped view.
                if(proceedingJoinPoint.getArgs() != null){
                    toggleCollect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleCollect(listener, v, proceedingJoinPoint);
                }
                //上报
                try{
                    // Runs only after toggleCollect returned normally; an event is created only
                    // when a ReportViewClick is stored under report_event_click_tag, and
                    // exceptions here are discarded.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof View){
                        View clickedView = (View)args[0];
                        Object object = clickedView.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),((ReportViewClick) object).getFromPage(),((ReportViewClick) object).getPosChain(),((ReportViewClick) object).getPageBean(),((ReportViewClick) object).getPosBean(),((ReportViewClick) object).getEventBean());
                        }
                    }
                }catch (Exception e){

                }


            } catch (Throwable e) {
                // Throwables from the forwarding call or the report are printed and go no further,
                // so onClick never fails for them.
                e.printStackTrace();
            }


        }
    }

    /**
     * Kept above the static block, because static initializers run in order and this null
     * assignment must come before initJoinPoints sets the field.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
