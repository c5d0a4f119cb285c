/*
 * Opens the album attached to a community list item through the adapter's item click listener,
 * together with the item's report position, and lets the click through only when a click-interval
 * check allows it. onClick builds an AspectJ join point from the static part set when the class
 * loads. It caches its ClickInterval annotation after the first reflective lookup and passes both
 * to the advice. The advice runs onClick_aroundBody0 only if ClickIntervalAop's check passes, and
 * afterwards sends a click report when the view carries a ReportViewClick tag.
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

public class CommunityAlbumClickListener implements View.OnClickListener{
    /**
     * Set in the static initializer; onClick depends on it already being assigned.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Cached ClickInterval annotation of onClick, null only until the first click.
     */
    public static Annotation ajc$anno$0;
    public final CommunityListAdapter adapter;
    /**
     * List item whose album content is opened on click.
     */
    public final CommunityListItemBean item;
    /**
     * Position info passed unchanged to onAlbumClick alongside the album.
     */
    public final ReportPosInfo posInfo;

    public CommunityAlbumClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View v) {
        try {
            // The join point records this listener as its target and v as its only argument, and
            // the advice reads both back.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // The lookup can throw NoSuchMethodException, which is caught below and rethrown.
            if (annotation == null) {
                annotation = CommunityAlbumClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch(Throwable throwable) {
            // Checked throwables are rethrown unchanged even though onClick declares none.
            throw rethrow(throwable);
        }
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityAlbumClickListener.class);
        // The advice reads only the target and the arguments, so the descriptive signature here
        // does not affect the click.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$104",
                        "android.view.View", "v", "", "void"), 1852);
    }

    // Runs the click only when the interval check passes, then reports it if the view carries a report tag.
    public static final void onClick_aroundBody1$advice(CommunityAlbumClickListener listener, View v,
            JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint,
            ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            // If reading the target fails, the check receives null as the target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When the check refuses, the click does nothing: no album opens and nothing is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // Both branches hand the clicked view to the body; the arguments hold the same
                    // v given to makeJP.
                    onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, v, proceedingJoinPoint);
                }
                // Runs only if the body returned normally, because a throw from the body jumps to
                // the outer catch.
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
                // Failures in the body are printed and not propagated.
                e.printStackTrace();
            }
        }
    }

    public static final void onClick_aroundBody0(CommunityAlbumClickListener listener, View v, JoinPoint joinPoint) {
        // Both guards must pass: a missing listener or an item without album content makes the
        // click a no-op.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null
                && listener.item.getArticleContentAlbum() != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter)
                    .onAlbumClick(listener.item.getArticleContentAlbum(), listener.posInfo);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op at run time, so the throwable is thrown exactly as
        // it was received.
        throw (T) thrown;
    }
}
