/*
 * Handles a click on the find-cartoon list's reload control, throttled by a click-interval aspect
 * and followed by click reporting. onClick wraps the clicked view in an AspectJ join point built
 * from the static joinPoint. It fetches the aspect and the cached ClickInterval annotation and
 * passes them to onClick_aroundBody1. That method asks the aspect whether enough time has passed,
 * calls refreshList and then reports the click from the view's report tag.
 */
package app.community.ui;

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

public class FindCartoonListClickListener implements View.OnClickListener {

        /**
         * Static description of the onClick execution, shared by all instances and set once by
         * initPointcut.
         */
        public static JoinPoint.StaticPart joinPoint = null;
        /**
         * Null until the first click, then holds onClick's ClickInterval annotation for later
         * clicks.
         */
        public static Annotation cachedAnnotation;

        static {
            // Static initialization runs before any instance exists, so joinPoint is set before
            // onClick can use it.
            initPointcut();
        }

        public final FindCartoonListFragment fragment;

        public FindCartoonListClickListener(FindCartoonListFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Runs the body only when the interval check passes. A failed target lookup leaves target
         * null. Body errors are printed and not rethrown. The report step runs afterwards and its
         * exceptions are swallowed.
         */
        public static final void onClick_aroundBody1(FindCartoonListClickListener findCartoonListClickListener, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
            // The annotation must be present. A null clickInterval fails here, outside every try
            // block, and the error reaches onClick's caller.
            long value = clickInterval.value();
            Object target = null;
            try {
                target = proceedingJoinPoint.getTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
                try {
                    // onClick builds the join point with the view as its only argument, so both
                    // branches pass the same view.
                    if (proceedingJoinPoint.getArgs() != null) {
                        refreshList(findCartoonListClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                    } else {
                        refreshList(findCartoonListClickListener, view, proceedingJoinPoint);
                    }
                    try {
                        Object[] args = proceedingJoinPoint.getArgs();
                        // Only a non-null View first argument is reported, and only when its
                        // report tag is a ReportViewClick. Its six fields go to the shared
                        // ReportData instance.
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
         * Describes onClick's execution for the aspect and runs once from the static initializer.
         */
        public static void initPointcut() {
            Factory factory = new Factory("FindCartoonListFragment.java", FindCartoonListClickListener.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.FindCartoonListFragment$1", "android.view.View", "v", "", "void"), 72);
        }

        public static final void refreshList(FindCartoonListClickListener findCartoonListClickListener, View view, JoinPoint joinPoint) {
            // With no filters nothing happens. Otherwise the loading view starts, the adapter
            // switches to its refresh state and the request is reset, in that order.
            if (FindCartoonListFragment.getViewModel(findCartoonListClickListener.fragment).getFilters() != null) {
                FindCartoonListFragment.getBinding(findCartoonListClickListener.fragment).loadingView.startLoading();
                FindCartoonListFragment.getAdapter(findCartoonListClickListener.fragment).startToRefreshState();
                FindCartoonListFragment.getViewModel(findCartoonListClickListener.fragment).resetRequest();
            }
        }

        @Override
        @ClickInterval(500)
        public void onClick(View view) {
            try {
                // Each click gets a fresh join point that carries this listener as both this and
                // target.
                JoinPoint joinPoint2 = Factory.makeJP(joinPoint, this, this, view);
                ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint2;
                Annotation annotation = cachedAnnotation;
                if (annotation == null) {
                    // The annotation is looked up once and cached
                    annotation = FindCartoonListClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                    cachedAnnotation = annotation;
                }
                onClick_aroundBody1(this, view, joinPoint2, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * T is erased at runtime, so the original Throwable is thrown unchanged, even a checked
         * one that onClick cannot declare. The RuntimeException return type only lets callers
         * write throw.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

}
