/*
 * Adds a tapped community tag to the label screen's selection, with ClickIntervalAop gating the
 * tap through an AspectJ join point built by hand. Each listener is bound to one position in a tag
 * list and to a holder object whose activity gives access to the LabelActivity view model. onClick
 * builds the join point and fetches the cached annotation. onClickAdvice runs the interval check,
 * the body and then tag-based reporting. onClickBody either adds the tag or shows a limit toast.
 */
package app.ui.listener;

import android.view.View;

import app.upload.util.ToastUtils;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.LabelActivity;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LabelTagClickListener implements View.OnClickListener {
    /**
     * Its activity field is the route to the view model that onClickBody reads and updates.
     */
    public final CommunityTagObserver2 tagHolder;
    /**
     * A raw list; the element at position is cast to CommunityTagBean when it is added, so it must
     * hold that type.
     */
    public final List tags;
    /**
     * Fixed at construction, so it must still index tags when the tap happens; an out-of-range
     * index throws inside onClickBody, and onClickAdvice prints and drops that error.
     */
    public final int position;

    public LabelTagClickListener(CommunityTagObserver2 tagHolder, List tags, int position) {
        this.tagHolder = tagHolder;
        this.tags = tags;
        this.position = position;
    }

    /**
     * Created once in the static initializer and reused by every tap.
     */
    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initStaticPart();
    }

    public static void initStaticPart() {
        Factory factory = new Factory("LabelActivity.java", LabelTagClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.LabelActivity$1$1", "android.view.View", "v", "", "void"), 87);
    }

    /**
     * Null until the first tap, then caches the result of the reflective lookup.
     */
    public static Annotation clickIntervalAnnotation;

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try
        {
            // The listener serves as both this and the target; v is the lone argument.
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null)
            {
                annotation = LabelTagClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this,v,joinPoint,aop,proceedingJoinPoint,(ClickInterval)annotation);
        }
        catch (Throwable throwable)
        {
            // Only errors from join-point setup or the annotation lookup reach here; the advice
            // catches everything else.
            throw rethrow(throwable);
        }
    }

    // Runs the click body only when the interval check passes, then reports the view's click tag
    public static final void onClickAdvice(LabelTagClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A rejected tap returns without adding a tag or reporting.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
        if (allowed) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                   onClickBody(listener,(View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(listener,view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // Reporting happens after the tag is added, and only for a view tagged
                        // with a ReportViewClick; failures in this block are ignored.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(),
                                    ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),
                                    ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(),
                                    ((ReportViewClick) tag).getEventBean());
                            return;
                        }
                    }
                } catch (Exception e) { /* do nothing */ }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static final void onClickBody(LabelTagClickListener listener, View view, JoinPoint joinPoint) {
        // The selection grows only while it holds fewer than 10 tags: with 9 selected, a tap adds
        // a tenth, and with 10 the toast appears instead. A null selection list also leads to the
        // toast.
        if (LabelActivity.getViewModel(listener.tagHolder.activity).getSelectedTags() != null &&
                LabelActivity.getViewModel(listener.tagHolder.activity).getSelectedTags().size() < 10) {
            LabelActivity.getViewModel(listener.tagHolder.activity).addTag((CommunityTagBean) listener.tags.get(listener.position));
        } else {
            ToastUtils.show(R.string.select_label_so_more);
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
