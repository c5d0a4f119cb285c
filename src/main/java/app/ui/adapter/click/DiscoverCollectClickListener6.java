/*
 * Throttles taps on the collect button of a discover block. When a tap is allowed, it asks
 * DiscoverAdapter's click listener to switch the collect state of the cartoon at index 5 of the
 * block's list, then records a click event. onClick builds an AspectJ join point and passes it,
 * the ClickIntervalAop aspect and the cached @ClickInterval annotation to onClickTriggered, whose
 * aspect check gates toggleCartoonCollect and the report. The static part and annotation cache are
 * shared by all instances and are filled at class load and on first tap respectively.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 功能描述：漫画收藏点击监听器
 */
public class DiscoverCollectClickListener6 implements View.OnClickListener{

    /**
     * The click listener is read from this adapter on each tap rather than stored.
     */
    public final DiscoverAdapter adapter;
    /**
     * The block's list is indexed at 5, so it needs at least six entries. A shorter list makes
     * get(5) throw, which onClickTriggered catches and prints, skipping the report.
     */
    public final BlockCartoon cartoon;

    public DiscoverCollectClickListener6(DiscoverAdapter adapter, BlockCartoon bean) {
        this.adapter = adapter;
        this.cartoon = bean;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Woven ClickInterval advice: build the join point, look up the annotation once, then run the throttled body
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop behavior = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Only the first tap while the cache is null pays for reflection; the annotation is
            // then reused by every instance.
            Annotation annotation = cachedClickInterval;
            if (annotation == null) {
                annotation = DiscoverCollectClickListener6.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = annotation;
            }
            onClickTriggered(this, v, joinPoint, behavior, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // T is inferred as RuntimeException, letting checked throwables escape onClick
            // undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void toggleCartoonCollect(DiscoverCollectClickListener6 listener, View v, JoinPoint joinPoint)
    {
        // Needs a non-null element at index 5 and a registered listener; otherwise the tap passes
        // the throttle, is reported, and changes nothing.
        if(listener.cartoon.getList().get(5) != null && DiscoverAdapter.getClickListener(listener.adapter) != null)
        {
            // The next state is 2 when the current status is 1, and 1 for any other value: status
            // 1 gives 2, status 2 gives 1, status 0 gives 1.
            int nextCollectState = 1;
            if (listener.cartoon.getList().get(5).getCollectStatus() == 1) {
                nextCollectState = 2;
            }
            // Element 5 must be a CartoonInfo.
            DiscoverAdapter.getClickListener(listener.adapter).onCollectClick(listener.cartoon.getList().get(5), nextCollectState);
        }
    }

    public static Annotation cachedClickInterval;

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverAdapter.java", DiscoverCollectClickListener6.class);
        // Built once at class load, describing the execution of a public void onClick(View v).
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$40", "android.view.View", "v", "", "void"), 979);
    }

    public static final void onClickTriggered(final DiscoverCollectClickListener6 listener,final android.view.View v,final JoinPoint joinPoint,final ClickIntervalAop behavior,final ProceedingJoinPoint proceedingJoinPoint,final ClickInterval annotation){
        long behaviorIntervalTime = annotation.value();
        boolean codeCheck = false;
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The aspect's check receives the annotation's 500 and the click target; only a true
        // result lets the tap through.
        codeCheck = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(behavior, behaviorIntervalTime, target);
        if(codeCheck){
            try {
                // The view recorded in the join point is the same one passed as v, so either
                // branch gives toggleCartoonCollect the tapped view.
                if(proceedingJoinPoint.getArgs() != null){
                    toggleCartoonCollect(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleCartoonCollect(listener, v, proceedingJoinPoint);
                }
                //上报
                try{
                    // Runs only if toggleCartoonCollect returned normally. The event is created
                    // only when the view carries a ReportViewClick under report_event_click_tag,
                    // and errors are ignored.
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
                // Printing and swallowing here means no failure in the collect call or the report
                // escapes onClick.
                e.printStackTrace();
            }


        }
    }

    /**
     * Placed before the static block so that its null initializer runs first and does not
     * overwrite the value set by initJoinPoints.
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
