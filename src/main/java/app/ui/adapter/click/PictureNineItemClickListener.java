/*
 * Opens a community list item when its view is clicked by calling the adapter's item click
 * listener with the stored item, false, and a ReportPosInfo. onClick makes an AspectJ join point
 * from itself and the view, fetches and caches its own @ClickInterval annotation, and calls
 * handleIntervalClick. That method lets ClickIntervalAop's check pass or drop the click; a passed
 * click runs onItemClick and then reports the view's ReportViewClick tag if it has one. Every
 * instance shares the static join point part, set in the static initializer, and the cached
 * annotation.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * Click listener woven with {@link ClickIntervalAop}: clicks inside the interval are ignored,
 * accepted clicks are reported.
 */
public class PictureNineItemClickListener implements View.OnClickListener {

    public final CommunityListAdapter adapter;
    /**
     * The item given to clickCommunityItem on each accepted click; set once in the constructor.
     */
    public final CommunityListItemBean item;
    /**
     * Forwarded as is with the item so the listener gets the position data.
     */
    public final ReportPosInfo posInfo;

    public PictureNineItemClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {

        // The listener is used as both this and target, with the clicked view as the single
        // argument read back through getArgs().
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
        ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
        ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;

        Annotation annotation = clickAnnotation;
        if (annotation == null) {
            try {
                // Looked up reflectively only while clickAnnotation is null; the stored value
                // serves later clicks on every instance.
                annotation = PictureNineItemClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            } catch (NoSuchMethodException e) {
                // Lets the checked NoSuchMethodException escape onClick, which declares no
                // exceptions; the throw keyword closes the path for Java.
                throw sneakyThrow(e);
            }
        }

        handleIntervalClick(this, view, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
    }

    /**
     * The static initializer calls this after clickJoinPoint's null initializer, so the static
     * part assigned here is the one onClick sees.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureNineItemClickListener.class);
        // One method-execution static part for public void onClick(View v), shared by every click.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$68", "android.view.View", "v", "", "void"), 1335);
    }

    public static final void handleIntervalClick(PictureNineItemClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint pjp, ClickInterval interval) {

        // The annotation's value, 500 for this onClick, is passed directly to check.
        long intervalSec = interval.value();
        Object target = null;
        try {
            // A failure is printed and check receives a null target.
            target = pjp.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The aspect instance decides; false ends the method with no item click and no report.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, intervalSec, target);

        if (allowed) {
            try {
                // The join point's only argument is the clicked view, so both calls pass the same
                // view.
                if (pjp.getArgs() != null) {
                    onItemClick(listener, (View) pjp.getArgs()[0], pjp);
                } else {
                    onItemClick(listener, view, pjp);
                }

                // reporting
                try {
                    // Follows onItemClick; anything thrown here is ignored so it never reaches the
                    // outer catch.
                    Object[] args = pjp.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        View v = (View) args[0];
                        // Click data is created only for a view tagged with a ReportViewClick
                        // under report_event_click_tag, using its six values.
                        Object tagObj = v.getTag(R.id.report_event_click_tag);
                        if (tagObj != null && tagObj instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tagObj;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }

            } catch (Throwable t) {
                // Throwables from onItemClick are printed and not rethrown, and the report is
                // skipped.
                t.printStackTrace();
            }
        }
    }

    /**
     * The adapter's listener is looked up twice; if it is null the click does nothing, otherwise
     * clickCommunityItem receives the item with false.
     */
    public static final void onItemClick(PictureNineItemClickListener listener, View v, JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).clickCommunityItem(listener.item, false, listener.posInfo);
        }
    }

    // AOP static storage
    public static JoinPoint.StaticPart clickJoinPoint = null;
    /**
     * Stays null until the first onClick caches the annotation, then is shared.
     */
    public static Annotation clickAnnotation;

    static {
        // Initialize static join point
        initJoinPoints();
    }

    /**
     * The erased cast makes this throw the given Throwable unchanged, including checked ones.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
