/*
 * Sends a play request for one item of a DiscoverMoreAdapter2 list when its view is clicked, gated
 * by an interval check and followed by optional click reporting. Each onClick wraps the click in a
 * join point, using a static join point description built at class load and an @ClickInterval
 * annotation cached on first use, and hands both to handleClick. handleClick calls onGoodsClick
 * only when the ClickIntervalAop check returns true. onGoodsClick looks up the item at the stored
 * position and passes it to the adapter's click listener.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 精品推荐
 */
public class QualityGoodsClickListener implements android.view.View.OnClickListener {
    /**
     * The Adapter.
     */
    public final                DiscoverMoreAdapter2 adapter;
    /**
     * The Position.
     */
    public final                int      position;
    
    static {
        createJoinPoints();
    }
    
    public static /* synthetic */     JoinPoint.StaticPart                   clickStaticPart;
    public static /* synthetic */     Annotation                             clickIntervalAnnotation;
    
    /**
     * Instantiates a new Quality goods click listener.
     *
     * @param adapter  the adapter
     * @param position the position
     */
    public QualityGoodsClickListener(DiscoverMoreAdapter2 adapter, int position) {
        this.adapter = adapter;
        // The index is fixed at construction and read again at click time. If the adapter's items
        // change in between, the click acts on whatever now sits at this index.
        this.position = position;
    }
    
    public static void createJoinPoints() {
        Factory joinPointFactory =
                new Factory("QualityGoodsAdapter.java", QualityGoodsClickListener.class);
        // Metadata naming a void onClick(View) with parameter v, attached to every join point this
        // listener creates.
        clickStaticPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.QualityGoodsAdapter$1", "android.view.View", "v", "", "void"), 100);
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
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this,
                    this, av);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Null only before the first click; after that the annotation stored from reflection
            // is reused.
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = QualityGoodsClickListener.class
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
    
    public static final void handleClick(QualityGoodsClickListener listener, android.view.View view,
                                         JoinPoint joinPoint,
                                         ClickIntervalAop aspectOf,
                                         ProceedingJoinPoint proceedingJoinPoint,
                                         ClickInterval clickInterval) {
        // Here 500. The target may stay null if getTarget throws; it and the interval go to the
        // aspect's check, and the goods action runs only when the check returns true.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, target)) {
            try {
                // getArgs() is [av], so the cast yields the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    onGoodsClick(listener, (android.view.View)
                            proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onGoodsClick(listener, view, proceedingJoinPoint);
                }
                
                // Report the click when the clicked view carries a report tag
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    
                    if (args != null && args.length > 0 && args[0] != null) {
                        if (args[0] instanceof View) {
                            View tagView = (View) args[0];
                            Object tag = tagView.getTag(R.id.report_event_click_tag);
                            // A report is made only for a ReportViewClick tag and only after
                            // onGoodsClick finished without an exception. Failures while reporting
                            // are ignored.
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
    
    public static final void onGoodsClick(QualityGoodsClickListener listener, android.view.View view,
                                          JoinPoint joinPoint) {
        // No play request is sent if no click listener is registered. An index outside the items
        // list, or an item that is not a CartoonInfo, throws here; the exception is caught and
        // printed in handleClick.
        if (DiscoverMoreAdapter2.getClickListener(listener.adapter) != null) {
            DiscoverMoreAdapter2.getClickListener(listener.adapter)
                    .onPlayClick((CartoonInfo) DiscoverMoreAdapter2.getItems(listener.adapter)
                            .get(listener.position));
        }
    }
    
    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the original throwable without wrapping. The generic return type exists only so
        // onClick can write 'throw rethrow(...)'.
        throw (T) thrown;
    }
}
