/*
 * Handles a click on a discover-page block. After tracking an analytics event named after the
 * block title, it passes the block's first cartoon and its position info to the adapter's click
 * listener. onClick wraps the view in an AspectJ join point, gets the click-interval aspect and
 * the cached ClickInterval annotation, and calls onClick_aroundBody1$advice. That method runs
 * onClick_aroundBody0, the click body, only when the interval check passes, and then reports the
 * click from the view's report tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.bean.mistat.MiStatParamsBuilder;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;
import com.xiaomi.stat.MiStat;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class BlockCartoonClickListener2 implements View.OnClickListener {

        /**
         * Set once by initPointcut; every click wraps it in a new join point.
         */
        public static JoinPoint.StaticPart joinPoint = null;
        /**
         * Filled on the first click, so later clicks skip the reflective annotation lookup.
         */
        public static Annotation cachedAnnotation;

        static {
            initPointcut();
        }

        /**
         * Adapter whose click listener receives the cartoon. It is read at click time, so a
         * listener set after binding is still used.
         */
        public final DiscoverAdapter callback;
        /**
         * Block whose first list entry is the cartoon passed on and whose title names the tracked
         * module.
         */
        public final BlockCartoon block;
        /**
         * Position info forwarded unchanged together with the cartoon.
         */
        public final ReportPosInfo posInfo;

        public BlockCartoonClickListener2(DiscoverAdapter callback, BlockCartoon block, ReportPosInfo posInfo) {
            this.callback = callback;
            this.block = block;
            this.posInfo = posInfo;
        }

        public static final void onClick_aroundBody0(BlockCartoonClickListener2 blockCartoonClickListener2, View view, JoinPoint joinPoint) {
            // Both the first cartoon and the adapter's listener must be non-null. Otherwise the
            // click does nothing and no event is tracked.
            if (blockCartoonClickListener2.block.getList().get(0) != null && DiscoverAdapter.getClickListener(blockCartoonClickListener2.callback) != null) {
                // The module value is a fixed prefix joined to the block title, so each block is
                // tracked separately.
                MiStat.trackEvent("click_hits", new MiStatParamsBuilder().putString("module", "发现页_" + blockCartoonClickListener2.block.getTitle()).get());
                DiscoverAdapter.getClickListener(blockCartoonClickListener2.callback).onCartoonClick(blockCartoonClickListener2.block.getList().get(0), blockCartoonClickListener2.posInfo);
            }
        }

        /**
         * The interval comes from the annotation, which is 500 here. If the target lookup fails,
         * target stays null and the check still runs. Arguments from the join point take precedence
         * over the view parameter. Any Throwable from the body is printed and not rethrown.
         */
        public static final void onClick_aroundBody1$advice(BlockCartoonClickListener2 blockCartoonClickListener2, View view, JoinPoint joinPoint, ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
            long value = clickInterval.value();
            Object target = null;
            try {
                target = proceedingJoinPoint.getTarget();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop, value, target)) {
                try {
                    if (proceedingJoinPoint.getArgs() != null) {
                        onClick_aroundBody0(blockCartoonClickListener2, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                    } else {
                        onClick_aroundBody0(blockCartoonClickListener2, view, proceedingJoinPoint);
                    }
                    try {
                        Object[] args = proceedingJoinPoint.getArgs();
                        // Reporting needs a non-null View first argument and a ReportViewClick
                        // under report_event_click_tag. Failures here are swallowed and do not
                        // affect the click already handled.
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
            Factory factory = new Factory("DiscoverAdapter.java", BlockCartoonClickListener2.class);
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$7", "android.view.View", "v", "", "void"), 447);
        }

        @Override
        @ClickInterval(500)
        public void onClick(View view) {
            try {
                // This listener is both this and target, and the clicked view is the only
                // argument.
                JoinPoint thisJoinPoint = Factory.makeJP(joinPoint, this, this, view);
                ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
                Annotation annotation = cachedAnnotation;
                if (annotation == null) {
                    // The annotation is looked up once and cached
                    annotation = BlockCartoonClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                    cachedAnnotation = annotation;
                }
                // A null annotation would reach the advice and fail on clickInterval.value(), so
                // onClick must keep its @ClickInterval.
                onClick_aroundBody1$advice(this, view, thisJoinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * T is erased at runtime, so the Throwable is rethrown as is, checked ones included.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

}
