/*
 * Toggles the like state of a community list item when its like control is tapped, gated by an
 * interval check and followed by click reporting. onClick builds a join point around the tapped
 * view, gets the aspect and its cached @ClickInterval annotation, and calls handleClick.
 * handleClick runs the aspect's check with the interval and target. Only when that passes does it
 * call toggleLike and then report the click from the view's ReportViewClick tag. The join point
 * part and the annotation cache are static fields shared by all instances.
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

public class CommunityListLikeClick implements View.OnClickListener {
    /**
     * Set by the static initializer before any click, and read by onClick each time it builds a
     * join point.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * The adapter provides the item click listener, and bean is the list item whose like state is
     * toggled; both are fixed at construction.
     */
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;

    public CommunityListLikeClick(final CommunityListAdapter adapter, final CommunityListItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListLikeClick.class);
        // The signature describes a public onClick taking a single View named v and returning
        // void, the same shape as onClick below.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$25", "android.view.View", "v", "", "void"), 700);
    }

    public static final void handleClick(final CommunityListLikeClick listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        // 500 for this onClick, as declared on its annotation, and passed to the aspect's check.
        final long interval = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (final Exception e) {
            // If getTarget throws, the trace is printed and the check gets a null target.
            e.printStackTrace();
        }
        // The like toggle and the report both depend on this check returning true.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, object)) {
            try {
                // args[0] is the view passed into makeJP by onClick; the else branch uses the
                // parameter when there are no args.
                if (proceedingJoinPoint.getArgs() != null) {
                    toggleLike(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleLike(listener, view, proceedingJoinPoint);
                }
                // Runs only if toggleLike finished without throwing; reporting errors are
                // swallowed so they cannot reach the outer catch.
                try {
                    Object[] temp = proceedingJoinPoint.getArgs();
                    if (temp != null && temp.length > 0 && temp[0] != null) {
                        if (temp[0] instanceof View) {
                            // Click data is built from the six fields of a ReportViewClick tag; a
                            // missing or different tag skips the report.
                            Object tag = ((View) temp[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
            } catch (final Throwable throwable) {
                // Any exception from toggleLike, for example a null status info, is printed here,
                // and reporting is skipped.
                throwable.printStackTrace();
            }
        }
    }

    public static final void toggleLike(final CommunityListLikeClick listener, final View view, final JoinPoint joinPoint) {
        // Without an item click listener nothing happens; otherwise the listener is fetched again
        // for the call.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // Sends the inverse of the current state: an item with getIsLiked true sends false,
            // and an unliked item sends true. The bean itself is not changed here.
            CommunityListAdapter.getItemClickListener(listener.adapter).toggleLike(listener.bean.getArticleId(), !listener.bean.getStatusInfo().getIsLiked());
        }
    }

    public static Annotation clickIntervalAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // Reflection runs only while the cache is empty; each later click reuses the
                // stored annotation.
                annotation = CommunityListLikeClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (final Throwable th) {
            // Rethrows any throwable unchanged, including checked exceptions from the reflective
            // lookup.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast leaves the throwable as it was, so it propagates as is; the method
        // never returns, and its return type exists only so callers can write throw rethrow(th).
        throw (T) thrown;
    }
}
