/*
 * Asks the adapter's item click listener to flip the like state of a community article, and lets
 * the click through only when a click-interval check allows it. onClick builds an AspectJ join
 * point from the static part set when the class loads, caches its ClickInterval annotation after
 * the first reflective lookup, and calls the advice. The advice runs onClick_aroundBody0 only if
 * ClickIntervalAop's check passes, then sends a click report when the view carries a
 * ReportViewClick tag. The listener computes the requested state itself; it does not change the
 * item.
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

public class CommunityLikeClickListener2 implements View.OnClickListener{
    /**
     * Static join-point part; ajc$preClinit assigns it during class initialization.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Null until the first click caches onClick's ClickInterval annotation here.
     */
    public static Annotation ajc$anno$0;
    public final CommunityListAdapter adapter;
    /**
     * Item that supplies the article id and the current like state.
     */
    public final CommunityListItemBean item;

    public CommunityLikeClickListener2(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // Records this listener as the target and v as the only argument for the advice to
            // read back.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CommunityLikeClickListener2.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch(Throwable throwable) {
            // Checked and unchecked throwables alike leave onClick unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityLikeClickListener2.class);
        // Only describes the join point; the advice never reads this signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$85",
                        "android.view.View", "v", "", "void"), 1550);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(CommunityLikeClickListener2 listener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // If this fails, the interval check receives a null target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // A refused check means no like request and no report are sent.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The first argument is the clicked view, the same as v.
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // The report is attempted only after onLikeClick returns normally, and any failure
                // inside it is swallowed.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick click = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(),
                                    click.getPosChain(), click.getPageBean(), click.getPosBean(),
                                    click.getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Errors from the like request are printed instead of propagated.
                e.printStackTrace();
            }
        }
    }

    public static final void onClick_aroundBody0(CommunityLikeClickListener2 listener, View v, JoinPoint joinPoint) {
        // The like request is sent only when the adapter has an item click listener.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // The requested state is the inverse of the current one: an article with getIsLiked()
            // true is sent false, which asks to unlike it, and one with false is sent true. The
            // status info must be present for this to work.
            CommunityListAdapter.getItemClickListener(listener.adapter)
                    .onLikeClick(listener.item.getArticleId(), !listener.item.getStatusInfo().getIsLiked());
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
