/*
 * Opens the article album of a community list item when its album area is tapped, passing along
 * the report position info captured with the item. onClick turns the click into an AspectJ join
 * point, fetches its own ClickInterval annotation and delegates to aroundOnClick. There,
 * ClickIntervalAop decides whether the click proceeds. An accepted click runs clickArticleAlbum
 * and then sends any ReportViewClick tag on the view to ReportData. The static join-point
 * description and the cached annotation are shared by all instances.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityArticleAlbumClick implements View.OnClickListener {
    /**
     * Created once in the static initializer and reused as the static part of every click's join
     * point.
     */
    public static JoinPoint.StaticPart clickPointcut = null;
    /**
     * Lazily cached copy of onClick's ClickInterval annotation, filled on the first click.
     */
    public static Annotation clickAnnotation;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    /**
     * Forwarded unchanged to openArticleAlbum alongside the album.
     */
    public final ReportPosInfo posInfo;
    static {
        // Class loading runs this before any instance exists, so onClick never sees a null
        // clickPointcut.
        initPointcuts();
    }
    public CommunityArticleAlbumClick(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityArticleAlbumClick.class);

        clickPointcut = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$9",
                "android.view.View", "v", "", "void"), 494);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // The view passed here becomes the join point's sole argument, which aroundOnClick
            // reads back as the clicked view.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint adviceArgs;
            ClickInterval clickInterval;
            // Depends on the AspectJ runtime's join point also being a ProceedingJoinPoint. A cast
            // failure is rethrown by the catch.
            adviceArgs = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Uses reflection on this class's own onClick(View). A NoSuchMethodException here
                // would be rethrown unchecked by the catch.
                annotation = CommunityArticleAlbumClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            clickInterval = (ClickInterval) annotation;


            aroundOnClick(this, v, joinPoint, aspect, adviceArgs, clickInterval);
        } catch (Throwable throwable) {
            // Lets any checked throwable leave onClick unchanged, though the listener interface
            // declares none.
            throw rethrow(throwable);
        }
    }

    // Inlined around advice of ClickIntervalAop.
    public static final void aroundOnClick(CommunityArticleAlbumClick t, View v, JoinPoint thisJoinPoint, ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object targetObj = null;
        try {
            targetObj = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The album opens only when the aspect's check accepts the annotation value (500) and the
        // target. A rejected tap opens nothing and reports nothing.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, value, targetObj)) {

            try {
                // getArgs is the array built from the single view given to makeJP, so index 0
                // holds the clicked view.
                if (joinPoint.getArgs() != null) {
                    View view = (View) joinPoint.getArgs()[0];
                    clickArticleAlbum(t, view, joinPoint);
                } else {
                    clickArticleAlbum(t, v, joinPoint);
                }

                // Wrapped separately so a reporting failure is ignored and cannot affect the album
                // that was already opened.
                try {
                    Object[] objs = joinPoint.getArgs();
                    if (objs != null && objs.length > 0) {
                        if (objs[0] != null) {
                            if (objs[0] instanceof View) {
                                // Click data is created only for views carrying a ReportViewClick
                                // tag under R.id.report_event_click_tag.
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
                // Exceptions from the album action or reporting are printed and go no further, so
                // onClick returns normally.
                e.printStackTrace();
            }
        }
    }

    public static final void clickArticleAlbum(CommunityArticleAlbumClick communityListAdapter$9, View view, JoinPoint joinPoint) {
        // Requires both an item click listener and a non-null album. If either is missing, the tap
        // does nothing.
        if (CommunityListAdapter.getItemClickListener(communityListAdapter$9.adapter) != null) {
            // getArticleContentAlbum is read twice, once to check for null and once to pass on, so
            // it is expected to return the same value both times.
            if (communityListAdapter$9.item.getArticleContentAlbum()!= null) {
                CommunityListAdapter.getItemClickListener(communityListAdapter$9.adapter).openArticleAlbum(communityListAdapter$9.item.getArticleContentAlbum(), communityListAdapter$9.posInfo);
            }
        }
    }

    // Throws any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returns RuntimeException only so call sites can write throw rethrow(...). It always
        // throws.
        throw (T) thrown;
    }
}
