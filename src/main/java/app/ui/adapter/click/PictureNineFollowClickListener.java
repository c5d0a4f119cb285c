/*
 * Sends a follow click from a picture grid item in the community list to the adapter's item
 * listener as the author's uuid plus whether the follow status is 0. A click-interval check comes
 * first and a click report follows. onClick builds an AspectJ join point from the static part
 * created at class load and caches the ClickInterval annotation after its first lookup.
 * handleClickInterval runs dispatchFollowClick only when the ClickIntervalAop aspect's check
 * returns true, then reports from a tag on the clicked view.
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

public class PictureNineFollowClickListener implements View.OnClickListener {
    /**
     * Adapter whose item click listener is read on each click.
     */
    public final CommunityListAdapter adapter;
    /**
     * Item whose user info and follow status determine what the listener receives.
     */
    public final CommunityListItemBean item;

    public PictureNineFollowClickListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // 在点击事件前后插入执行代码
        try {
            // The view is passed as the join point's only argument, so point.getArgs() later
            // returns an array holding v.
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) joinPoint;
            // Reflection runs on the first click only, and the cached annotation is shared by all
            // instances. Its value of 500 becomes the interval.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = PictureNineFollowClickListener.class
                        .getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
            }
            handleClickInterval(this, v, joinPoint, aspect, point, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so anything thrown here, including a
            // failed lookup, passes through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static final void handleClickInterval(final PictureNineFollowClickListener communityFollowOtherClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint point, ClickInterval clickInterval) {
        // For @ClickInterval(500) this evaluates to 500.
        long time = clickInterval.value();
        Object target = null;
        try {
            // Returns this listener, as given to makeJP. A failure is printed and null goes to the
            // check.
            target = point.getTarget();
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Only a true result from the aspect's check leads to dispatch and reporting.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, time, target)) {
            try {
                // getArgs holds v, so either branch dispatches with the same view.
                if ((point.getArgs() != null)){
                    dispatchFollowClick(communityFollowOtherClickListener, (View) point.getArgs()[0], joinPoint);
                }else {
                    dispatchFollowClick(communityFollowOtherClickListener, v, joinPoint);
                }
                // Skipped when dispatch threw. Any exception in the report itself is swallowed
                // with no output.
                try {
                    Object[] args = point.getArgs();
                    if (args != null && args.length > 0) {
                        if (args[0] != null && args[0] instanceof View){
                            // Without a ReportViewClick tag under this key, no click report is
                            // created.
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
                // Dispatch errors are printed here and go no further than this method.
                throwable.printStackTrace();
            }
        }
    }

    /**
     * v and joinPoint are not used. Everything sent comes from the item and adapter fixed at
     * construction.
     */
    public static final void dispatchFollowClick(final PictureNineFollowClickListener clickListener, View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(clickListener.adapter) != null && clickListener.item.getUserInfo() != null) {
            // Reached only when an item click listener and the item's user info both exist. The uuid
            // comes from that user info. The boolean is true only for follow status 0.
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
        // Runs in the static initializer, so the shared clickPointcut exists before the first
        // click.
        Factory clickFactory = new Factory("CommunityListAdapter.java", PictureNineFollowClickListener.class);
        clickPointcut = clickFactory.makeSJP("method-execution",
                clickFactory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$75", "android.view.View",
                        "v", "", "void"), 1398);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
