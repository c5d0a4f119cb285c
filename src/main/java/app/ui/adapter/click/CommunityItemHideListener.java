/*
 * Collapses the content area of a community ad row when its control is tapped. onClick turns the
 * call into a join point and hands it, with the ClickInterval annotation looked up once, to
 * handleClickAdvice. That method runs hideView only when ClickIntervalAop's check allows. It then
 * reports the click if the tapped view has a ReportViewClick tag. The static join point and
 * annotation cache are shared across all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.CommunityAdPictureOneBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityItemHideListener implements View.OnClickListener {
    /**
     * Kept for the click path only; hideView does not read it.
     */
    public final CommunityListAdapter adapter;
    /**
     * Binding of the ad row whose content layout hideView collapses.
     */
    public final CommunityAdPictureOneBinding holder;

    public CommunityItemHideListener(CommunityListAdapter adapter, CommunityAdPictureOneBinding holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    static {
        // Sets the join point before the field declarations below, which have no initializers and
        // so leave it in place.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation clickIntervalAnnotation;
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityItemHideListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$4", "android.view.View", "v", "", "void"), 370);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Creates a join point with this listener as caller and target and the tapped view as
            // its single argument.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // Reflection is needed only on the first tap; afterward, the cached annotation is
            // used.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommunityItemHideListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            handleClickAdvice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable th) {
            // Rethrows the caught throwable without wrapping, so even a checked one escapes
            // onClick.
            throw rethrow(th);
        }
    }

    // Woven ClickInterval advice: runs the click only if the interval check passes, then reports the tagged click.
    public static final void handleClickAdvice(CommunityItemHideListener communityItemHideListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval passed to the check is the annotation's value, 500.
        long duration = clickInterval.value();
        Object target = null;
        try {
            // If the target cannot be read, the error is printed and the check gets null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a passing check lets the row be hidden and the click reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // The first join point argument, which is the tapped view, is used; the view
                // parameter applies only when there are no arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    hideView(communityItemHideListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    hideView(communityItemHideListener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null) {
                        // A click is reported only for a View argument with a ReportViewClick
                        // under report_event_click_tag; otherwise the method returns, and any
                        // exception here is dropped.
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
                // Prints a failure from hideView, such as a missing holder, and skips the report.
                th.printStackTrace();
            }
        }
    }

    public static final void hideView(CommunityItemHideListener communityItemHideListener, View view, JoinPoint joinPoint) {
        // GONE removes the layout from display and frees its space; nothing here restores it, so
        // the row stays collapsed until other code changes its visibility.
        communityItemHideListener.holder.contentLayout.setVisibility(View.GONE);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
