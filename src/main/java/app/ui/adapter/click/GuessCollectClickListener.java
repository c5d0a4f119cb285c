/*
 * Throttles taps on a control in a cartoon detail view. When a tap is allowed, it passes the
 * adapter's whole guess list to its click listener for collecting, then records a click event.
 * onClick wraps the tap in an AspectJ join point and hands it, the ClickIntervalAop aspect and the
 * @ClickInterval annotation to onClickTriggered. There, the aspect's check gates collectAllGuess
 * and the report. The static part and annotation cache are class-wide and must be ready before the
 * first tap.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GuessCollectClickListener implements View.OnClickListener {

    /**
     * The only state held; the guess list and the listener are both read from this adapter at tap
     * time.
     */
    public final CartoonDetailInfoAdapter adapter;

    public GuessCollectClickListener(CartoonDetailInfoAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Woven ClickInterval advice: build the join point, look up the annotation once, then run the throttled body
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop behavior = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The annotation is cached statically, so getDeclaredMethod runs only while the cache
            // is empty.
            Annotation annotation = cachedClickInterval;
            if (annotation == null) {
                annotation = GuessCollectClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = annotation;
            }
            onClickTriggered(this, v, joinPoint, behavior, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Because T becomes RuntimeException here, any throwable leaves onClick unchanged and
            // undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void collectAllGuess(GuessCollectClickListener listener, View v, JoinPoint joinPoint)
    {
        // The guess list must hold at least one entry; with an empty list the tap passes the
        // throttle and is reported, but no call is made.
        if(CartoonDetailInfoAdapter.getClickListener(listener.adapter) != null && CartoonDetailInfoAdapter.getGuessList(listener.adapter).size() > 0)
        {
            // Passes the list returned by getGuessList, fetched again here, not a list built by
            // this class.
            CartoonDetailInfoAdapter.getClickListener(listener.adapter).clickToCollectAllGuess(CartoonDetailInfoAdapter.getGuessList(listener.adapter));
        }
    }

    public static Annotation cachedClickInterval;

    public static void initJoinPoints() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", GuessCollectClickListener.class);
        // Static part for the execution of a public void onClick(View v), created once when the
        // class loads.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$15", "android.view.View", "v", "", "void"), 313);
    }

    public static final void onClickTriggered(final GuessCollectClickListener listener,final android.view.View v,final JoinPoint joinPoint,final ClickIntervalAop behavior,final ProceedingJoinPoint proceedingJoinPoint,final ClickInterval annotation){
        long behaviorIntervalTime = annotation.value();
        boolean codeCheck = false;
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The annotation's 500 and the click target go to the aspect's check; the body and the
        // report run only on true.
        codeCheck = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(behavior, behaviorIntervalTime, target);
        if(codeCheck){
            try {
                // The join point argument is the view given as v, so both branches pass the tapped
                // view.
                if(proceedingJoinPoint.getArgs() != null){
                    collectAllGuess(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    collectAllGuess(listener, v, proceedingJoinPoint);
                }
                //上报
                try{
                    // Reached only when collectAllGuess completed normally; nothing is recorded
                    // unless the view holds a ReportViewClick under the report tag, and errors are
                    // ignored.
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
                // Any throwable from collecting or reporting is printed and stopped here, so
                // onClick returns normally.
                e.printStackTrace();
            }


        }
    }

    /**
     * Declared ahead of the static block, so its null initializer runs first and initJoinPoints
     * then assigns the real static part.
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
