/*
 * Passes a tap on a community list item to the adapter's item click listener as onItemClick, with
 * the bound item, false and the report position, but only when a click-interval check allows it.
 * onClick turns the click into an AspectJ join point, caches its own @ClickInterval annotation on
 * first use and hands both to runIntervalChecked. That method asks ClickIntervalAop whether to
 * proceed and calls openCommunityItem. It then records a click event from any ReportViewClick tag
 * on the view.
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

public class CommunityItemClickListener4 implements View.OnClickListener {
    /**
     * Captured at construction and passed unchanged on every allowed click.
     */
    public final CommunityListItemBean listItem;
    public final CommunityListAdapter adapter;
    public final ReportPosInfo reportPosInfo;

    public CommunityItemClickListener4(CommunityListAdapter adapter, CommunityListItemBean listItem, ReportPosInfo reportPosInfo) {
        this.adapter = adapter;
        this.listItem = listItem;
        this.reportPosInfo = reportPosInfo;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // makeJP stores this listener as both this and target, and wraps v as the single
            // argument that runIntervalChecked later reads back.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = CommunityItemClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            runIntervalChecked(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Shared static part describing onClick; it must be set before the first click because every
     * join point built in onClick refers to it.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory fac = new Factory("CommunityListAdapter.java", CommunityItemClickListener4.class);
		// The join point kind and the signature strings are handed to AspectJ as they stand.
		clickJoinPoint = fac.makeSJP("method-execution", 
            fac.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$22", "android.view.View", "v", "", "void"), 673);
    }

    public static Annotation cachedAnnotation;

    // Runs the click only if the interval check passes, then reports the click tagged on the view
    public static final void runIntervalChecked(CommunityItemClickListener4 listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // With @ClickInterval(500) on onClick, intervalValue is 500.
        long intervalValue = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The check gets the interval and the target read above, which stays null if getTarget
        // failed.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, target);
        if (allowed) {
         	try {
                if (proceedingJoinPoint.getArgs() != null){
     				openCommunityItem(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
     				openCommunityItem(listener, v, proceedingJoinPoint);
                }
                // This block runs only if openCommunityItem returned without throwing; its own
                // exceptions are dropped, so a reporting error never reaches the outer catch.
                try {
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

    public static final void openCommunityItem(CommunityItemClickListener4 listener, View view, JoinPoint joinPoint) {
        // With no item click listener registered the tap has no effect, yet the click report below
        // may still be recorded because this method returns normally.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.listItem, false, listener.reportPosInfo);
        }
    }

    // Lets the checked exceptions of the reflective lookup pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
