/*
 * Throttles taps on the author area of a community post. When a tap is allowed, it passes the
 * post's user info and a report position to CommunityListAdapter's item click listener, then
 * records a click event. onClick turns the tap into an AspectJ join point and gives it, with the
 * ClickIntervalAop aspect and the @ClickInterval annotation, to onClickTriggered. That method asks
 * the aspect whether to proceed before calling onUserClick and reporting. The static part and
 * annotation cache are class-wide, and clickJoinPoint must be set by the static block before any
 * tap.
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

public class CommunityUserClickListener3 implements View.OnClickListener{

    public final CommunityListAdapter adapter;

    public final CommunityListItemBean item;

    /**
     * Report position passed unchanged, along with the user, to the listener's onUserClick.
     */
    public final ReportPosInfo posInfo;

    public CommunityUserClickListener3(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo report)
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
            ProceedingJoinPoint joinPoint2 = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up reflectively only while this static cache is empty; all
            // instances share the result.
            Annotation annotation = cachedClickInterval;
            if (annotation == null) {
                annotation = CommunityUserClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = annotation;
            }
            onClickTriggered(this, v, joinPoint, behavior, joinPoint2, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Because T is inferred as RuntimeException, any throwable, checked or not, is
            // rethrown as is without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void onUserClick(CommunityUserClickListener3 listener, View view, JoinPoint joinPoint)
    {
        // Both the listener and the user info must be present. Otherwise the tap still passes the
        // throttle and is reported, but nothing opens.
        if(CommunityListAdapter.getItemClickListener(listener.adapter) != null && listener.item.getUserInfo() != null)
        {
            CommunityListAdapter.getItemClickListener(listener.adapter).onUserClick(listener.item.getUserInfo(), listener.posInfo);
        }
    }

    public static Annotation cachedClickInterval;

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityUserClickListener3.class);
        // Describes a public void onClick(View v) execution; the declaring type recorded is the
        // string shown, not this class.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$41", "android.view.View", "v", "", "void"), 908);
    }

    public static final void onClickTriggered(final CommunityUserClickListener3 listener,final android.view.View v,final JoinPoint joinPoint,final ClickIntervalAop behavior,final ProceedingJoinPoint joinPoint2,final ClickInterval annotation){
        long behaviorIntervalTime = annotation.value();
        boolean codeCheck = false;
        Object target = null;
        try {
            target = joinPoint2.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The interval sent to the aspect is the annotation value, 500; the body and the report
        // run only when check returns true.
        codeCheck = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(behavior, behaviorIntervalTime, target);
        if(codeCheck){
            try {
                // The join point's single argument and v are the same view, so either branch
                // passes the tapped view to onUserClick.
                if(joinPoint2.getArgs() != null){
                    onUserClick(listener, (View) joinPoint2.getArgs()[0], joinPoint2);
                } else {
                    onUserClick(listener, v, joinPoint2);
                }
                //上报
                try{
                    // Reached only when onUserClick returned without throwing. A ReportViewClick
                    // must be stored on the view under report_event_click_tag for an event to be
                    // created, and exceptions here are silently dropped.
                    Object[] args = joinPoint2.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof View){
                        View target2 = (View)args[0];
                        Object object = target2.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),((ReportViewClick) object).getFromPage(),((ReportViewClick) object).getPosChain(),((ReportViewClick) object).getPageBean(),((ReportViewClick) object).getPosBean(),((ReportViewClick) object).getEventBean());
                        }
                    }
                }catch (Exception e){

                }


            } catch (Throwable e) {
                // Failures in onUserClick or reporting are printed and stop here, so onClick
                // returns normally.
                e.printStackTrace();
            }


        }
    }

    /**
     * Must precede the static block, because its null initializer runs first in source order and
     * initJoinPoints then fills it in.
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
