/*
 * Forwards a tap on a discover rank entry to the adapter's item click listener as onCartoonClick,
 * with one comic from that entry and the report position, but only when a click-interval check
 * allows it. onClick builds an AspectJ join point, caches its @ClickInterval annotation on first
 * use and calls runIntervalChecked. That method lets ClickIntervalAop decide and runs
 * handleRankItemClick. It then logs a click event from any ReportViewClick tag on the view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverRankClickListener4 implements View.OnClickListener {
    public final DiscoverRankAdapter rankAdapter;
    /**
     * Index into the adapter's rank list; it is fixed when the listener is created but resolved
     * only at click time.
     */
    public final int position;
    public final ReportPosInfo reportPosInfo;

    public DiscoverRankClickListener4(DiscoverRankAdapter adapter, int position1, ReportPosInfo reportPosInfo1) {
        rankAdapter = adapter;
        position = position1;
        reportPosInfo = reportPosInfo1;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                // getDeclaredMethod finds the onClick(View) declared in this class, so its
                // @ClickInterval(500) is the annotation cached.
                annotation = DiscoverRankClickListener4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            runIntervalChecked(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Anything thrown before the handlers inside runIntervalChecked, such as by aspectOf
            // or the annotation lookup, is rethrown as the same object.
            throw rethrowUnchecked(thrown);
        }
    }

    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        // Runs when the class is initialized, after the = null initializer of the field, so
        // clickJoinPoint keeps the built part.
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory fac = new Factory("DiscoverRankAdapter.java", DiscoverRankClickListener4.class);
		clickJoinPoint = fac.makeSJP("method-execution", 
            fac.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverRankAdapter$5", "android.view.View", "v", "", "void"), 184);
    }

    public static Annotation cachedAnnotation;

    // Runs the click only if the interval check passes, then reports the click tagged on the view
    public static final void runIntervalChecked(DiscoverRankClickListener4 listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long intervalValue = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            // A failed getTarget is printed and leaves target null, and the check then receives
            // that null.
            e.printStackTrace();
        }
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, target);
        if (allowed) {
         	try {
                // Non-null args hold v at index 0 because onClick passed v to makeJP; the else
                // branch uses v directly.
                if (proceedingJoinPoint.getArgs() != null){
     				handleRankItemClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
     				handleRankItemClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof android.view.View) {
                         // Only a ReportViewClick stored under report_event_click_tag leads to
                         // createClickData; any other tag, or none, skips it.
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

    public static final void handleRankItemClick(DiscoverRankClickListener4 listener, View v, JoinPoint joinPoint) {
        // The comic taken is at index 3 of the entry's comics: for position 2 this is
        // getRankList(...).get(2).getComics().get(3), the fourth comic of the third entry. Both
        // lists must be long enough; otherwise the exception is printed by the outer catch and the
        // report is skipped.
        if (DiscoverRankAdapter.getItemClickListener(listener.rankAdapter) != null) {
            DiscoverRankAdapter.getItemClickListener(listener.rankAdapter).onCartoonClick(DiscoverRankAdapter.getRankList(listener.rankAdapter).get(listener.position).getComics().get(3), listener.reportPosInfo);
        }
    }

    // Lets the checked exceptions of the reflective lookup pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
