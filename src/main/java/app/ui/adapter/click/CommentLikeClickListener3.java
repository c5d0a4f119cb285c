/*
 * Handles a tap on a comment's like control. onClick builds an AspectJ join point for itself and
 * hands it to aroundClickInterval, which asks ClickIntervalAop whether the click passes the
 * interval check. If it passes, likeComment runs and then a report step follows. likeComment flips
 * the item's liked flag, moves its like count by one and tells the owning adapter's like listener.
 * The join-point static part and the annotation sit in static fields shared by all instances: the
 * static part is filled when the class loads, the annotation on the first click.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CartoonCommentItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentLikeClickListener3 implements View.OnClickListener {

    /**
     * The adapter whose like listener is read on every click; fixed for the life of this listener.
     */
    public final CommentListAdapter2 owner;
    /**
     * The comment row this listener was created for; its liked and count observables are changed
     * in place.
     */
    public final CartoonCommentItem item;

    public CommentLikeClickListener3(CommentListAdapter2 owner, CartoonCommentItem item) {
        this.owner = owner;
        this.item = item;
    }

    // Woven by AspectJ: the click body runs only if ClickIntervalAop lets it through
    @ClickInterval(value = 500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The ClickInterval annotation is looked up by reflection only while the static cache
            // is empty, then stored so later clicks skip the lookup.
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                annotation = CommentLikeClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClickInterval(this, v, joinPoint, aspectOf
                    , proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable t) {
            // Passes any Throwable on unwrapped, including checked ones such as the
            // NoSuchMethodException the lookup can throw.
            throw rethrow(t);
        }
    }

    /**
     * Set by initJoinPoints from the static initializer, so it exists before any onClick can run.
     */
    public static JoinPoint.StaticPart joinPointStaticPart;

    public static Annotation clickIntervalAnnotation;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory =
                new Factory("CommentListAdapter2.java", CommentLikeClickListener3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.xiaomi.evrifen.view.adapter.CommentListAdapter2$4", "android.view.View", "v", "",
                "void"), 77);
    }

    /**
     * Reads the interval from the annotation (500 here) and the join point's target, which is this
     * listener, and lets check decide. When check returns false the click is dropped: nothing
     * toggles and nothing is reported.
     */
    public static final void aroundClickInterval(CommentLikeClickListener3 listener, View v,
                                                 JoinPoint joinPoint, ClickIntervalAop clickIntervalAop,
                                                 ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long i = clickInterval.value();
        Object target = null;
        try {
            // A failure here is only printed, and check then receives a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean checkClickState =
                ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop
                        , i, target);
        if (checkClickState) {
            try {
                // The join point's arguments hold the same v that onClick passed to makeJP, so
                // both branches hand likeComment the clicked view.
                if (proceedingJoinPoint.getArgs() != null) {
                    likeComment(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    likeComment(listener, v, proceedingJoinPoint);
                }
                // Report the click if the view carries a report tag
                try {
                    // Reporting runs only after likeComment returns, and any exception inside it
                    // is ignored, so it never undoes or blocks the like.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null
                            && args[0] instanceof View) {
                        View bindview = (View) args[0];
                        Object tag = bindview.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                            ((ReportViewClick) tag).getFromPage(),
                                            ((ReportViewClick) tag).getPosChain(),
                                            ((ReportViewClick) tag).getPageBean(),
                                            ((ReportViewClick) tag).getPosBean(),
                                            ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Errors from likeComment or from reporting are printed and swallowed, so a failed
                // click never reaches the view system.
                e.printStackTrace();
            }
        }
    }

    /**
     * Does nothing when the adapter has no like listener, so the flag and count only change when
     * someone will be told.
     */
    public static final void likeComment(CommentLikeClickListener3 clickListener, View v, JoinPoint joinPoint)
            throws NoSuchMethodException {
        if (CommentListAdapter2.likeListenerOf(clickListener.owner) != null) {
            // Example: with the flag false and getLikeCount() returning 10, the flag becomes true
            // and the count observable is set to 11.
            clickListener.item.getStatusInfo().getIsLikedObservable().set(!clickListener.item.getStatusInfo().getIsLikedObservable().get());
            if (clickListener.item.getStatusInfo().getIsLikedObservable().get()) {
                clickListener.item.getCount().getLikeCountObservable().set(clickListener.item.getCount().getLikeCount() + 1);
            } else {
                clickListener.item.getCount().getLikeCountObservable().set(clickListener.item.getCount().getLikeCount() - 1);
            }
            // Runs after the local toggle, so the listener receives an item whose flag and count
            // are already updated.
            CommentListAdapter2.likeListenerOf(clickListener.owner).onClickToLike(clickListener.item,
                    !clickListener.item.getStatusInfo().getIsLiked());
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave onClick without a throws clause; the
     * return type only exists so callers can write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }

}
