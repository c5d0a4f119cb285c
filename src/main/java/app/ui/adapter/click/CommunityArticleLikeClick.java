/*
 * Likes or unlikes a community list article when its like control is tapped. onClick packs the
 * click into an AspectJ join point and reads its own ClickInterval annotation. It hands both to
 * aroundOnClick, where ClickIntervalAop decides whether the click proceeds. An accepted click runs
 * toggleArticleLike for the item captured in the constructor and then reports any ReportViewClick
 * tag on the view. The join-point description and annotation cache are static, so every instance
 * shares them.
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

public class CommunityArticleLikeClick implements View.OnClickListener {
    /**
     * Assigned once during class initialization and used as the static part of each click's join
     * point.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Cached after the first click so the reflective lookup is not repeated on later clicks.
     */
    public static Annotation clickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    static {
        // Runs on class load, which comes before any onClick, so clickPointcut is never null when
        // it is read.
        initPointcuts();
    }
    public CommunityArticleLikeClick(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityArticleLikeClick.class);

        clickPointcut = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$119",
                "android.view.View", "v", "", "void"), 2045);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The clicked view is stored as the join point's only argument, and aroundOnClick
            // reads it back from there.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint adviceArgs;
            ClickInterval clickInterval;
            // Assumes Factory.makeJP's result also implements ProceedingJoinPoint. A failed cast
            // is rethrown through the catch.
            adviceArgs = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Reflective lookup of this class's onClick(View). If the signature changes,
                // NoSuchMethodException is rethrown by the catch.
                annotation = CommunityArticleLikeClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            clickInterval = (ClickInterval) annotation;


            aroundOnClick(this, v, joinPoint, aspect, adviceArgs, clickInterval);
        } catch (Throwable throwable) {
            // Propagates checked throwables unchanged even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    // Inlined around advice of ClickIntervalAop.
    public static final void aroundOnClick(CommunityArticleLikeClick t, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object targetObj = null;
        try {
            targetObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The like request and reporting run only when the aspect's check passes for the
        // annotation value (500) and the target. Otherwise the tap has no effect.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, value, targetObj)) {

            try {
                // Element 0 of getArgs is the view passed to makeJP, so the action receives the
                // clicked view.
                if (joinPoint.getArgs() != null) {
                    View view = (View) joinPoint.getArgs()[0];
                    toggleArticleLike(t, view, joinPoint);
                } else {
                    toggleArticleLike(t, v, joinPoint);
                }

                // Kept in its own try so a reporting error is ignored after the like request has
                // gone out.
                try {
                    Object[] objs = joinPoint.getArgs();
                    if (objs != null && objs.length > 0) {
                        if (objs[0] != null) {
                            if (objs[0] instanceof View) {
                                // Untagged views, or views whose tag under
                                // R.id.report_event_click_tag is not a ReportViewClick, are not
                                // reported.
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
                // A throwable from the like request, for example a null status info, is printed
                // here and does not leave onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void toggleArticleLike(CommunityArticleLikeClick communityListAdapter$119, View view, JoinPoint joinPoint) {
        // Skips the request when the adapter has no item click listener.
        if (CommunityListAdapter.getItemClickListener(communityListAdapter$119.adapter) != null) {
            // Sends the negation of the current state, so an item with isLiked true asks for false
            // and one with false asks for true.
            CommunityListAdapter.getItemClickListener(communityListAdapter$119.adapter).likeArticle(communityListAdapter$119.item.getArticleId(), !communityListAdapter$119.item.getStatusInfo().getIsLiked());
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return exists only so callers can write throw
        // rethrow(...). The method always throws.
        throw (T) thrown;
    }
}
