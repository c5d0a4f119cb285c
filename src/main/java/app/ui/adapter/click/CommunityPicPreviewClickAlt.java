/*
 * Reacts to a tap on a picture in a community list item by recording an article event and opening
 * the preview through the adapter's item click listener. Each tap builds a join point carrying
 * view, item, picture list and boxed position. It fetches the @ClickInterval annotation, cached
 * after the first reflective lookup, and calls dispatchClick. There ClickIntervalAop's check can
 * veto the tap; otherwise previewPic runs on the unpacked arguments. If the view has a
 * ReportViewClick tag, that tag becomes a click report. The static join point part is built when
 * the class initializes, before the first tap.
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

public class CommunityPicPreviewClickAlt implements CommunityListAdapter.CommunityPicListener {

    /**
     * Source of the item click listener and of the article event reporting used by previewPic.
     */
    public final CommunityListAdapter adapter;
    /**
     * Handed to onItemViewShown on each tap as it is.
     */
    public final ReportPosInfo posInfo;

    public CommunityPicPreviewClickAlt(CommunityListAdapter adapter, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.posInfo = posInfo;
    }

    /**
     * The event report runs only for a non-null bean and a logged-in user; onItemViewShown is
     * called either way.
     */
    public static final void previewPic(CommunityPicPreviewClickAlt listener, View v, final CommunityListItemBean bean, List<String> picList, int position,
                                        JoinPoint joinPoint) {
        if (bean != null) {
            if (UserSession.getInstance().isLoggedIn())
                CommunityListAdapter.reportEventFor(listener.adapter, bean.getArticleId(), bean.getArticleType());
        }
        CommunityListAdapter.getItemClickListener(listener.adapter).onItemViewShown(v, bean, picList, position, listener.posInfo);
    }

    // AspectJ boilerplate

    public static Annotation cachedClickInterval;

    /**
     * Filled by createJoinPoints from the static initializer and shared by every join point this
     * class creates.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        createJoinPoints();
    }

    public static void createJoinPoints() {
        Factory rj = new Factory("CommunityListAdapter.java",
                CommunityPicPreviewClickAlt.class);
        // The four parameter types listed here line up with the four-element argument array built
        // in a.
        staticPart = rj
                .makeSJP("method-execution", rj.makeMethodSig("1", "clickToPreviewPic", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$67",
                        "android.view.View:com.xiaomi.evrifen.bean.CommunityListItemBean:java.util.List:int", "view:bean:picList:position", "",
                        "void"), 1290);
    }

    @Override
    @ClickInterval(500L)
    public void a(View view, CommunityListItemBean bean, List<String> picList, int position) {
        try {
            // The int position is boxed by Conversions.intObject so all four arguments fit one
            // Object[] for the join point.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, new Object[]{view, bean, picList,
                    Conversions.intObject(position)});
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint rjp = (ProceedingJoinPoint) joinPoint;
            Annotation clickInterval = cachedClickInterval;
            if (clickInterval == null) {
                // Integer.TYPE matches the primitive int parameter; a boxed Integer.class would
                // not find this method.
                clickInterval = CommunityPicPreviewClickAlt.class.getDeclaredMethod("a", View.class, CommunityListItemBean.class, List.class, Integer.TYPE).getAnnotation(ClickInterval.class);
                cachedClickInterval = clickInterval;
            }

            dispatchClick(this, view, bean, picList, position, joinPoint, aspectOf, rjp, (ClickInterval) clickInterval);
        } catch (Throwable th) {
            // Only exceptions thrown before or outside dispatchClick's own catches reach this
            // point, unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    public static final void dispatchClick(CommunityPicPreviewClickAlt clickListener, View v, CommunityListItemBean bean, List<String> list, int position,
                                           JoinPoint jp, ClickIntervalAop aspectObj,
                                           ProceedingJoinPoint pjp, ClickInterval annotation) {
        long value = annotation.value();
        Object target;
        try {
            // A failure while reading the target is printed, and the check then goes ahead with a
            // null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // When this check returns false, previewPic and the report are both skipped.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj,
                value, target)) {
            return;
        }
        try {
            Object args = pjp.getArgs();
            // The join point's arguments take priority; the passed-in originals are used only when
            // getArgs() returns null.
            if (args != null) { //有参数就用新的参数执行
                Object[] obj = pjp.getArgs();
                // Index order is view, bean, list, boxed position; index 3 is unboxed back to an
                // int, so an Integer 5 becomes 5.
                previewPic(clickListener, (View) obj[0], (CommunityListItemBean) obj[1], (List<String>) obj[2], Conversions.intValue(obj[3]), pjp);
            } else { //没有参数就用原参数执行
                previewPic(clickListener, v, bean, list, position, pjp);
            }
            //点击数据上报
            try {
                Object[] argObj = pjp.getArgs();
                // Requires a non-null View as the first argument before looking for a report tag.
                if (argObj != null
                        && argObj.length > 0
                        && argObj[0] != null
                        && argObj[0] instanceof View
                ) {
                    View view = (View) argObj[0];
                    Object tagObj = view.getTag(R.id.report_event_click_tag);
                    if (tagObj != null && tagObj instanceof ReportViewClick) {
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
            // Errors from previewPic stop here and are printed, so the tap ends quietly.
            e.printStackTrace();
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T, inferred as RuntimeException by the caller, lets checked exceptions
        // escape undeclared.
        throw (T) thrown;
    }

}
