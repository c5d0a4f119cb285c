/*
 * Forwards a tap on a community item's comment button to the adapter's item click listener as
 * onItemClick(item, true, posInfo), the same call PictureOneCommentButtonClickListener makes.
 * onClick wraps the tap in a join point from the static part prepared during class initialization.
 * aroundClick lets the tap through only when the aspect's check accepts the cached ClickInterval
 * value. Accepted clicks run performClick and then produce a click report from the view's tag.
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

public class PictureSixCommentButtonClickListener implements View.OnClickListener {
    public final CommunityListItemBean item;
    public final CommunityListAdapter adapter;
    /**
     * Position info handed unchanged to onItemClick.
     */
    public final ReportPosInfo posInfo;

    public PictureSixCommentButtonClickListener(CommunityListAdapter adapter, CommunityListItemBean item,
        ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }

    /**
     * Must be set before onClick runs, which the static initializer below ensures.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java",
                PictureSixCommentButtonClickListener.class);
        clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$60", "android.view.View",
                        "v", "", "void"), 1201);
    }

    /**
     * Holds the ClickInterval found on onClick after the first click; null before that.
     */
    public static Annotation clickAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint link = Factory.makeJP(clickStaticPart, this,
                    this, v);
            // Shared aspect instance whose check gates the click.
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) link;
            Annotation ann = clickAnnotation;
            if (ann == null) {
                ann = PictureSixCommentButtonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = ann;
            }
            // Passes both the raw view and the join point, so aroundClick can fall back to v when
            // the join point has no arguments.
            aroundClick(this, v, link, clickIntervalAop, point, (ClickInterval) ann);
        } catch (Throwable e) {
            // Checked exceptions from getDeclaredMethod or the join point setup leave onClick
            // unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    public static final void aroundClick(PictureSixCommentButtonClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception exception) {
            // A failure to read the target is printed, and null goes to the check.
            exception.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                clickIntervalAop, value, target)) {
            try {
            if (proceedingJoinPoint.getArgs() != null) {
                performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                // Used only when getArgs() returns null; v is then passed directly.
                performClick(listener, v, proceedingJoinPoint);
            }
            try {
                Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                    // The tag stored under report_event_click_tag decides the event; its six
                    // fields go to ReportData.createClickData in order.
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
                // Any Throwable from performClick ends here after printing, so the report step is
                // skipped for that click.
                exception.printStackTrace();
            }
          }
        }

    public static final void performClick(PictureSixCommentButtonClickListener listener, View v,
                                           JoinPoint joinPoint) {
        // When the adapter has no item click listener the tap is ignored; the lookup is repeated
        // for the actual call.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onItemClick(listener.item, true, listener.posInfo);
        }
     }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and never fails, so the original Throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
