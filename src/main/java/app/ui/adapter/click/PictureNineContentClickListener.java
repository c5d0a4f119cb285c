/*
 * Passes a tap to the community list adapter's item click listener as onItemClick, with the item
 * bound at construction, false and its report position, but only when a click-interval check
 * allows it. onClick builds an AspectJ join point, caches its own @ClickInterval annotation on
 * first use and calls runIntervalChecked. That method asks ClickIntervalAop whether to proceed and
 * runs openCommunityItemFromAction. It then records a click event from any ReportViewClick tag on
 * the view.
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

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureNineContentClickListener implements View.OnClickListener {
    /**
     * The item and report position captured here are what the item click listener receives;
     * nothing is read from the clicked view for that call.
     */
    public final CommunityListItemBean listItem;
    public final CommunityListAdapter adapter;
    public final ReportPosInfo reportPosInfo;

    public PictureNineContentClickListener(CommunityListAdapter adapter, CommunityListItemBean listItem, ReportPosInfo reportPosInfo) {
        this.adapter = adapter;
        this.listItem = listItem;
        this.reportPosInfo = reportPosInfo;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // Each click builds a new join point over the static part, with this listener as
            // target and v as the only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            // The reflective read happens while the cache is empty. A null result would fail at
            // interval.value(), which lies outside any catch in runIntervalChecked, and would be
            // rethrown from onClick.
            if (annotation == null) {
                annotation = PictureNineContentClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            runIntervalChecked(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Must hold the built part before onClick runs; the static block below fills it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory fac = new Factory("CommunityListAdapter.java", PictureNineContentClickListener.class);
		clickJoinPoint = fac.makeSJP("method-execution", 
            fac.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$70", "android.view.View", "v", "", "void"), 1353);
    }

    /**
     * Static, so one lookup serves every instance of this listener.
     */
    public static Annotation cachedAnnotation;

    // Runs the click only if the interval check passes, then reports the click tagged on the view
    public static final void runIntervalChecked(PictureNineContentClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For @ClickInterval(500) this yields 500.
        long intervalValue = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true result is required for both the item action and the click report.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, target);
        if (allowed) {
         	try {
                if (proceedingJoinPoint.getArgs() != null){
     				openCommunityItemFromAction(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
     				openCommunityItemFromAction(listener, v, proceedingJoinPoint);
                }
                try {
                    // The arguments are read again here, and only a non-null View as the first
                    // argument can carry the report tag.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof android.view.View) {
                         Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                         if(tag != null && tag instanceof ReportViewClick){
                             ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                         }
                     }
                 } catch (Exception e) { }
         	} catch(Throwable e){
				e.printStackTrace();
			}
        }
    }

    public static final void openCommunityItemFromAction(PictureNineContentClickListener listener, View view, JoinPoint joinPoint) {
        // With no item click listener registered the tap has no effect, though a tagged view still
        // produces a report because this method returns normally.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.listItem, false, listener.reportPosInfo);
        }
    }

    // Lets the checked exceptions of the reflective lookup pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
