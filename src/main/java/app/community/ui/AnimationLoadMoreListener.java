/*
 * Handles an adapter's paging callbacks for AnimationFragment. loadMore asks the fragment's view
 * model for the next page, and tryAgain reloads the current page. Each callback builds an AspectJ
 * join point, reads its ClickInterval annotation once through reflection, and passes both to a
 * static handle method. That method runs the body only when ClickIntervalAop's check allows it.
 * Afterwards it reports a click if the join point's first argument is a View tagged with a
 * ReportViewClick. Exceptions from the body are printed and swallowed, while set-up failures are
 * rethrown unchecked.
 */
package app.community.ui;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.widget.linearrecyclerview.BaseAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class AnimationLoadMoreListener implements BaseAdapter.OnLoadMoreListener {
    /**
     * The fragment whose view model both callbacks drive. It is fixed at construction.
     */
    public final AnimationFragment fragment;
    /**
     * Static join point descriptions for loadMore and tryAgain. The static initializer builds them
     * once, before any callback runs. The cached annotation fields start null and are filled on
     * first use.
     */
    public static JoinPoint.StaticPart ajc$initializedPointcutloadMore = null;
    public static Annotation ajc$cachedAnnotationClickInterval1;
    public static JoinPoint.StaticPart ajc$initializedPointcuttryAgain = null;
    public static Annotation ajc$cachedAnnotationClickInterval2;

    static {
        // This runs before any instance exists, so both static parts are non-null by the time
        // makeJP uses them.
        ajc$initPointcuts();
    }

    public AnimationLoadMoreListener(AnimationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each callback is described as a void method execution with no parameters, which is why the
     * join points built from these parts carry no arguments.
     */
    public static void ajc$initPointcuts() {
        Factory factory = new Factory(
                "AnimationFragment.java", AnimationLoadMoreListener.class);
        ajc$initializedPointcutloadMore = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "loadMore",
                        "com.xiaomi.evrifen.view.fragment.AnimationFragment$8",
                        "", "", "", "void"),
                236);
        ajc$initializedPointcuttryAgain = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "tryAgain",
                        "com.xiaomi.evrifen.view.fragment.AnimationFragment$8",
                        "", "", "", "void"),
                242);
    }

    @Override
    @ClickInterval(500L)
    public void loadMore() {
        try {
            // The join point carries this listener as both this and target, and it has no
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$initializedPointcutloadMore, (Object) this, (Object) this);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // Reflection runs only while the cache is null; later calls reuse the stored
            // annotation. If the method cannot be found, getDeclaredMethod throws
            // NoSuchMethodException, which reaches the catch below.
            Annotation annotation = ajc$cachedAnnotationClickInterval1;
            if (annotation == null) {
                annotation = AnimationLoadMoreListener.class.getDeclaredMethod("loadMore", new Class[0]).getAnnotation(ClickInterval.class);
                ajc$cachedAnnotationClickInterval1 = (ClickInterval) annotation;
            }
            handleLoadMoreClick(this, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            // The original Throwable, checked or not, is rethrown without wrapping, so callers of
            // loadMore see the real exception.
            throw sneakyThrow(e);
        }
    }

    /**
     * Gate for loadMore. The value is the annotation's interval, 500 here. The join point's
     * target, which is this listener, is what the aspect's check receives. When check returns
     * false, neither the paging nor the click report happens.
     */
    public static final void handleLoadMoreClick(AnimationLoadMoreListener listener, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object proceedResult;
        long value = clickInterval.value();
        try {
            // If reading the target fails, check receives null instead.
            proceedResult = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            proceedResult = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, proceedResult)) {
            try {
                // Both branches call loadMoreData the same way, since it takes nothing from the
                // join point's arguments.
                if (proceedingJoinPoint.getArgs() != null) {
                    proceedingJoinPoint.getArgs();
                    loadMoreData(listener, proceedingJoinPoint);
                } else {
                    loadMoreData(listener, proceedingJoinPoint);
                }
                try {
                    // The loadMore join point was made without arguments, so args.length is zero
                    // here and no click data is created. This block only reports when a View is
                    // the first argument.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tagObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tagObject != null && (tagObject instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tagObject).getEvent(), ((ReportViewClick) tagObject).getFromPage(), ((ReportViewClick) tagObject).getPosChain(), ((ReportViewClick) tagObject).getPageBean(), ((ReportViewClick) tagObject).getPosBean(), ((ReportViewClick) tagObject).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Any Throwable from paging is printed and not rethrown, so the adapter never sees
                // it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Advances paging through the fragment's view model.
     */
    public static final void loadMoreData(AnimationLoadMoreListener listener, JoinPoint joinPoint) {
        AnimationFragment.getViewModel(listener.fragment).loadNextPage();
    }

    /**
     * The unchecked cast to T throws the Throwable unchanged while the signature declares no
     * checked exception. The RuntimeException return type exists only so callers can write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    @ClickInterval(500L)
    public void tryAgain() {
        try {
            // Same pattern as loadMore, but with the tryAgain static part and its own annotation
            // cache, so the two callbacks never share a cached annotation.
            JoinPoint joinPoint = Factory.makeJP(ajc$initializedPointcuttryAgain, (Object) this, (Object) this);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$cachedAnnotationClickInterval2;
            if (annotation == null) {
                annotation = AnimationLoadMoreListener.class.getDeclaredMethod("tryAgain", new Class[0]).getAnnotation(ClickInterval.class);
                ajc$cachedAnnotationClickInterval2 = (ClickInterval) annotation;
            }
            handleTryAgainClick(this, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Mirrors handleLoadMoreClick but runs retryAnimationLoad instead. The click report after it
     * is likewise skipped, because this join point also has no arguments.
     */
    public static final void handleTryAgainClick(AnimationLoadMoreListener listener, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        Object proceedResult;
        long value = clickInterval.value();
        try {
            proceedResult = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            proceedResult = null;
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, proceedResult)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    proceedingJoinPoint.getArgs();
                    retryAnimationLoad(listener, proceedingJoinPoint);
                } else {
                    retryAnimationLoad(listener, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        Object tagObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tagObject != null && (tagObject instanceof ReportViewClick)) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tagObject).getEvent(), ((ReportViewClick) tagObject).getFromPage(), ((ReportViewClick) tagObject).getPosChain(), ((ReportViewClick) tagObject).getPageBean(), ((ReportViewClick) tagObject).getPosBean(), ((ReportViewClick) tagObject).getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Calls loadCurrentPage on the fragment's view model.
     */
    public static final void retryAnimationLoad(AnimationLoadMoreListener listener, JoinPoint joinPoint) {
        AnimationFragment.getViewModel(listener.fragment).loadCurrentPage();
    }
}
