/*
 * Forwards a tap on a community item's like control to the adapter's item click listener with the
 * article id and the inverse of the item's current liked state. Each click becomes a join point
 * built from the static part set at class load. aroundClick consults the aspect's check with the
 * cached ClickInterval value and, if allowed, calls performClick. It then reports the click from
 * the view's ReportViewClick tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PictureOneLikeClickListener implements View.OnClickListener {
    /**
     * Read on every click, so the like state sent reflects the item's status at the moment of the
     * tap.
     */
    public final CommunityListItemBean item;
    public final CommunityListAdapter adapter;

    public PictureOneLikeClickListener(CommunityListAdapter adapter, CommunityListItemBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    /**
     * Shared by all instances and set once when the class is initialized.
     */
    public static JoinPoint.StaticPart clickStaticPart;

    static {
        initPointcuts();
    }

    public static void initPointcuts() {
        Factory factory = new Factory("CommunityListAdapter.java",
                PictureOneLikeClickListener.class);
        clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$13", "android.view.View",
                        "v", "", "void"), 530);
    }

    /**
     * Caches the onClick annotation, so the reflective lookup happens only while this is still
     * null.
     */
    public static Annotation clickAnnotation;

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            JoinPoint link = Factory.makeJP(clickStaticPart, this,
                    this, v);
            // Singleton aspect whose check decides below whether this click proceeds.
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint point = (ProceedingJoinPoint) link;
            Annotation ann = clickAnnotation;
            if (ann == null) {
                ann = PictureOneLikeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = ann;
            }
            // The same View is passed both as v and as the join point's single argument.
            aroundClick(this, v, link, clickIntervalAop, point, (ClickInterval) ann);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void aroundClick(PictureOneLikeClickListener listener, View v, JoinPoint joinPoint,
            ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // Read from the annotation on onClick, 500 here, and passed to the check together with the
        // target.
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                clickIntervalAop, value, target)) {
            try {
            // The array holds the one argument given to makeJP, so the cast to View sees either v
            // or null.
            if (proceedingJoinPoint.getArgs() != null) {
                performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            } else {
                performClick(listener, v, proceedingJoinPoint);
            }
            try {
                Object[] args = proceedingJoinPoint.getArgs();
                // Only a non-null View as the first argument can carry a report tag.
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
                // Also catches a NullPointerException from a missing status info in performClick;
                // the trace is printed and the report is skipped.
                exception.printStackTrace();
            }
          }
        }

    public static final void performClick(PictureOneLikeClickListener listener, View v,
                                           JoinPoint joinPoint) {
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // Example: an item whose status says liked sends false, and an unliked one sends true;
            // the item itself is not changed here.
            CommunityListAdapter.getItemClickListener(listener.adapter).onLikeClick(listener.item.getArticleId(), !listener.item.getStatusInfo().getIsLiked());
        }
     }

    // rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the argument unchanged; the inferred RuntimeException type keeps checked
        // exceptions from needing a declaration.
        throw (T) thrown;
    }
}
