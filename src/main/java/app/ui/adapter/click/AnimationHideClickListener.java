/*
 * Hides the includedItem view of a TodayAdPictureTwoBinding when a click passes a shared
 * click-interval gate, then sends any click report tagged on the clicked view. onClick wraps the
 * click in an AspectJ join point, reads the ClickInterval annotation once and caches it in a
 * static field, and passes everything to weaveJointPoint. weaveJointPoint asks ClickIntervalAop
 * whether the click may go ahead, calls click, then reports. The static join point description is
 * built by prepareJoinPoints from the static initializer, so it exists before any click arrives.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import app.databinding2.TodayAdPictureTwoBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnimationHideClickListener implements View.OnClickListener {
    public final AnimationListAdapter owner;

    /**
     * Binding whose includedItem is set to GONE by click.
     */
    public final TodayAdPictureTwoBinding holder;

    public AnimationHideClickListener(AnimationListAdapter adapter,
                                     TodayAdPictureTwoBinding binding) {
        owner = adapter;
        holder = binding;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // The annotation is fetched by reflection on the first click and then reused from the
            // static field, so the 500 ms value declared on onClick is the interval handed to the
            // check.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = AnimationHideClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            weaveJointPoint(this, v, thisJoinPoint, aspect, joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // getDeclaredMethod can throw a checked NoSuchMethodException; rethrow passes any
            // caught throwable on unchanged without onClick having to declare it.
            throw rethrow(throwable);
        }
    }

    /**
     * Keep this declaration above the static block: static initializers run in textual order, so
     * an "= null" placed after the block would wipe out the join point that prepareJoinPoints
     * sets.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Describes onClick as a method execution for Factory.makeJP; only the resulting StaticPart is
     * kept, in clickJoinPoint.
     */
    public static void prepareJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("AnimationAdapter.java", AnimationHideClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.xiaomi.evrifen.view.adapter.AnimationAdapter$21",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                716);
    }

    static {
        prepareJoinPoints();
    }

    public static Annotation clickAnnotation;

    // Inlined ClickIntervalAop around advice: skips clicks inside the interval, then reports the click.
    public static final void weaveJointPoint(AnimationHideClickListener listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long timeInterval = clickInterval.value();
        Object target = null;
        try {
            // If the target lookup throws, target stays null and the interval check still runs
            // with that null.
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEnable = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, timeInterval, target);
        // A rejected click returns here, so neither click nor the click report runs for it.
        if (!isEnable) {
            return;
        }

        try {
            // The join point was made with v as its only argument, so both branches hand click the
            // same view.
            if (joinPoint.getArgs() != null) {
                click(listener, (View) joinPoint.getArgs()[0], joinPoint);
            } else {
                click(listener, view, joinPoint);
            }
            try {
                // Reporting runs after click, so a handler that changes the view's report tag
                // changes what is sent; no tag, or a tag that is not a ReportViewClick, sends
                // nothing, and any exception while reporting is dropped.
                Object[] args = joinPoint.getArgs();
                if (args != null && args.length > 0
                        && args[0] != null
                        && args[0] instanceof View) {
                    final Object tagDataObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tagDataObject != null && tagDataObject instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagDataObject).getEvent(),
                                ((ReportViewClick) tagDataObject).getFromPage(), ((ReportViewClick) tagDataObject).getPosChain(),
                                ((ReportViewClick) tagDataObject).getPageBean(),
                                ((ReportViewClick) tagDataObject).getPosBean(),
                                ((ReportViewClick) tagDataObject).getEventBean());
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            // Anything thrown by click is printed and swallowed here, so it never reaches
            // onClick's caller, and the report step is skipped for that click.
            throwable.printStackTrace();
        }

    }

    public static final void click(AnimationHideClickListener listener, View view, JoinPoint joinPoint) {
        // GONE removes includedItem from layout as well as hiding it, so the space it took is
        // freed.
        listener.holder.includedItem.setVisibility(View.GONE);
    }

    /**
     * Declared to return RuntimeException so callers can write "throw rethrow(t)"; the cast to T
     * is erased at run time, so the original throwable, checked or not, is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
