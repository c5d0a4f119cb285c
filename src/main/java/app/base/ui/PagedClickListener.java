/*
 * Click listener for paged-adapter rows that throttles taps and reports click events through
 * AspectJ around-advice. onClick builds a join point for itself, caches the ClickInterval
 * annotation of its own onClick in a static field and passes everything to onClickAround. That
 * method asks ClickIntervalAop whether the configured interval allows the click. If it does,
 * onClickBody forwards the bound item and position to the adapter's onItemClickListener, and any
 * ReportViewClick stored in the view's tag then produces click data.
 */
package app.base.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

public class PagedClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by all instances; every join point made in
     * onClick refers to it.
     */
    public static org.aspectj.lang.JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * Filled lazily on the first click, so later clicks skip the reflective lookup.
     */
    public static Annotation clickIntervalAnnotation;
    public final BasePagedListAdapter adapter;
    public final Object item;
    /**
     * The adapter position captured when the row was bound.
     */
    public final int position;

    static {
        // Has to run before any click, because makeJP in onClick reads the static part built here.
        initJoinPointStaticPart();
    }

    public PagedClickListener(BasePagedListAdapter adapter, Object item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    public static void initJoinPointStaticPart() {
        org.aspectj.runtime.reflect.Factory factory;
        joinPointStaticPart = (factory = new org.aspectj.runtime.reflect.Factory("BasePagedListAdapter.java", PagedClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.base.BasePagedListAdapter$2", "android.view.View", "view", "",
                "void"), 96);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            // The listener is both this and target, and the clicked view is the single argument.
            org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(joinPointStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint = (org.aspectj.lang.ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The interval is read from this method's own ClickInterval annotation, so
                // changing the 500 there changes the throttle.
                annotation = PagedClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAround(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Throwables, checked ones included, propagate unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    // Woven click handling: forwards the click only when the interval check passes, then reports the click event.
    public static final void onClickAround(PagedClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint, ClickIntervalAop aop,
            org.aspectj.lang.ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // Milliseconds taken from the annotation, 500 for this listener.
        long value = interval.value();
        Object target;
        try {
            // The target is this listener; if it cannot be read, null is passed to the interval
            // check instead.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check returns false the click is dropped entirely: neither the item listener
        // nor the report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                // The argument array holds the view given to makeJP, so both branches pass the
                // same clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    onClickBody(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener, view, proceedingJoinPoint);
                }
                // Reporting happens only after the item listener returns, and its exceptions are
                // swallowed so they never affect the click.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        // A view takes part in reporting by having a ReportViewClick stored under
                        // the report_event_click_tag id.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                // A throwing item listener is only logged, and the report for that click is
                // skipped because it sits in the same try.
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(PagedClickListener listener, View view, org.aspectj.lang.JoinPoint joinPoint) {
        // The adapter's listener is read at click time, so one set after binding still receives
        // clicks.
        BasePagedListAdapter.OnItemClickListener onItemClickListener = listener.adapter.onItemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(listener.item, view, listener.position);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable leave without wrapping, and the declared return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
