/*
 * Hides the container of a TodayAdCoverBinding when the view is tapped, but only when a
 * click-interval check allows it. onClick wraps the click in an AspectJ join point, reads its own
 * @ClickInterval value once into a static cache and passes both to runIntervalChecked. That method
 * asks ClickIntervalAop whether the click may proceed. If so, it calls hideAnimationView and then
 * records a click event when the view carries a ReportViewClick tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import app.databinding2.TodayAdCoverBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AnimationHideClickListener2 implements View.OnClickListener {
    public final AnimationListAdapter adapter;
    /**
     * Binding whose container view is the one hidden by hideAnimationView.
     */
    public final TodayAdCoverBinding animationView;

    public AnimationHideClickListener2(AnimationListAdapter adapter, TodayAdCoverBinding animationView) {
        this.adapter = adapter;
        this.animationView = animationView;
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // The join point holds this listener as both this and target, and v as its only
            // argument, so getArgs later yields an array whose first element is v.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = cachedAnnotation;
            // Reflection runs only while the static cache is null, and the annotation it finds is
            // then shared by every instance of this class.
            if (annotation == null) {
                annotation = AnimationHideClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedAnnotation = annotation;
            }
            runIntervalChecked(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only marks the path as ended, and
            // the original Throwable, such as a NoSuchMethodException from the lookup, reaches the
            // caller unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The field initializer sits above the static block; if the order were swapped, the = null
     * would run last and wipe the part built by initJoinPoint.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoint();
    }

    public static void initJoinPoint() {
        Factory fac = new Factory("AnimationAdapter.java", AnimationHideClickListener2.class);
		clickJoinPoint = fac.makeSJP("method-execution", 
            fac.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AnimationAdapter$23", "android.view.View", "v", "", "void"), 762);
    }

    public static Annotation cachedAnnotation;

    // Runs the click only if the interval check passes, then reports the click tagged on the view
    public static final void runIntervalChecked(AnimationHideClickListener2 listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        // For @ClickInterval(500) this is 500, widened to long for the check.
        long intervalValue = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a true result lets the click run; on false neither the hide nor the report happens.
        boolean allowed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalValue, target);
        if (allowed) {
         	try {
                if (proceedingJoinPoint.getArgs() != null){
     				hideAnimationView(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
     				hideAnimationView(listener, v, proceedingJoinPoint);
                }
                // Reporting runs only if the hide returned normally, since an exception there
                // jumps to the outer catch; errors while reporting are swallowed here and never
                // reach that catch.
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

    public static final void hideAnimationView(AnimationHideClickListener2 listener, View view, JoinPoint joinPoint) {
        // GONE takes the container out of layout, so the space it used is freed rather than left
        // blank as with INVISIBLE.
        listener.animationView.container.setVisibility(View.GONE);
    }

    // Lets the checked exceptions of the reflective lookup pass without being declared
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
