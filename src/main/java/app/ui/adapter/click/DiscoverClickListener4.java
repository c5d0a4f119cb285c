/*
 * Hides the adCover container of one discover item binding when it is clicked, gated by an
 * interval check and followed by optional click reporting. A static join point description and a
 * lazily cached @ClickInterval annotation are shared by all instances. onClick builds a join point
 * for the click and hands it, the aspect instance and the annotation to handleClick. handleClick
 * runs hideView only when the aspect's check agrees, then reports the click if the view is tagged.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import app.databinding2.DiscoverAdCoverItemBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverClickListener4 implements android.view.View.OnClickListener {
    /**
     * The Adapter.
     */
    public final                DiscoverAdapter adapter;
    /**
     * The Item.
     */
    public final                DiscoverAdCoverItemBinding item;
    
    static {
        // Runs before any instance exists, so clickStaticPart is set before the first onClick. It
        // only stays set because the fields below declare no initializer.
        createJoinPoints();
    }
    
    public static /* synthetic */     JoinPoint.StaticPart          clickStaticPart;
    /**
     * Starts out null and is filled on the first click, so reflection runs once rather than on
     * every tap.
     */
    public static /* synthetic */     Annotation                    clickIntervalAnnotation;
    
    /**
     * Instantiates a new Discover click listener 4.
     *
     * @param adapter the adapter
     * @param item    the item
     */
    public DiscoverClickListener4(DiscoverAdapter adapter, DiscoverAdCoverItemBinding item) {
        this.adapter = adapter;
        this.item = item;
    }
    
    public static void createJoinPoints() {
        Factory joinPointFactory =
                new Factory("DiscoverAdapter.java", DiscoverClickListener4.class);
        // The method-execution kind and the signature strings are descriptive metadata for the
        // join point. The click behaviour comes from handleClick, not from these values.
        clickStaticPart = joinPointFactory.makeSJP("method-execution",
                joinPointFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$5", "android.view.View", "v", "", "void"), 413);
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
            Annotation annotation = clickIntervalAnnotation;
            // A NoSuchMethodException from this lookup, for example after onClick's parameter type
            // changed, is caught below and rethrown unchanged.
            if (annotation == null) {
                annotation = DiscoverClickListener4.class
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
    
    public static final void handleClick(DiscoverClickListener4 listener, android.view.View view,
                                         JoinPoint joinPoint,
                                         ClickIntervalAop aspectOf,
                                         ProceedingJoinPoint proceedingJoinPoint,
                                         ClickInterval clickInterval) {
        // 500 ms here. The target read below may stay null if getTarget throws, and it is still
        // passed to the check.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, interval, target)) {
            try {
                // makeJP was given av as the single argument, so getArgs()[0] is the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    hideView(listener, (android.view.View)
                            proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    hideView(listener, view, proceedingJoinPoint);
                }
                
                // Report the click when the clicked view carries a report tag
                try {
                    // Reached only when hideView returned normally; an error there is printed by
                    // the outer catch and the report is skipped.
                    Object[] args = proceedingJoinPoint.getArgs();
                    
                    if (args != null && args.length > 0 && args[0] != null) {
                        if (args[0] instanceof View) {
                            View tagView = (View) args[0];
                            Object tag = tagView.getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                // The six values of the ReportViewClick tag are forwarded
                                // unchanged. Any exception in reporting is swallowed so it cannot
                                // undo the hide.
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
    
    /**
     * Hide view.
     *
     * @param listener the listener
     * @param view     the view
     */
    public static final void hideView(DiscoverClickListener4 listener, android.view.View view,
                                      JoinPoint joinPoint) {
        // GONE removes the container from layout, so it takes no space. The target is the binding
        // captured at construction, not the clicked view, so it can be any view inside that item.
        listener.item.adCover.container.setVisibility(View.GONE);
    }
    
    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the caught throwable as is; the generic return type only lets onClick write
        // 'throw rethrow(...)'.
        throw (T) thrown;
    }
}
