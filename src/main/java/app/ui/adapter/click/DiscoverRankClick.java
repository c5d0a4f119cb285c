/*
 * Opens the first comic of a ranked row when that row is tapped, behind a click-interval check and
 * followed by a click report. onClick builds a join point around the view and looks up the
 * @ClickInterval annotation once, caching it. It hands both to dispatchClick. dispatchClick lets
 * ClickIntervalAop veto the tap, calls openRankComic, then reports the tap if the view carries a
 * ReportViewClick tag. Each listener is tied to one row by the position it was created with.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class DiscoverRankClick implements View.OnClickListener {

    public final DiscoverRankAdapter adapter;
    /**
     * Index into the adapter's rank list fixed at construction; it is not re-read on tap, so it
     * must still point at the intended row when the tap arrives.
     */
    public final int position;
    public final ReportPosInfo posInfo;

    public DiscoverRankClick(DiscoverRankAdapter adapter, int position, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.position = position;
        this.posInfo = posInfo;
    }

    /**
     * Takes the first comic of the rank entry at the stored position: with position 3 it passes
     * getRankList(adapter).get(3).getComics().get(0). Nothing happens without an item click
     * listener.
     */
    public static final void openRankComic(DiscoverRankClick listener, View v, JoinPoint jp) {
        if (DiscoverRankAdapter.getItemClickListener(listener.adapter) != null) {
            DiscoverRankAdapter.getItemClickListener(listener.adapter).onCartoonClick(
                    DiscoverRankAdapter.getRankList(listener.adapter)
                            .get(listener.position)
                            .getComics()
                            .get(0), listener.posInfo);
        }
    }

    // AspectJ boilerplate

    public static Annotation cachedClickInterval;

    /**
     * Created by the static initializer and shared by every join point this class builds.
     */
    public static JoinPoint.StaticPart staticPart = null;

    static {
        createJoinPoints();
    }

    /**
     * Describes onClick(View) as a method-execution join point for the aspect.
     */
    public static void createJoinPoints() {
        Factory rj = new Factory("DiscoverRankAdapter.java",
                DiscoverRankClick.class);
        staticPart = rj
                .makeSJP("method-execution", rj.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverRankAdapter$2", "android.view.View", "v", "", "void"), 124);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Stores this listener as this and target and the view as the only argument.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint annotation = (ProceedingJoinPoint) joinPoint;
            Annotation clickInterval = cachedClickInterval;
            if (clickInterval == null) {
                // The reflective lookup runs only while the cache is empty; later taps reuse the
                // stored annotation.
                clickInterval = DiscoverRankClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = clickInterval;
            }

            dispatchClick(this, v, joinPoint, aspectOf, annotation, (ClickInterval) clickInterval);
        } catch (Throwable th) {
            // Errors outside dispatchClick's catch blocks, such as a failed reflective lookup,
            // propagate unchanged here.
            throw rethrow(th);
        }
    }

    public static final void dispatchClick(DiscoverRankClick clickListener, View originV, JoinPoint jp,
                              ClickIntervalAop aspectObj,
                              ProceedingJoinPoint pjp, ClickInterval annotation) {
        long value = annotation.value();
        Object target;
        try {
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // With a false result from the check the tap ends here, with no comic opened and no report
        // sent.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectObj,
                value, target)) {
            return;
        }
        try {
            Object args = pjp.getArgs();
            // Reads the view from the join point's arguments; the original view is only a fallback
            // when getArgs() is null.
            if (args != null) { //有参数就用新的参数执行
                openRankComic(clickListener, (View) pjp.getArgs()[0], pjp);
            } else { //没有参数就用原参数执行
                openRankComic(clickListener, originV, pjp);
            }
            //点击数据上报
            try {
                // Reporting needs a View at index 0 and runs only after openRankComic returned
                // normally.
                Object[] argObj = pjp.getArgs();
                if (argObj != null
                        && argObj.length > 0
                        && argObj[0] != null
                        && argObj[0] instanceof View
                ) {
                    View view = (View) argObj[0];
                    Object tagObj = view.getTag(R.id.report_event_click_tag);
                    if (tagObj != null && tagObj instanceof ReportViewClick) {
                        // The six report values are copied from the ReportViewClick tag on the
                        // tapped view.
                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tagObj).getEvent(),
                                ((ReportViewClick) tagObj).getFromPage(),
                                ((ReportViewClick) tagObj).getPosChain(),
                                ((ReportViewClick) tagObj).getPageBean(),
                                ((ReportViewClick) tagObj).getPosBean(),
                                ((ReportViewClick) tagObj).getEventBean());
                    }
                }
            } catch (Exception e) {
            }
        } catch (Throwable e) {
            // Failures in openRankComic, such as a position outside the rank list, are printed and
            // not rethrown.
            e.printStackTrace();
        }
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any Throwable undeclared, T being inferred as RuntimeException where it is
        // called.
        throw (T) thrown;
    }

}
