/*
 * Handles a click on a community list item. The item and its ReportPosInfo pass to the
 * CommunityListAdapter's item listener, but only after ClickIntervalAop lets the click through.
 * onClick creates the join point, and aroundClick runs the check, then performClick, then reports
 * from the view's click tag. The static part and the annotation are cached in static fields shared
 * by all instances.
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

public class PictureSixShareClickListener implements View.OnClickListener {

    /**
     * The item and position info are captured when the listener is created, so a click reports
     * those values even if the adapter's data changes later.
     */
    public final CommunityListAdapter host;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;

    public PictureSixShareClickListener(CommunityListAdapter host, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.host = host;
        this.item = item;
        this.posInfo = posInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View view) {
        try {
            // The annotation is fetched by reflection once, on the first click, and reused
            // afterwards. Any throwable is rethrown without being wrapped.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = PictureSixShareClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Set up once in the static initializer, these describe the onClick signature every join point
     * uses.
     */
    public static JoinPoint.StaticPart onClickStaticPart;
    public static Annotation clickIntervalAnnotation;

    static {
        Factory factory = new Factory("CommunityListAdapter.java", PictureSixShareClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$62", "android.view.View", "v", "", "void"), 1219);
    }

    public static final void aroundClick(PictureSixShareClickListener clickListener, View view, JoinPoint jp, ClickIntervalAop aspect, ProceedingJoinPoint pjp, ClickInterval annotation) {
        // The value 500 and the target are passed to the aspect's check, and a false result drops
        // the click entirely.
        long value = annotation.value();
        Object target = null;
        try {
            // When the target lookup fails, the error is printed and the check still runs with a
            // null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect,
                value, target)) {
            try {
                // The view is taken from the join point's arguments, which hold the clicked view
                // passed to onClick.
                if (pjp.getArgs() != null) {
                    performClick(clickListener, (View) pjp.getArgs()[0], pjp);
                } else {
                    performClick(clickListener, view, pjp);
                }
                try {

                    // After the handler, a ReportViewClick found under report_event_click_tag is
                    // turned into click data. Without that tag nothing is reported, and exceptions
                    // here are swallowed.
                    Object[] args = pjp.getArgs();

                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {

                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);

                        if (tag != null && tag instanceof ReportViewClick) {

                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }

                    }

                } catch (Exception e) {
                }

            } catch (Throwable th) {
                // Errors from the handler are printed, not passed on.
                th.printStackTrace();
            }
        }
    }

    public static final void performClick(PictureSixShareClickListener clickListener, View view, JoinPoint jp) {
        // The listener is looked up on the adapter at click time. When none is set, the click does
        // nothing.
        if (CommunityListAdapter.getItemClickListener(clickListener.host) != null) {
            CommunityListAdapter.getItemClickListener(clickListener.host).onItemClick(clickListener.item, clickListener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }
}
