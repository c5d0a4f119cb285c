/*
 * Passes a community item's album and position info to the list adapter's item click listener when
 * the album control is tapped, but only after a click-interval check approves the tap. Each tap
 * goes through onClick, which builds a join point for this listener and the view and reads the
 * @ClickInterval value. It then hands both to checkIntervalAndClick, which asks the aspect whether
 * to proceed. Only on approval does performClick run, followed by click reporting from the view's
 * tag. The static part of the join point is built once when the class loads.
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

public class CommunityAlbumClickListener2 implements View.OnClickListener {
    public final CommunityListAdapter presenter;
    public final CommunityListItemBean bean;
    public final ReportPosInfo posInfo;

    public CommunityAlbumClickListener2(CommunityListAdapter presenter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.presenter = presenter;
        this.bean = bean;
        this.posInfo = posInfo;
    }

    public static Annotation onClickAnnotation;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    // Builds the join point metadata used by the click interval aspect
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityAlbumClickListener2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$45",
                        "android.view.View", "v", "", "void"), 1004);
    }

    public static final void checkIntervalAndClick(CommunityAlbumClickListener2 communityAlbumClickListener2, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When check returns false the tap is dropped entirely, so neither the album callback nor
        // the click report runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,
                value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // onClick passes the view as the only argument, so args[0] is that same view.
                    // The view parameter is used only if getArgs() returns null.
                    performClick(communityAlbumClickListener2, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(communityAlbumClickListener2, view, proceedingJoinPoint);
                }
                // Reports the click when the view carries a report tag
                try {
                    // Reporting reads args[0] again, so a null args array means no report even
                    // though the click ran. A throw from performClick skips reporting, because
                    // control jumps to the outer catch.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance()
                                    .createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                // Errors from performClick or the argument handling are printed here and go no
                // further, so onClick's caller never sees them.
                e.printStackTrace();
            }
        }
    }

    static {
        initJoinPoints();
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) point;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                // getDeclaredMethod can throw the checked NoSuchMethodException. The catch below
                // lets it leave onClick through rethrow.
                annotation = CommunityAlbumClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                onClickAnnotation = annotation;
            }
            checkIntervalAndClick(this, view, point, aspect, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static final void performClick(CommunityAlbumClickListener2 communityAlbumClickListener2, View view, JoinPoint joinPoint) {
        // Both the adapter's item click listener and the item's album must be non-null, or the tap
        // does nothing. The listener is looked up again for the call itself.
        if (CommunityListAdapter.getItemClickListener(communityAlbumClickListener2.presenter) != null && communityAlbumClickListener2.bean.getArticleContentAlbum() != null) {
            CommunityListAdapter.getItemClickListener(communityAlbumClickListener2.presenter).onAlbumCollect(communityAlbumClickListener2.bean.getArticleContentAlbum(), communityAlbumClickListener2.posInfo);
        }
    }

    /**
     * The cast to the type variable T is unchecked and erased, so the original throwable is thrown
     * unchanged. Checked exceptions therefore leave onClick without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
