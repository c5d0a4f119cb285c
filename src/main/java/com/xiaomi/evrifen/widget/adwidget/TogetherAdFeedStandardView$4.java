/*
 * Handles taps on the two-image layout's close label, which TogetherAdFeedStandardView.bindView
 * wires to it. onClick wraps the call as a join point and hands it to doClickAdvice, together with
 * the ClickIntervalAop aspect and the @ClickInterval annotation on onClick. The aspect's check
 * lets the tap through or drops it. A tap that passes runs doClick on the owner, then reports to
 * ReportData when the clicked view holds a ReportViewClick tag. The static join point is created
 * when the class loads, and the annotation is read once on the first click and reused by all
 * instances.
 */
package com.xiaomi.evrifen.widget.adwidget;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class TogetherAdFeedStandardView$4 implements View.OnClickListener {
    public static Annotation clickAnnotation;
    /**
     * Set when the class loads through preClinit; onClick creates each join point from this shared
     * description.
     */
    public static JoinPoint.StaticPart joinPoint = null;
    public final TogetherAdFeedStandardView owner;

    public TogetherAdFeedStandardView$4(final TogetherAdFeedStandardView owner) {
        this.owner = owner;
    }

    public static void preClinit() {
        final Factory factory = new Factory("TogetherAdFeedStandardView.java", TogetherAdFeedStandardView$4.class);
        TogetherAdFeedStandardView$4.joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.adwidget.TogetherAdFeedStandardView$4", "android.view.View", "v", "", "void"), 244);
    }

    static {
        preClinit();
    }

    public static final void doClick(final TogetherAdFeedStandardView$4 listener, final View view, final JoinPoint joinPoint) {
        // This hides the whole ad view, not just the two-image container.
        // adMetaData and adType stay as they are. The owner's loadListener then gets close().
        listener.owner.setVisibility(View.GONE);
        if (listener.owner.loadListener != null) {
            listener.owner.loadListener.close();
        }
    }

    public static final void doClickAdvice(final TogetherAdFeedStandardView$4 listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop clickIntervalAop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval clickInterval) {
        final long value = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Returning here on false skips everything: the view keeps showing, close() is not called
        // and no click is reported.
        if (!ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
            return;
        }
        try {
            // makeJP was given the tapped view as the sole argument, so args[0] is that view; the
            // parameter is used only for a null array.
            if (proceedingJoinPoint.getArgs() != null) {
                doClick(listener, (View)proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }
            else {
                doClick(listener, view, proceedingJoinPoint);
            }
            // Reporting follows the hide inside its own try, so an exception while reporting is
            // ignored and the close remains.
            try {
                final Object[] args = proceedingJoinPoint.getArgs();
                if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                    final Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                    if (tag != null && tag instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick)tag).getEvent(), ((ReportViewClick)tag).getFromPage(), ((ReportViewClick)tag).getPosChain(), ((ReportViewClick)tag).getPageBean(), ((ReportViewClick)tag).getPosBean(), ((ReportViewClick)tag).getEventBean());
                    }
                }
            }
            catch (Exception ex) {}
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @ClickInterval(500L)
    @Override
    public void onClick(final View view) {
        try {
            // With the listener as both this and target, getTarget returns the listener when check
            // is called.
            final JoinPoint currentJoinPoint = Factory.makeJP(TogetherAdFeedStandardView$4.joinPoint, this, this, view);
            final ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            final ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)currentJoinPoint;
            Annotation annotation = TogetherAdFeedStandardView$4.clickAnnotation;
            if (annotation == null) {
                annotation = TogetherAdFeedStandardView$4.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                TogetherAdFeedStandardView$4.clickAnnotation = annotation;
            }
            doClickAdvice(this, view, currentJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval)annotation);
        }
        catch (Throwable thrown) {
            // Errors while creating the join point or reading the annotation escape onClick
            // unchanged, even checked ones.
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出异常, 不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The generic cast is erased and checks nothing; the return type just lets the caller use
        // throw.
        throw (T) thrown;
    }
}
