/*
 * Click handler for a picture in a community list item, wrapped so that a click acts only when the
 * ClickIntervalAop check passes. The interface method a builds a join point from its arguments and
 * hands it, with the cached ClickInterval annotation, to aroundClickToPreviewPic. When the check
 * passes, that method calls previewPic and then records any click report tagged on the view.
 * previewPic reports an event for logged-in users and opens the preview through the owner
 * adapter's item click listener. The static join point must exist before the first click, and the
 * static initializer sets it.
 */
package app.ui.adapter.click;

import android.view.View;

import app.account.session.UserSession;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.List;

public class CommunityListItemClickListener6 implements CommunityListAdapter.CommunityPicListener {
    public final CommunityListAdapter owner;
    public final ReportPosInfo reportPosInfo;
    /**
     * Static join point shared by every instance, set by initJoinPoints when the class loads.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Looked up by reflection on the first click and reused afterwards.
     */
    public static Annotation clickAnnotation;

    public CommunityListItemClickListener6(CommunityListAdapter owner, ReportPosInfo reportPosInfo) {
        this.owner = owner;
        this.reportPosInfo = reportPosInfo;
    }
    @ClickInterval(500)
    @Override
    public void a(View view, CommunityListItemBean bean, List<String> picList, int position) {
        try {
            // The int position is boxed so it can sit in the join point's argument array beside
            // the view, bean and picture list.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, new Object[]{view, bean, picList, Conversions.intObject(position)});
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityListItemClickListener6.class.getDeclaredMethod("a", View.class, CommunityListItemBean.class, List.class, Integer.TYPE).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }

            aroundClickToPreviewPic(this, view, bean, picList, position, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable undeclared) {
            // Anything raised here, such as a reflection failure, is rethrown unchecked, since the
            // interface method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityListItemClickListener6.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clickToPreviewPic", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$31", "android.view.View:com.xiaomi.evrifen.bean.CommunityListItemBean:java.util.List:int", "view:bean:picList:position", "", "void"), 780);
    }

    /**
     * Runs the click only when the interval check passes, then reports a tagged click.
     */
    public static final void aroundClickToPreviewPic(CommunityListItemClickListener6 listener, View view, CommunityListItemBean bean, List<String> picList, int position, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long value = interval.value();
        Object target = null;

        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the check fails, nothing runs and no click is reported; the target may be null if
        // getTarget threw.
        boolean passed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
        if (passed) {
            try {
                // Arguments are read back from the join point when it has them; it carries the
                // same values that were passed to a.
                if (proceedingJoinPoint.getArgs() != null) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    previewPic(listener, (View) args[0], (CommunityListItemBean) args[1], (List) args[2], Conversions.intValue(args[3]), proceedingJoinPoint);
                } else {
                    previewPic(listener, view, bean, picList, position, proceedingJoinPoint);
                }

                // Reporting failures are swallowed separately, after the preview has already been
                // opened.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

    public static final void previewPic(CommunityListItemClickListener6 listener, View view, CommunityListItemBean bean, List<String> picList, int position, JoinPoint joinPoint) {
        // The event is reported only for a non-null bean while the user is logged in; the preview
        // call below runs either way.
        if (bean != null && UserSession.getInstance().isLoggedIn()) {
            CommunityListAdapter.reportEventFor(listener.owner, bean.getArticleId(), bean.getArticleType());
        }

        CommunityListAdapter.getItemClickListener(listener.owner).onPicClick(view, bean, picList, position, listener.reportPosInfo);
    }

    static {
        // This runs after the field initializers above, so clickJoinPoint is not reset to null.
        initJoinPoints();
    }

    /**
     * Rethrows a checked throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
