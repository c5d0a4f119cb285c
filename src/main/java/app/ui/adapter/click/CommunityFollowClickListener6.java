/*
 * Handles a tap on a follow control in the community list by asking the adapter's item click
 * listener to change the follow state of the item's author. onClick describes the call as a join
 * point and, with the ClickInterval annotation cached on first use, passes it to
 * handleClickAdvice. That method gates the tap on ClickIntervalAop's check before calling
 * followUser. Afterward, it records a click report when the tapped view holds a ReportViewClick
 * tag. The join point and annotation are static and shared across instances.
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

public class CommunityFollowClickListener6 implements View.OnClickListener {
    /**
     * Provides the item click listener, fetched on each tap so a later listener change is seen.
     */
    public final CommunityListAdapter adapter;
    /**
     * List entry whose author and follow status decide the call made in followUser.
     */
    public final CommunityListItemBean item;

    public CommunityFollowClickListener6(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    static {
        // Because the static fields below are declared without initializers, the value set by this
        // call survives their declarations.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation clickIntervalAnnotation;
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityFollowClickListener6.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$98", "android.view.View", "v", "", "void"), 1729);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Builds a join point in which this listener is both caller and target and the tapped
            // view is the one argument.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // Reflection runs on the first click only; the annotation then stays cached in the
            // shared static field.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommunityFollowClickListener6.class.getDeclaredMethod("onClick", new Class[]{View.class}).getAnnotation(ClickInterval.class);
            }
            handleClickAdvice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable th) {
            // Rethrows whatever was caught without wrapping, so a checked exception escapes an
            // onClick that declares none.
            throw rethrow(th);
        }
    }

    // Woven ClickInterval advice: runs the click only if the interval check passes, then reports the tagged click.
    public static final void handleClickAdvice(CommunityFollowClickListener6 communityFollowClickListener6, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Reads 500 from the annotation on onClick and gives it to the aspect's check.
        long duration = clickInterval.value();
        Object target = null;
        try {
            // When the target cannot be obtained, the error is printed and the check sees null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Proceeds only when the aspect's check passes; otherwise the follow request and the
        // report are both skipped.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // The first argument is the tapped view; the view parameter is used only when the
                // join point has no arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    followUser(communityFollowClickListener6, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    followUser(communityFollowClickListener6, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null) {
                        // Without a ReportViewClick under report_event_click_tag on a View
                        // argument, the method returns unreported; exceptions in this block are
                        // ignored.
                        if (args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag == null || !(tag instanceof ReportViewClick)) {
                                return;
                            }
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // An exception from followUser is printed here and leaves the click unreported.
                th.printStackTrace();
            }
        }
    }

    public static final void followUser(CommunityFollowClickListener6 communityFollowClickListener6, View view, JoinPoint joinPoint) {
        // Skips the call when the adapter has no item click listener or the item has no user info.
        if (!(CommunityListAdapter.getItemClickListener(communityFollowClickListener6.adapter) == null || communityFollowClickListener6.item.getUserInfo() == null)) {
            // The flag is true only when the follow status is 0; any other status, for example 1,
            // sends false.
            CommunityListAdapter.getItemClickListener(communityFollowClickListener6.adapter).onFollowClick(communityFollowClickListener6.item.getUserInfo().getUuid(), communityFollowClickListener6.item.getFollowStatus() == 0);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
