/*
 * Opens a picture preview for a community list item when one of its pictures is tapped, routing
 * the tap through a click-interval check and a click report. The listener method a packs view,
 * item, URL list and boxed position into a join point. It passes that join point and the lazily
 * cached @ClickInterval annotation to dispatchClick. dispatchClick lets ClickIntervalAop decide
 * whether the tap counts, unpacks the four arguments back into previewPic, then reports the tap
 * from the view's ReportViewClick tag. previewPic records an article event for logged-in users and
 * hands the tap to the adapter's item click listener.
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

public class CommunityPicPreviewClick implements CommunityListAdapter.CommunityPicListener {

    /**
     * Adapter that supplies both the item click listener and the article event reporting.
     */
    public final CommunityListAdapter adapter;
    /**
     * Passed unchanged to onItemViewShown on every tap.
     */
    public final ReportPosInfo posInfo;

    public CommunityPicPreviewClick(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    /**
     * The article event needs a non-null item and a logged-in session; the preview callback runs
     * in every case, even with a null item.
     */
    public static final void previewPic(CommunityPicPreviewClick listener, View view, final CommunityListItemBean itemBean, List<String> urlList, int position, JoinPoint jp) {
        if (itemBean != null) {
            if (UserSession.getInstance().isLoggedIn())
                CommunityListAdapter.reportEventFor(listener.adapter, itemBean.getArticleId(), itemBean.getArticleType());
        }
        CommunityListAdapter.getItemClickListener(listener.adapter).onItemViewShown(view, itemBean, urlList, position, listener.posInfo);
    }

    // AspectJ boilerplate

    public static Annotation cachedClickInterval;

    /**
     * Set once by the static initializer before any instance exists; each tap's join point reuses
     * it.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        // The signature records four parameter types and names, in the same order as the argument
        // array built in a.
        Factory rj = new Factory("CommunityListAdapter.java",
                CommunityPicPreviewClick.class);
        staticPart = rj
                .makeSJP("method-execution", rj.makeMethodSig("1", "clickToPreviewPic", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$19",
                        "android.view.View:com.xiaomi.evrifen.bean.CommunityListItemBean:java.util.List:int", "view:bean:picList:position", "",
                        "void"), 610);
    }

    @Override
    @ClickInterval(500L)
    public void a(View view, CommunityListItemBean itemBean, List<String> urlList, int position) {
        try {
            // position is boxed with Conversions.intObject to fit the Object[] array;
            // dispatchClick unboxes it again from index 3.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{view, itemBean, urlList,
                    Conversions.intObject(position)});
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint annotation = (ProceedingJoinPoint) joinPoint;
            Annotation clickInterval = cachedClickInterval;
            if (clickInterval == null) {
                // The lookup names the exact parameter list, with Integer.TYPE for the int
                // parameter, so it finds this annotated method.
                clickInterval = CommunityPicPreviewClick.class.getDeclaredMethod("a", View.class, CommunityListItemBean.class, List.class, Integer.TYPE).getAnnotation(ClickInterval.class);
                cachedClickInterval = clickInterval;
            }

            dispatchClick(this, view, itemBean, urlList, position, joinPoint, aspectOf, annotation, (ClickInterval) clickInterval);
        } catch (Throwable th) {
            // Errors raised outside dispatchClick's catch blocks, such as a failed reflective
            // lookup, propagate here without being wrapped.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    public static final void dispatchClick(CommunityPicPreviewClick clickListener, View originView, CommunityListItemBean originItemBean, List<String> originUrlList, int originPosition,
                                           JoinPoint jp, ClickIntervalAop aspectObj,
                                           ProceedingJoinPoint pjp, ClickInterval annotation) {
        long value = annotation.value();
        Object target;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj,
                value, target)) {
            // A false result from the aspect's check skips both the preview and the report.
            return;
        }
        try {
            Object args = pjp.getArgs();
            if (args != null) { //有参数就用新的参数执行
                Object[] obj = pjp.getArgs();
                // The array order must match the one built in a: view, item, URL list, then boxed
                // position. Conversions.intValue turns index 3 back into an int, so an Integer 2
                // becomes 2.
                previewPic(clickListener, (View) obj[0], (CommunityListItemBean) obj[1], (List<String>) obj[2], Conversions.intValue(obj[3]), pjp);
            } else { //没有参数就用原参数执行
                previewPic(clickListener, originView, originItemBean, originUrlList, originPosition, pjp);
            }
            //点击数据上报
            try {
                Object[] argObj = pjp.getArgs();
                // Reporting needs a non-null View at index 0; with a null view the preview has
                // already run and no report is made.
                if (argObj != null
                        && argObj.length > 0
                        && argObj[0] != null
                        && argObj[0] instanceof View
                ) {
                    View view = (View) argObj[0];
                    Object tagObj = view.getTag(R.id.report_event_click_tag);
                    if (tagObj != null && tagObj instanceof ReportViewClick) {
                        // All six report fields come from the tag object stored under
                        // report_event_click_tag.
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tagObj).getEvent(),
                                ((ReportViewClick) tagObj).getFromPage(),
                                ((ReportViewClick) tagObj).getPosChain(),
                                ((ReportViewClick) tagObj).getPageBean(),
                                ((ReportViewClick) tagObj).getPosBean(),
                                ((ReportViewClick) tagObj).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            // Exceptions thrown by previewPic end here and are printed rather than passed to the
            // caller.
            e.printStackTrace();
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable as it is; the unchecked generic cast lets checked exceptions
        // through without a throws clause.
        throw (T) thrown;
    }

}
