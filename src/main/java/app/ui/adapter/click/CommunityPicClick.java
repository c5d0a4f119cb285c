/*
 * Throttles taps on a picture in a community list item, records an article event for signed-in
 * users, and hands the tap to the adapter's item listener. a packs its four arguments into an
 * AspectJ join point, boxing the position, and calls performClick with the ClickIntervalAop
 * singleton and the cached ClickInterval annotation. performClick unpacks the arguments, runs
 * previewPic only when the aspect's interval check passes, and then reports the click if the view
 * carries a report tag. The static part is built once when the class loads and is shared with the
 * annotation cache by all instances.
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

/**
 * The adapter and the report position info are final and travel with every preview call this
 * listener makes.
 */
public class CommunityPicClick implements CommunityListAdapter.CommunityPicListener {

    public final CommunityListAdapter adapter;
    public final ReportPosInfo reportInfo;

    public CommunityPicClick(CommunityListAdapter adapter,ReportPosInfo reportInfo) {
        this.adapter = adapter;
        this.reportInfo = reportInfo;
    }

    // Keeps its name for the reflective lookup of its ClickInterval annotation.
    @Override
    @ClickInterval(500L)
    public void a(View view, CommunityListItemBean bean, List<String> picList, int position) {
        try {
            // The argument order is view, bean, picList, position; performClick relies on exactly
            // this order when it reads args[0] to args[3], and the int is boxed here and unboxed
            // there.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this,new Object[]{view,bean,picList, Conversions.intObject(position)});
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation clickIntervalAnnotation = cachedAnnotation;
            if (clickIntervalAnnotation == null) {
                // The lookup names the exact parameter types, including the primitive int, so
                // changing a's signature makes getDeclaredMethod throw NoSuchMethodException,
                // which rethrow passes up.
                clickIntervalAnnotation = CommunityPicClick.class.getDeclaredMethod("a",View.class,CommunityListItemBean.class,List.class,int.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = clickIntervalAnnotation;
            }
            performClick(this ,view,bean,picList,position,joinPoint, aspect, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflective lookup leave a unchanged, without a throws
            // clause.
            throw rethrow(throwable);
        }
    }

    public static JoinPoint.StaticPart clickPointcut = null;
    public static Annotation cachedAnnotation;

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityPicClick.class);
        clickPointcut =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "1",
                                "clickToPreviewPic",
                                "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$55",
                                "android.view.View:com.xiaomi.evrifen.bean.CommunityListItemBean:java.util.List:int",
                                "view:bean:picList:position",
                                "",
                                "void"),
                        1120);
    }

    static {
        // Sets clickPointcut at class load, before any call to a can build a join point from it.
        initPointcuts();
    }

    // Runs the click only when the interval check passes, then reports the click tagged on the view.
    public static final void performClick(CommunityPicClick listener, View view, CommunityListItemBean bean, List picList, int position, JoinPoint joinPoint, ClickIntervalAop aspectOfClickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, com.xiaomi.evrifen.base.annotate.ClickInterval clickInterval) {
        Object target;
        // The annotation's value, 500 for a, sets the interval that the aspect's check uses.
        final long interval = clickInterval.value();

        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }

        // If the check fails, the tap is dropped and neither previewPic nor reporting runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOfClickIntervalAop,interval,target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // Conversions.intValue turns the boxed position back into the int that
                    // previewPic expects.
                    previewPic(listener, (View) args[0], (CommunityListItemBean) args[1], (List) args[2], Conversions.intValue(args[3]), proceedingJoinPoint);
                } else {
                    previewPic(listener, view, bean, picList, position, proceedingJoinPoint);
                }
                try {
                    Object object = proceedingJoinPoint.getArgs();
                    // The view sits first in the argument array, so its report tag can be read
                    // here.
                    if (object != null && ((Object[]) object).length > 0 && ((Object[]) object)[0] != null && ((Object[]) object)[0] instanceof View) {
                        Object reportExtra = ((View)((Object[]) object)[0]).getTag(R.id.report_event_click_tag);
                        if (reportExtra != null && reportExtra instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) reportExtra).getEvent(), ((ReportViewClick) reportExtra).getFromPage(), ((ReportViewClick) reportExtra).getPosChain(), ((ReportViewClick) reportExtra).getPageBean(), ((ReportViewClick) reportExtra).getPosBean(), ((ReportViewClick) reportExtra).getEventBean());
                        }
                    }
                } catch (Exception e){}
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void previewPic(CommunityPicClick listener, View view, CommunityListItemBean bean, List picList, int position, JoinPoint jp) {
        // The article event is recorded only when there is a bean and the user is logged in; a
        // logged-out tap still reaches the listener below.
        if (bean != null && UserSession.getInstance().isLoggedIn()) {
            CommunityListAdapter.reportEventFor(listener.adapter, bean.getArticleId(), bean.getArticleType());
        }
        // The listener receives the tapped view, the item, the full picture list, the tapped index
        // and this listener's report position info.
        CommunityListAdapter.getItemClickListener(listener.adapter).onItemViewShown(view,bean,picList,position,listener.reportInfo);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
