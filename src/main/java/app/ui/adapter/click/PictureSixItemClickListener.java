/*
 * Forwards a click on one community list item to the adapter's item click listener, with the item
 * bean, the flag false and its report position info. A shared static join point description and a
 * lazily cached @ClickInterval annotation feed each onClick, which wraps the click in a join point
 * and calls handleClick. handleClick runs onSelectClick only when the ClickIntervalAop check
 * returns true, then reports the click if the view carries a ReportViewClick tag. Nothing is
 * forwarded if the adapter has no item click listener.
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

public class PictureSixItemClickListener implements android.view.View.OnClickListener {
    /**
     * The Adapter.
     */
    public final                CommunityListAdapter    adapter;
    /**
     * The Bean.
     */
    public final                CommunityListItemBean   bean;
    /**
     * Report position data captured at construction and passed unchanged to onItemClick.
     */
    public final                ReportPosInfo           posInfo;
    
    static {
        // This block comes before the static field declarations further down. They have no
        // initializers, so the value set here is not overwritten when they are reached in textual
        // order.
        createJoinPoints();
    }
    
    /**
     * Instantiates a new Community item click listener 21.
     *
     * @param adapter the adapter
     * @param bean    the bean
     * @param posInfo the pos info
     */
    public PictureSixItemClickListener(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.bean = bean;
        this.posInfo = posInfo;
    }
    
    /**
     * Set once by createJoinPoints and used by every instance to build each click's join point.
     */
    public static/* synthetic */ JoinPoint.StaticPart clickStaticPart;
    public static /* synthetic */     Annotation                             clickIntervalAnnotation;
    
    public static void createJoinPoints() {
        Factory joinPointFactory =
                new Factory("CommunityListAdapter.java", PictureSixItemClickListener.class);
        clickStaticPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$56", "android.view.View", "v", "", "void"), 1165);
    }
    
    /**
     * On click.
     *
     * @param av the av
     */
    @Override
    @ClickInterval(500)
    public void onClick(android.view.View av) {
        try {
            // With av as the only argument, getArgs() yields [av] for handleClick.
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this,
                    this, av);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // The reflective lookup happens only while the cache is empty; later clicks reuse the
            // stored annotation.
            if (annotation == null) {
                annotation = PictureSixItemClickListener.class
                        .getDeclaredMethod("onClick",
                                View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, av, joinPoint, aspectOf,
                    proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public static final void handleClick(PictureSixItemClickListener listener, android.view.View view,
                                         JoinPoint joinPoint,
                                         ClickIntervalAop aspectOf,
                                         ProceedingJoinPoint proceedingJoinPoint,
                                         ClickInterval clickInterval) {
        // The value is 500 for this listener. The aspect's check decides from it and the target
        // whether the click goes on; a false result drops the click silently.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check fails, neither onSelectClick nor reporting runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, target)) {
            try {
                // args[0] is av here. An exception from onSelectClick is caught by the outer catch
                // and printed, and the report step is then skipped.
                if (proceedingJoinPoint.getArgs() != null) {
                    onSelectClick(listener, (android.view.View)
                            proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onSelectClick(listener, view, proceedingJoinPoint);
                }
                
                // Report the click when the clicked view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    
                    // Reporting needs a non-null View as the first argument and a ReportViewClick
                    // under R.id.report_event_click_tag. Otherwise, or if reporting throws, the
                    // click is simply not reported.
                    if (args != null && args.length > 0 && args[0] != null) {
                        if (args[0] instanceof View) {
                            View tagView = (View) args[0];
                            Object tag = tagView.getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    
    public static final void onSelectClick(PictureSixItemClickListener listener, android.view.View view,
                                           JoinPoint joinPoint) {
        // The listener is read again for the call. Forwarding happens only if one is registered at
        // click time, not at construction.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.bean, false, listener.posInfo);
        }
    }
    
    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable propagates unwrapped. The declared
        // RuntimeException result is never actually returned.
        throw (T) thrown;
    }
}
