/*
 * Rate-limits taps on a community list item's follow control and forwards accepted ones to the
 * adapter's item listener as a follow request. Each instance holds the adapter and the item it was
 * bound to. onClick builds a join point around the tapped view, loads the ClickInterval annotation
 * once into a static cache and calls aroundClick. aroundClick consults ClickIntervalAop, runs
 * dispatchFollowClick, and then reports the tap if the view carries a ReportViewClick tag.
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

public class CommunityFollowClickListener4 implements View.OnClickListener {

    public static JoinPoint.StaticPart joinPoint = null;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;

    public CommunityFollowClickListener4(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityFollowClickListener4.class);
        joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$39", "android.view.View", "v", "", "void"), 888);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            // The join point's this and target are both the listener, which is what aroundClick
            // later hands to the interval check.
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) clickJoinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityFollowClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, v, clickJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static {
        initJoinPoints();
    }

    public static Annotation clickAnnotation;

    public static final void aroundClick(CommunityFollowClickListener4 communityFollowClickListener4, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            // If reading the target fails, the error is printed and the check proceeds with a null
            // target instead of dropping the click.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // The click only runs when the interval check lets it through
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The view comes from args[0], the v given to makeJP; the else branch falls
                    // back to the view parameter when no arguments are present.
                    dispatchFollowClick(communityFollowClickListener4, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchFollowClick(communityFollowClickListener4, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        // The report data sits on the clicked view under report_event_click_tag;
                        // views without such a tag, or with another type there, are not reported.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static final void dispatchFollowClick(CommunityFollowClickListener4 communityFollowClickListener4, View view, JoinPoint thisJoinPoint) {
        // Both the adapter's item listener and the item's user info must exist; a null item would
        // throw here instead, and aroundClick's catch would print it.
        if (!(CommunityListAdapter.getItemClickListener(communityFollowClickListener4.adapter) == null || communityFollowClickListener4.item.getUserInfo() == null)) {
            // The flag is true only for follow status 0; status 1, or any other value, gives
            // false.
            CommunityListAdapter.getItemClickListener(communityFollowClickListener4.adapter).onFollowClick(communityFollowClickListener4.item.getUserInfo().getUuid(), communityFollowClickListener4.item.getFollowStatus() == 0);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked generic cast lets checked exceptions such as NoSuchMethodException leave
        // onClick, whose signature declares none.
        throw (T) thrown;
    }
}
