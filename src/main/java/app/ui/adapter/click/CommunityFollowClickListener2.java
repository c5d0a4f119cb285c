/*
 * Turns a click on a community list item's follow control into an onFollowClick call carrying the
 * author's uuid and whether the author is currently unfollowed, with a click-interval check first
 * and a click report afterwards. onClick builds an AspectJ join point from the static part created
 * at class load and reads the ClickInterval annotation, caching it after the first click.
 * handleClickInterval asks the ClickIntervalAop aspect's check, and only on a pass calls
 * dispatchFollowClick and then reports from the clicked view's tag.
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

public class CommunityFollowClickListener2 implements View.OnClickListener {
    /**
     * Adapter whose item click listener is looked up at click time.
     */
    public final CommunityListAdapter adapter;
    /**
     * List item whose user info and follow status decide what is sent.
     */
    public final CommunityListItemBean item;

    public CommunityFollowClickListener2(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // 在点击事件前后插入执行代码
        try {
            // v becomes the only argument of the join point, so getArgs()[0] in
            // handleClickInterval is this same view.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // Looked up once by reflection and then shared by all instances through the static
            // field.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommunityFollowClickListener2.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
            }
            handleClickInterval(this, v, joinPoint, aspect, point, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so anything thrown, including a failed
            // method lookup, is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    public static final void handleClickInterval(final CommunityFollowClickListener2 communityFollowClickListener2, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint point, ClickInterval clickInterval) {
        // 500 here, taken from @ClickInterval(500) on onClick.
        long time = clickInterval.value();
        Object target = null;
        try {
            // This yields this listener. If it fails, null is passed to the check.
            target = point.getTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Only a true result from the aspect lets the click through. A false result ends the call
        // with no dispatch and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, time, target)) {
            try {
                // Both branches pass v, since the join point's arguments hold exactly that view.
                if ((point.getArgs() != null)){
                    dispatchFollowClick(communityFollowClickListener2, (View) point.getArgs()[0], joinPoint);
                }else {
                    dispatchFollowClick(communityFollowClickListener2, v, joinPoint);
                }
                // Skipped when dispatch threw. Report failures are swallowed silently.
                try {
                    Object[] args = point.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null && args[0] instanceof View){
                            // The report fields come from a ReportViewClick tag on the view.
                            // Without it nothing is recorded.
                            Object object = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (object != null && object instanceof ReportViewClick){
                                ReportData.getInstance().createClickData(
                                        ((ReportViewClick) object).getEvent(),
                                        ((ReportViewClick) object).getFromPage(),
                                        ((ReportViewClick) object).getPosChain(),
                                        ((ReportViewClick) object).getPageBean(),
                                        ((ReportViewClick) object).getPosBean(),
                                        ((ReportViewClick) object).getEventBean());
                            }
                        }

                    }
                }catch (Exception e) {

                }
            }catch (Throwable throwable) {
                // Dispatch errors are printed and do not propagate out of onClick.
                throwable.printStackTrace();
            }
        }
    }

    public static final void dispatchFollowClick(final CommunityFollowClickListener2 clickListener, View v, JoinPoint joinPoint) {
        // Needs both an item click listener and user info. If either is null, the click is dropped
        // silently.
        if (CommunityListAdapter.getItemClickListener(clickListener.adapter) != null && clickListener.item.getUserInfo() != null) {
            // The second argument is true only for follow status 0, so status 0 gives true and
            // status 1 gives false. The uuid comes from the item's user info.
            CommunityListAdapter.getItemClickListener(clickListener.adapter).onFollowClick(
                    clickListener.item.getUserInfo().getUuid(),
                    clickListener.item.getFollowStatus() == 0);
        }
    }

    /**
     * Aop
     * 方法切面配置
     */
    public static JoinPoint.StaticPart clickPointcut;
    public static Annotation clickIntervalAnnotation;
    static {
        initPointcut();
    }
    public static void initPointcut(){
        // Set in the static initializer so clickPointcut is ready before the first click.
        Factory clickFactory = new Factory("CommunityListAdapter.java", CommunityFollowClickListener2.class);
        clickPointcut = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$27", "android.view.View",
                        "v", "", "void"), 718);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
