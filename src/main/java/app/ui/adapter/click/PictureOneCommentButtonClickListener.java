/*
 * Forwards a tap on an item's comment button to the adapter's item click listener as
 * onItemClick(item, true, posInfo). onClick turns the tap into a join point, using the static part
 * built at class initialization and an annotation cached in a static field. aroundClick lets the
 * tap through only when the aspect's check returns true. After performClick, a click report is
 * built from a ReportViewClick tag on the view, if the view has one.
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

public class PictureOneCommentButtonClickListener implements View.OnClickListener {
    /**
     * Item handed unchanged to onItemClick; its contents are not read in this class.
     */
    public final CommunityListItemBean item;
    public final CommunityListAdapter adapter;
    public final ReportPosInfo posInfo;

    public PictureOneCommentButtonClickListener(CommunityListAdapter adapter, CommunityListItemBean item,
        ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    /**
     * Filled by initPointcuts from the static block, before any instance can receive a click.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java",
                PictureOneCommentButtonClickListener.class);
        clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$12", "android.view.View",
                        "v", "", "void"), 521);
    }

    /**
     * Null until the first click; after that it holds the ClickInterval of onClick for all
     * instances.
     */
    public static Annotation clickAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint link = Factory.makeJP(clickStaticPart, this,
                    this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) link;
            Annotation ann = clickAnnotation;
            if (ann == null) {
                // Reflection runs only while the cache is empty. A missing annotation leaves the
                // cache null, and the later value() call throws.
                ann = PictureOneCommentButtonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = ann;
            }
            aroundClick(this, v, link, clickIntervalAop, point, (ClickInterval) ann);
        } catch (Throwable e) {
            // Exceptions raised outside aroundClick's own catches, such as from the join point
            // setup, leave onClick here.
            throw sneakyThrow(e);
        }
    }

    public static final void aroundClick(PictureOneCommentButtonClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            // Returns the listener itself, since makeJP was given this as the target.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Clicks the check rejects are dropped entirely, with no forward and no report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                clickIntervalAop, value, target)) {
            try {
            if (proceedingJoinPoint.getArgs() != null) {
                performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                performClick(listener, v, proceedingJoinPoint);
            }
            try {
                // A null or empty array, or a first argument that is not a View, skips reporting.
                Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                    Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(),
                                ((ReportViewClick)tag).getFromPage(),
                                ((ReportViewClick)tag).getPosChain(),
                                ((ReportViewClick)tag).getPageBean(),
                                ((ReportViewClick)tag).getPosBean(),
                                ((ReportViewClick)tag).getEventBean());
                    }
                }
            } catch (Exception exception) {
                // reporting errors are ignored
            }
            } catch (Throwable exception) {
                // Catches any Throwable raised by performClick and any Error from the reporting
                // step, prints it and returns normally.
                exception.printStackTrace();
            }
          }
        }

    public static final void performClick(PictureOneCommentButtonClickListener listener, View v,
                                           JoinPoint joinPoint) {
        // Without an item click listener on the adapter, the tap does nothing.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, true, listener.posInfo);
        }
     }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original Throwable is thrown as it is, checked or
        // not, without a throws clause.
        throw (T) thrown;
    }
}
