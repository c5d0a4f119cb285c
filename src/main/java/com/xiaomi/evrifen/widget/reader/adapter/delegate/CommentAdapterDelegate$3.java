/*
 * Handles a tap on the next-chapter button of the reader's comment item. It forwards the current
 * mReaderInfo to the enclosing delegate's listener through onClickNextChapter, but only when the
 * @ClickInterval(500) check allows it. onClick assembles an AspectJ join point from the ajc$tjp_0
 * static part, which ajc$preClinit creates when the class loads. It passes that,
 * ClickIntervalAop's instance and the lazily cached annotation to onClick_aroundBody1$advice. The
 * advice calls onClick_aroundBody0 when the check returns true, then records a click event if the
 * view has a report tag.
 */
package com.xiaomi.evrifen.widget.reader.adapter.delegate;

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

public class CommentAdapterDelegate$3 implements View.OnClickListener {
    /**
     * The delegate whose listener and mReaderInfo are looked up at each tap rather than stored
     * here.
     */
    public final CommentAdapterDelegate this$0;
    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Prepares ajc$tjp_0 at class load so every onClick has a static part to build its join
        // point from.
        ajc$preClinit();
    }

    public CommentAdapterDelegate$3(CommentAdapterDelegate delegate) {
        this.this$0 = delegate;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommentAdapterDelegate.java", CommentAdapterDelegate$3.class);
        // Signature of onClick (a single View, returning void), attached to each join point made
        // from ajc$tjp_0.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.reader.adapter.delegate.CommentAdapterDelegate$3", "android.view.View", "v", "", "void"),
                119);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        // Wrapping everything lets the reflective lookup's checked exception, or any other
        // Throwable, escape through rethrow without changing onClick's declared signature.
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = CommentAdapterDelegate$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            onClick_aroundBody1$advice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow always throws, and the throw keyword only ends the catch block for Java's
            // flow rules.
            throw rethrow(throwable);
        }
    }

    public static final void onClick_aroundBody0(CommentAdapterDelegate$3 listener, View view, JoinPoint joinPoint) {
        // Nothing happens unless both the listener and mReaderInfo are set, for example while
        // setReaderInfo has not yet been called.
        if (listener.this$0.onCommentClickListener != null && listener.this$0.mReaderInfo != null) {
            listener.this$0.onCommentClickListener.onClickNextChapter(listener.this$0.mReaderInfo);
        }
    }

    // Runs the body only when ClickIntervalAop allows the click, then reports it
    public static final void onClick_aroundBody1$advice(CommentAdapterDelegate$3 listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // 500 for this method, passed along with the target to the aspect's check.
        long value = clickInterval.value();
        Object target;
        try {
            // A target lookup failure is printed and the check proceeds with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                Object[] args = proceedingJoinPoint.getArgs();
                // The join point's argument list takes precedence, and the onClick parameter is
                // used only when getArgs yields null.
                if (args != null) {
                    onClick_aroundBody0(listener, (View) args[0], proceedingJoinPoint);
                } else {
                    onClick_aroundBody0(listener, view, proceedingJoinPoint);
                }
                // Exceptions from reporting are ignored without printing, while the outer catch
                // prints only failures of the navigation call.
                try {
                    Object[] args2 = proceedingJoinPoint.getArgs();
                    // Requires the tapped View to carry a ReportViewClick under
                    // R.id.report_event_click_tag; any other tag, or none, means no report.
                    if (args2 != null && args2.length > 0 && args2[0] != null && (args2[0] instanceof View)) {
                        Object tag = ((View) args2[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable pass through unchanged without being
        // declared.
        throw (T) thrown;
    }
}
