/*
 * Throttles picture-preview taps in a community list item, records an article event for logged-in
 * users, and opens the preview through the adapter's listener. It implements the adapter's picture
 * listener method a, whose four arguments (view, item bean, picture list, position) are packed
 * into a join point built from a static part created at class load. performClick asks the interval
 * aspect to approve using the cached @ClickInterval of a. It then unpacks the arguments again,
 * calls previewPic and files a click report from the first argument's tag.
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

import app.account.session.UserSession;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.List;

public class CommunityPicPreviewClickListener implements CommunityListAdapter.CommunityPicListener {
    public final CommunityListAdapter adapter;
    public final ReportPosInfo reportInfo;

    public static JoinPoint.StaticPart joinPoint = null;
    public static Annotation cachedAnnotation;

    
    public CommunityPicPreviewClickListener(CommunityListAdapter adapter, ReportPosInfo reportInfo) {
        this.adapter = adapter;

        this.reportInfo = reportInfo;
    }

    
    public static void initPointcuts() {
        Factory fac = new Factory("CommunityListAdapter.java", CommunityPicPreviewClickListener.class);
        joinPoint = fac.makeSJP("method-execution",
                fac.makeMethodSig("1", "clickToPreviewPic", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$79",
                        "android.view.View:com.xiaomi.evrifen.bean.CommunityListItemBean:java.util.List:int", "view:bean:picList:position", "", "void"),
                1460);
    }

    @ClickInterval(500)
    @Override
    public void a(View view, CommunityListItemBean bean, List<String> picList, int position) {
        try {
            // The int position is boxed with Conversions.intObject so it fits the Object[]
            // argument array; performClick unboxes it with intValue.
            JoinPoint joinPoint_ = Factory.makeJP(joinPoint, this, this, new Object[]{view, bean, picList, Conversions.intObject(position)});
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint_;
            Annotation tempInfo = cachedAnnotation;
            if (tempInfo == null) {
                try {
                    // The lookup lists a's exact parameter types, with List for the erased
                    // List<String> and int for the primitive; any mismatch throws
                    // NoSuchMethodException, which leaves a through rethrow.
                    Method method = CommunityPicPreviewClickListener.class.getDeclaredMethod("a", View.class, CommunityListItemBean.class, List.class, int.class);
                    tempInfo = method.getAnnotation(ClickInterval.class);
                    cachedAnnotation = tempInfo;
                } catch (Throwable ex) {
                    throw rethrow(ex);
                }
            }
            performClick(this, view, bean, picList, position, joinPoint_, aspect, proceedingJoinPoint, (ClickInterval) tempInfo);
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public static final void performClick(CommunityPicPreviewClickListener clickListener, View view, CommunityListItemBean bean, List picList,
                                     int position, JoinPoint joinPoint_, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval tempInfo) {
        long j = tempInfo.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception throwable) {
            throwable.printStackTrace();
        }
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, j, target)) {
            return;
        }
        try {
            if (proceedingJoinPoint.getArgs() != null) {
                // Arguments are read back in the order they were packed (view, bean, picture list,
                // position); the plain parameters are used only if getArgs returns null.
                Object[] params = proceedingJoinPoint.getArgs();
                previewPic(
                        clickListener,
                        (View) params[0],
                        (CommunityListItemBean) params[1],
                        (List) params[2],
                        Conversions.intValue(params[3]),
                        joinPoint_);
            } else {
                previewPic(clickListener, view, bean, picList, position, joinPoint_);
            }
            // 上报点击事件
            try{
                // The report looks at the first argument, the tapped view; without a
                // ReportViewClick tagged under report_event_click_tag, the tap is previewed but
                // not reported.
                Object[] param =  proceedingJoinPoint.getArgs();
                if(param != null && param.length>0 && param[0] != null){
                    if (!(param[0] instanceof View)) {
                        return;
                    }
                    View view_ = (View)param[0];
                    Object tag = view_.getTag(R.id.report_event_click_tag);
                    if(tag != null && tag instanceof ReportViewClick){
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean());
                    }
                }
            }catch(Exception e){

            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    
    public static final void previewPic(CommunityPicPreviewClickListener listener, View view, CommunityListItemBean bean, List pic, int position, JoinPoint joinPoint) {
        // The article event needs both a non-null bean and a logged-in session; a null bean or a
        // logged-out user skips it but still opens the preview.
        if (null != bean) {
            if (UserSession.getInstance().isLoggedIn()) {
                CommunityListAdapter.reportEventFor(listener.adapter, bean.getArticleId(), bean.getArticleType());
            }
        }
        // Expects the adapter's item click listener to be set; when it is null, the resulting
        // NullPointerException is printed by performClick and no report is filed.
        CommunityListAdapter.getItemClickListener(listener.adapter).onPicPreview(view, bean, pic, position, listener.reportInfo);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Rethrows any Throwable without declaring it, through an erased cast; the
        // RuntimeException return only lets callers write throw rethrow(t).
        throw (T)t;
    }

    static {
        // Creates the static join point at class load, before the first tap can reach a.
        initPointcuts();
    }
}
