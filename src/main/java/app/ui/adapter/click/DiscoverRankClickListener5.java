/*
 * Forwards the cartoon at the listener's position to the owning adapter's click listener when the
 * ClickIntervalAop check permits, and then logs the click. onClick packs the view into an AspectJ
 * join point. It calls aroundClick with that join point, the aspect and the @ClickInterval
 * annotation. aroundClick runs the check, calls performClick, and records any ReportViewClick tag
 * on the view through ReportData. Every listener instance shares the static join point part and
 * the cached annotation.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverRankClickListener5 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public static Annotation clickAnnotation;
    public final DiscoverRankDetailAdapter owner;
    /**
     * The index is fixed when the listener is created and applied to the adapter's cartoon list as
     * it stands at click time.
     */
    public final int position;

    static {
        initJoinPoints();
    }

    public DiscoverRankClickListener5(DiscoverRankDetailAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("DiscoverRankDetailAdapter.java", DiscoverRankClickListener5.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverRankDetailAdapter$1", "android.view.View", "v", "", "void"), 98);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            // The annotation is read by reflection once; after that every click of any instance
            // takes it from clickAnnotation.
            if (annotation == null) {
                annotation = DiscoverRankClickListener5.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows a NoSuchMethodException from the lookup, or any throwable from aroundClick,
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public static final void performClick(DiscoverRankClickListener5 listener, View view, JoinPoint joinPoint) {
        if (DiscoverRankDetailAdapter.getClickListener(listener.owner) != null) {
            // The list entry is cast to CartoonInfo. If the list has shrunk so that position is
            // past its end, for example position 5 on a list of 5 entries, get throws and
            // aroundClick prints the exception, so no click is reported.
            DiscoverRankDetailAdapter.getClickListener(listener.owner).onCartoonClick((CartoonInfo) DiscoverRankDetailAdapter.getCartoonList(listener.owner).get(listener.position));
        }
    }

    // Runs the click only when ClickIntervalAop allows it, then reports the click tagged on the view.
    public static final void aroundClick(DiscoverRankClickListener5 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // When reading the target fails the click still proceeds, and the check receives null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                // Because onClick passes the view as the join point's only argument, this branch
                // always runs and supplies that view.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable escapes without a throws clause; the method
        // never returns.
        throw (T) thrown;
    }
}
