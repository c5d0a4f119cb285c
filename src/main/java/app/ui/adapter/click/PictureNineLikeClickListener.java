/*
 * Toggles the like state of a community item from its nine-picture layout, using the same
 * interval-gated flow as CommunityListLikeClick. onClick builds a join point from the tapped view,
 * gets the aspect and the cached @ClickInterval annotation, and calls handleClick. handleClick
 * runs the aspect's check. Only when it passes does handleClick call toggleLike and then report
 * the click from the view's ReportViewClick tag. The join point part and the annotation cache are
 * static and shared across all instances.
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

public class PictureNineLikeClickListener implements View.OnClickListener {
    /**
     * Set once in the static initializer, before any click can build a join point from it.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    /**
     * The adapter and the item are fixed at construction; toggleLike reads the listener from one
     * and the article id and like state from the other.
     */
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;

    public PictureNineLikeClickListener(final CommunityListAdapter adapter, final CommunityListItemBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureNineLikeClickListener.class);
        // The signature matches a public onClick(View v) returning void, like the method below.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$73", "android.view.View", "v", "", "void"), 1380);
    }

    public static final void handleClick(final PictureNineLikeClickListener listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        // Read from onClick's annotation, 500 here, and handed to the aspect's check.
        final long interval = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (final Exception e) {
            // A failing getTarget is printed only; the check still runs with a null target.
            e.printStackTrace();
        }
        // Both the like toggle and the click report run only when the aspect's check returns true.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, interval, object)) {
            try {
                // Index 0 of args is the view that onClick passed to makeJP; the else branch uses
                // the parameter instead.
                if (proceedingJoinPoint.getArgs() != null) {
                    toggleLike(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    toggleLike(listener, view, proceedingJoinPoint);
                }
                // Reporting waits until toggleLike has returned normally, and its own exceptions
                // are swallowed.
                try {
                    Object[] temp = proceedingJoinPoint.getArgs();
                    if (temp != null && temp.length > 0 && temp[0] != null) {
                        if (temp[0] instanceof View) {
                            // A ReportViewClick tag under this id is required; otherwise no click
                            // data is created.
                            Object tag = ((View) temp[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && tag instanceof ReportViewClick) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    }
                } catch (final Exception ignored) {
                }
            } catch (final Throwable throwable) {
                // Exceptions from toggleLike, such as a null status info, end as a printed trace,
                // and the report is skipped.
                throwable.printStackTrace();
            }
        }
    }

    public static final void toggleLike(final PictureNineLikeClickListener listener, final View view, final JoinPoint joinPoint) {
        // No item click listener means the tap does nothing; otherwise the listener is fetched a
        // second time for the call.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // Passes the opposite of the current state: liked true sends false, and liked false
            // sends true. The bean is left unchanged here.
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
                // Reflection happens only while the cache is null; later clicks reuse the stored
                // annotation.
                annotation = PictureNineLikeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (final Throwable th) {
            // The throwable is passed out unchanged, including checked exceptions that onClick
            // could not declare.
            throw rethrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast keeps the original throwable, so it propagates as is; the method
        // never returns, and its return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
