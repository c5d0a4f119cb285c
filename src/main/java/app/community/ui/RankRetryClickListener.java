/*
 * Handles a click on the rank page's retry view, throttled by a click-interval aspect and followed
 * by click reporting. onClick wraps the view in an AspectJ join point built from the static
 * joinPoint, gets the aspect and the cached ClickInterval annotation, and calls
 * onClick_aroundBody1. When the aspect's check passes, refreshRank asks the fragment's view model
 * to filter comics again for its rank id. The click is then reported from the view's report tag.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.viewmodel.RankViewModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class RankRetryClickListener implements View.OnClickListener {

        /**
         * Static description of onClick's execution, shared by all instances and set by
         * initPointcut at class load.
         */
        public static JoinPoint.StaticPart joinPoint = null;
        /**
         * Null until the first click; after that onClick reuses the annotation without reflection.
         */
        public static Annotation cachedAnnotation;

        static {
            initPointcut();
        }

        public final RankSubFragment fragment;

        public RankRetryClickListener(RankSubFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Runs refreshRank only when the interval check passes. A failed target lookup leaves target
         * null. Body errors are printed and not rethrown. Report errors are swallowed.
         */
        public static final void onClick_aroundBody1(RankRetryClickListener rankRetryClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
            // A missing annotation makes clickInterval null and fails here, before any try block,
            // so the error reaches onClick's caller.
            long value = clickInterval.value();
            Object target = null;
            try {
                target = proceedingJoinPoint.getTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
                try {
                    // The join point always carries the clicked view as its only argument, so both
                    // branches pass the same view.
                    if (proceedingJoinPoint.getArgs() != null) {
                        refreshRank(rankRetryClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                    } else {
                        refreshRank(rankRetryClickListener, view, proceedingJoinPoint);
                    }
                    try {
                        Object[] args = proceedingJoinPoint.getArgs();
                        // The report step needs a non-null View first argument whose report tag is
                        // a ReportViewClick. Anything else is skipped silently.
                        if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag != null && (tag instanceof ReportViewClick)) {
                                ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                            }
                        }
                    } catch (Exception unused) {
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }

        /**
         * Builds the static part that describes onClick for the aspect and is called once from the
         * static initializer.
         */
        public static void initPointcut() {
            Factory factory = new Factory("RankSubFragment.java", RankRetryClickListener.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.RankSubFragment$3", "android.view.View", "v", "", "void"), 111);
        }

        /**
         * Repeats the request onFirstVisible makes, using the rank id read from the fragment's
         * arguments. The view model is cast because the fragment's getter returns the base type.
         */
        public static final void refreshRank(RankRetryClickListener rankRetryClickListener, View view, JoinPoint joinPoint) {
            ((RankViewModel) RankSubFragment.getViewModel(rankRetryClickListener.fragment)).filterComics(RankSubFragment.getRankId(rankRetryClickListener.fragment));
        }

        @Override
        @ClickInterval(500)
        public void onClick(View view) {
            try {
                // Each click gets its own join point, with this listener as both this and target.
                JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, view);
                ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint2;
                Annotation annotation = cachedAnnotation;
                if (annotation == null) {
                    // The annotation is looked up once and cached
                    annotation = RankRetryClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                    cachedAnnotation = annotation;
                }
                onClick_aroundBody1(this, view, joinPoint2, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * The cast to T is erased, so any Throwable, checked or not, leaves onClick unchanged.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

}
