/*
 * Handles taps on the top bar's comment icon. onClick creates a join point and passes it to
 * onClickAdvice. onClickAdvice runs onClickBody only when ClickIntervalAop's check, given the
 * annotated interval and the target, returns true. onClickBody calls onClickComment on the owning
 * ReaderTopView's onClickTopListener, and the tap is then reported from the ReportViewClick tag on
 * the view. The annotation cache and the static part are static fields shared by every instance.
 */
package com.xiaomi.evrifen.widget.reader;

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

public class ReaderTopView$3 implements View.OnClickListener {
   public static Annotation clickIntervalAnnotation;
   public static JoinPoint.StaticPart onClickStaticPart;

   /**
    * The owning bar, through which the comment callback is reached on each click.
    */
   public final ReaderTopView this$0;

   static {
      // Ensures onClickStaticPart exists before the first onClick, which passes it to
      // Factory.makeJP.
      initJoinPointStaticPart();
   }

   public ReaderTopView$3(ReaderTopView view) {
      super();
      this.this$0 = view;
   }

   public static void initJoinPointStaticPart() {
      Factory factory = new Factory("ReaderTopView.java", ReaderTopView$3.class);
      onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.widget.reader.ReaderTopView$3", "android.view.View", "v", "", "void"), 102);
   }

   public static final void onClickBody(ReaderTopView$3 listener, View view, JoinPoint joinPoint) {
      if(listener.this$0.onClickTopListener != null) {
         // No-op while the bar's listener is still null.
         listener.this$0.onClickTopListener.onClickComment();
      }

   }

   // 点击间隔检查通过后执行点击，并上报点击事件
   public static final void onClickAdvice(ReaderTopView$3 listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
      long interval = clickInterval.value();

      Object target;
      try {
         // If getTarget throws, the check still runs, with a null target.
         target = proceedingJoinPoint.getTarget();
      } catch (Exception e) {
         e.printStackTrace();
         target = null;
      }

      // When this returns false, the tap is discarded with no callback and no report.
      if(ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
         try {
            if(proceedingJoinPoint.getArgs() == null) {
               onClickBody(listener, view, proceedingJoinPoint);
            } else {
               // getArgs comes from the join point created in onClick, whose single argument is
               // the tapped view.
               onClickBody(listener, (View)proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
            }

            // Reporting is attempted only when onClickBody completes. The tag must be a
            // ReportViewClick; any other tag value is ignored.
            try {
               Object[] args = proceedingJoinPoint.getArgs();
               if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                  Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                  if (tag != null && tag instanceof ReportViewClick) {
                     ReportViewClick click = (ReportViewClick) tag;
                     ReportData.getInstance().createClickData(click.getEvent(), click.getFromPage(), click.getPosChain(), click.getPageBean(), click.getPosBean(), click.getEventBean());
                  }
               }
            } catch (Exception e) {
               // 上报失败不影响点击
            }
         } catch (Throwable e) {
            // The comment callback's errors stop here after printing, so the view's click dispatch
            // is not interrupted.
            e.printStackTrace();
         }
      }

   }

   @Override
   @ClickInterval(500L)
   public void onClick(View view) {
      try {
         // The listener is both the executing object and the target of the join point.
         JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
         ClickIntervalAop aop = ClickIntervalAop.aspectOf();
         ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
         Annotation annotation = clickIntervalAnnotation;
         if (annotation == null) {
            // The reflective result is written back to the static field so later clicks skip this
            // lookup.
            annotation = ReaderTopView$3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            clickIntervalAnnotation = annotation;
         }
         onClickAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
      } catch (Throwable throwable) {
         // Reached only for failures in building the join point or reading the annotation.
         throw rethrow(throwable);
      }
   }

   // 不声明受检异常直接重新抛出
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
