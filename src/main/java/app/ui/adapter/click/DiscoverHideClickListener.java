/*
 * Hides the adVideo container of an ItemListDiscoverTypeAdVideoBinding when a click clears a
 * shared click-interval gate, then reports the click if the view carries report data. onClick
 * wraps the click in an AspectJ join point, reads the ClickInterval annotation once into a static
 * cache, and calls weaveJointPoint. weaveJointPoint asks ClickIntervalAop whether to go ahead,
 * calls click, and then sends any ReportViewClick tag to ReportData. The static join point
 * description is made by prepareJoinPoints in the static initializer, so it is ready before the
 * first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import app.databinding2.ItemListDiscoverTypeAdVideoBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverHideClickListener implements View.OnClickListener {

    public final DiscoverAdapter owner;

    /**
     * Binding whose adVideo.container is set to GONE by click.
     */
    public final ItemListDiscoverTypeAdVideoBinding holder;

    public DiscoverHideClickListener(DiscoverAdapter owner,
                              ItemListDiscoverTypeAdVideoBinding holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // On the first click the annotation is fetched by reflection and cached; after that
            // the stored one, with its 500 ms interval, is used.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = DiscoverHideClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            weaveJointPoint(this, v, thisJoinPoint, aspect, joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked throwables, such as NoSuchMethodException from getDeclaredMethod, are
            // rethrown unchanged without onClick declaring them.
            throw rethrow(throwable);
        }
    }

    /**
     * Keep this declaration before the static block; static initializers run in textual order, and
     * an "= null" after the block would reset the join point prepareJoinPoints sets.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Describes onClick as a method execution; only the resulting StaticPart is kept, for makeJP
     * to use on each click.
     */
    public static void prepareJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("DiscoverAdapter.java", DiscoverHideClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$1",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                318);
    }

    static {
        prepareJoinPoints();
    }

    public static Annotation clickAnnotation;

    // Inlined ClickIntervalAop around advice: skips clicks inside the interval, then reports the click.
    public static final void weaveJointPoint(DiscoverHideClickListener listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long timeInterval = clickInterval.value();
        Object target = null;
        try {
            // If getTarget throws, the error is printed and the check runs with a null target.
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEnable = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, timeInterval, target);
        // A refused click returns here, so the container stays visible and nothing is reported.
        if (!isEnable) {
            return;
        }

        try {
            // makeJP was given v as its only argument, so both branches pass the same view to
            // click.
            if (joinPoint.getArgs() != null) {
                click(listener, (View) joinPoint.getArgs()[0], joinPoint);
            } else {
                click(listener, view, joinPoint);
            }
            try {
                // Reporting happens after the container is hidden; with no ReportViewClick under
                // the report tag nothing is sent, and exceptions while reporting are swallowed.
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
            // A throwable from click is printed and not rethrown, so the caller never sees it and
            // the click goes unreported.
            throwable.printStackTrace();
        }

    }

    public static final void click(DiscoverHideClickListener listener, View view, JoinPoint joinPoint) {
        // GONE takes the container out of layout, so the row no longer keeps space for the video.
        listener.holder.adVideo.container.setVisibility(View.GONE);
    }

    /**
     * The erased cast to T rethrows the original throwable unchanged; the RuntimeException return
     * type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
