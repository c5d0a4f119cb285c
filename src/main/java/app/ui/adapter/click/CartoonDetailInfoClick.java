/*
 * Handles a click on a cartoon detail row by running the ClickIntervalAop check, opening the
 * article of that row's viewpoint through the adapter's listener, and then recording a click
 * report. onClick builds an AspectJ join point from the static part made in the class initializer.
 * It looks up the ClickInterval annotation once by reflection, caches it in a static field, and
 * passes everything to interceptClick. interceptClick gates on the check, calls openArticle, and
 * then reports.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CartoonDetailInfoClick implements View.OnClickListener {
    /**
     * Describes the onClick execution. The static block must set it before any click, because
     * onClick passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart staticPart = null;
    /**
     * Shared by all instances. It stays null until the first click fills it.
     */
    public static Annotation clickIntervalAnnotation;
    public final CartoonDetailInfoAdapter adapter;
    public final int position;

    static {
        initStaticPart();
    }

    public CartoonDetailInfoClick(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("CartoonDetailInfoAdapter.java", CartoonDetailInfoClick.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$5", "android.view.View",
                "v", "", "void"), 169);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The join point carries this instance as both this and target, and v as its only
            // argument. interceptClick reads these back through getTarget and getArgs.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection runs only while the cache is empty. Later clicks on any instance reuse
            // the stored annotation.
            if (annotation == null) {
                annotation = CartoonDetailInfoClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Failures in reflection, in building the join point or in the check land here. They
            // leave onClick unwrapped, including checked ones such as NoSuchMethodException.
            throw rethrow(throwable);
        }
    }

    /**
     * Passes the annotation value (500 here) and the target to the aspect's check. A false result
     * drops the click with no action and no report.
     */
    public static final void interceptClick(CartoonDetailInfoClick listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectClickInterval, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // A failure here is only printed, and the check then receives a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectClickInterval, value, target)) {
            return;
        }
        try {
            // The arguments array built in onClick holds v, so this branch normally runs and casts
            // it back to a View. The view parameter is used only when the array is null.
            if (proceedingJoinPoint.getArgs() != null){
                openArticle(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }else{
                openArticle(listener, view, proceedingJoinPoint);
            }

            try {
                // 上报事件
                Object[] objects = proceedingJoinPoint.getArgs();
                // Reporting runs only after openArticle returns normally, and only when the view
                // carries a ReportViewClick under report_event_click_tag. Any exception in it is
                // ignored.
                if (objects != null && objects.length > 0 && objects[0] != null && objects[0] instanceof View) {
                    View viewTag = (View)objects[0];
                    Object tagReportData = viewTag.getTag(R.id.report_event_click_tag);
                    if (tagReportData != null && tagReportData instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagReportData).getEvent(), ((ReportViewClick) tagReportData).getFromPage(), ((ReportViewClick) tagReportData).getPosChain(), ((ReportViewClick) tagReportData).getPageBean(), ((ReportViewClick) tagReportData).getPosBean(), ((ReportViewClick) tagReportData).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable throwable) {
            // Errors from openArticle are printed and stop here, so that click gets no report.
            throwable.printStackTrace();
        }
    }

    public static final void openArticle(CartoonDetailInfoClick click, View v, JoinPoint joinPoint) {
        if (CartoonDetailInfoAdapter.getClickListener(click.adapter) != null) {
            // Does nothing without a listener. position is 1-based against the viewpoint list:
            // position 3 reads get(2). It must lie between 1 and the list size, or get throws and
            // interceptClick prints the error.
            CartoonDetailInfoAdapter.getClickListener(click.adapter).onArticleClick(CartoonDetailInfoAdapter.getCartoonInfo(click.adapter).getViewpoint().get(click.position - 1).getArticleId());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
