/*
 * Toggles the like state of a viewpoint article shown in the cartoon detail list when its like
 * control is tapped. onClick wraps the click in an AspectJ join point and reads its own
 * ClickInterval annotation. It hands both to aroundOnClick, where ClickIntervalAop decides whether
 * the click proceeds. An accepted click calls toggleCommentLike, which finds the article by this
 * listener's adapter position, and then reports the view's ReportViewClick tag if one is present.
 * The join-point description and annotation cache are static and shared across instances.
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

public class CartoonCommentLikeClick implements View.OnClickListener {
    /**
     * Set once when the class loads and combined with this listener and the clicked view on every
     * onClick.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Starts null and is stored on the first click, so later clicks skip the reflective
     * getDeclaredMethod lookup.
     */
    public static Annotation clickAnnotation;
    public final CartoonDetailInfoAdapter adapter;
    /**
     * Adapter position of the row. toggleCommentLike subtracts one from it to index the viewpoint
     * list.
     */
    public final int position;
    static {
        // Static initialization guarantees clickPointcut is ready before any onClick call reads
        // it.
        initPointcuts();
    }
    public CartoonCommentLikeClick(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonCommentLikeClick.class);

        clickPointcut = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$9",
                "android.view.View", "v", "", "void"), 205);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint adviceArgs;
            ClickInterval clickInterval;
            // Assumes the object from Factory.makeJP also implements ProceedingJoinPoint. If it
            // does not, the ClassCastException is rethrown through the catch below.
            adviceArgs = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // If the method signature changes, the resulting NoSuchMethodException reaches the
                // catch and is rethrown as is.
                annotation = CartoonCommentLikeClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            clickInterval = (ClickInterval) annotation;


            aroundOnClick(this, v, joinPoint, aspect, adviceArgs, clickInterval);
        } catch (Throwable throwable) {
            // Rethrows checked throwables without wrapping, since the OnClickListener signature
            // allows none.
            throw rethrow(throwable);
        }
    }

    // Inlined around advice of ClickIntervalAop.
    public static final void aroundOnClick(CartoonCommentLikeClick listener, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object targetObj = null;
        try {
            targetObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The toggle and reporting happen only when the aspect's check passes for the annotation
        // value (500) and the target. Otherwise the tap is dropped with no effect.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, value, targetObj)) {

            try {
                // The join point's argument array holds the single view given to makeJP, so
                // element 0 is the view that was clicked.
                if (joinPoint.getArgs() != null) {
                    View view = (View) joinPoint.getArgs()[0];
                    toggleCommentLike(listener, view, joinPoint);
                } else {
                    toggleCommentLike(listener, v, joinPoint);
                }

                // Kept in a separate try so an error in report building is swallowed after the
                // like request has already been made.
                try {
                    Object[] objs = joinPoint.getArgs();
                    if (objs != null && objs.length > 0) {
                        if (objs[0] != null) {
                            if (objs[0] instanceof View) {
                                // Only views tagged with a ReportViewClick under
                                // R.id.report_event_click_tag produce click data. Other views are
                                // handled silently.
                                Object tag = ((View) objs[0]).getTag(R.id.report_event_click_tag);
                                if (tag != null && tag instanceof ReportViewClick) {
                                    ReportViewClick viewClick = (ReportViewClick) tag;
                                    ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(), viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                                }
                            }
                        }
                    }
                } catch (Exception ignore) {
                }
            } catch (Throwable e) {
                // Failures in the toggle, such as a bad index or a null status, are printed here
                // instead of propagating out of onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void toggleCommentLike(CartoonCommentLikeClick cartoonDetailInfoAdapter$9, View view, JoinPoint joinPoint) {
        // Does nothing when the adapter has no click listener.
        if (CartoonDetailInfoAdapter.getClickListener(cartoonDetailInfoAdapter$9.adapter) != null) {
            // Position 1 maps to viewpoint index 0, so position 0 would ask for index -1 and fail
            // into the catch in aroundOnClick. The request sends the opposite of the current
            // state: isLiked true sends false, and false sends true.
            CartoonDetailInfoAdapter.getClickListener(cartoonDetailInfoAdapter$9.adapter).likeArticle(CartoonDetailInfoAdapter.getCartoonInfo(cartoonDetailInfoAdapter$9.adapter).getViewpoint().get(cartoonDetailInfoAdapter$9.position - 1).getArticleId(), !CartoonDetailInfoAdapter.getCartoonInfo(cartoonDetailInfoAdapter$9.adapter).getViewpoint().get(cartoonDetailInfoAdapter$9.position - 1).getStatusInfo().getIsLiked());
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw rethrow(...). The method
        // never returns normally.
        throw (T) thrown;
    }
}
