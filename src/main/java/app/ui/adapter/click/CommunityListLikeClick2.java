/*
 * Handles a click on a community list like control by running the ClickIntervalAop check, asking
 * the adapter's item listener to set the item's like state to the opposite of its current value,
 * and then recording a click report. onClick turns the click into an AspectJ join point using the
 * static part built at class load. It fetches the ClickInterval annotation by reflection once,
 * keeps it in a static field, and delegates to interceptClick. interceptClick gates the click,
 * calls toggleLike, and then reports.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityListLikeClick2 implements View.OnClickListener {
    /**
     * Initialised by the static block. onClick needs it before the first click to build each join
     * point.
     */
    public static JoinPoint.StaticPart staticPart = null;
    /**
     * Shared across instances and lazily filled on the first click.
     */
    public static Annotation clickIntervalAnnotation;
    public final CommunityListAdapter adapter;
    /**
     * The item is read at click time, not at construction, so toggleLike sees its current like
     * status.
     */
    public final CommunityListItemBean item;

    static {
        initStaticPart();
    }

    public CommunityListLikeClick2(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static void initStaticPart() {
        Factory factory;
        staticPart = (factory = new Factory("CommunityListAdapter.java", CommunityListLikeClick2.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$49", "android.view.View",
                "v", "", "void"), 1040);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Packs this instance as this and target, and v as the sole argument, for
            // interceptClick's getTarget and getArgs calls.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Only the first click performs the reflective lookup. All later clicks reuse the
            // cached annotation.
            if (annotation == null) {
                annotation = CommunityListLikeClick2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            interceptClick(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Errors raised outside interceptClick's inner catch, such as from reflection or the
            // check, surface here unchanged and undeclared.
            throw rethrow(throwable);
        }
    }

    /**
     * The check takes the annotation value (500 here) and the target. On false the click is
     * ignored, with no like request and no report.
     */
    public static final void interceptClick(CommunityListLikeClick2 dot, View view, JoinPoint joinPoint, ClickIntervalAop aspectClickInterval, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // Failure is printed, and the check continues with a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectClickInterval, value, target)) {
            return;
        }
        try {
            // The arguments array built in onClick contains v, so it is cast back to a View here.
            // The view parameter is the fallback for a null array.
            if (proceedingJoinPoint.getArgs() != null){
                toggleLike(dot, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }else{
                toggleLike(dot, view, proceedingJoinPoint);
            }

            try {
                // 上报事件
                Object[] objects = proceedingJoinPoint.getArgs();
                // Reporting requires a ReportViewClick tag under report_event_click_tag on the
                // view. It runs after toggleLike returns, and its exceptions are dropped.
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
            // An error from toggleLike, for example a null status info, is printed here and
            // suppresses that click's report.
            throwable.printStackTrace();
        }
    }

    public static final void toggleLike(CommunityListLikeClick2 click, View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(click.adapter) != null) {
            // Sends the article id and the negated like flag: a liked item sends false, an unliked
            // one sends true. The item itself is not changed here.
            CommunityListAdapter.getItemClickListener(click.adapter).onLikeClick(click.item.getArticleId(), !click.item.getStatusInfo().getIsLiked());
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because the cast to T is erased, the throwable is rethrown unchanged. The
        // RuntimeException return type lets onClick use throw.
        throw (T) thrown;
    }
}
