/*
 * Handles a click on a cartoon block in the discover list. onClick builds an AspectJ join point
 * around the clicked view, loads its own @ClickInterval value, and passes both to
 * clickWithIntervalWithAnnotate. When ClickIntervalAop's check passes, dispatchCartoonClick
 * forwards the block's id and title to the adapter's click listener, but only for blocks whose
 * more-button flag is 1. After that, a click event is reported if the view carries a report tag.
 * The join-point description and the annotation cache are static, so every instance shares them.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.block.BlockCartoon;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BlockCartoonClickListener implements View.OnClickListener {

    /**
     * Adapter whose click listener, read through DiscoverAdapter.getClickListener, receives the
     * more click.
     */
    public final DiscoverAdapter adapter;
    /**
     * Block supplying the more-button flag, id and title.
     */
    public final BlockCartoon cartoon;

    public BlockCartoonClickListener(DiscoverAdapter adapter, BlockCartoon cartoon) {
        this.adapter = adapter;
        this.cartoon = cartoon;
    }


    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // This listener is both this and target, and v is the single argument, so getArgs()[0]
        // returns v.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickIntervalAop aop = ClickIntervalAop.aspectOf();
        try {
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // Reflection runs only while the static cache is empty; after the first click the
            // cached annotation is reused, and a NoSuchMethodException from the lookup is rethrown
            // unchecked below.
            if (annotation == null) {
                annotation = BlockCartoonClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            ClickInterval annotate = (ClickInterval) annotation;
            clickWithIntervalWithAnnotate(this, v, joinPoint, aop, pjp, annotate);
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    /**
     * Set once by ajc$preClinit during class initialisation and reused for every join point made
     * in onClick.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0 = null;

    /**
     * Describes onClick with its View parameter v and void return; the static block calls it so
     * the static part exists before any click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverAdapter.java", BlockCartoonClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverAdapter$6", "android.view.View", "v", "", "void"), 426);
    }

    static {
        BlockCartoonClickListener.ajc$preClinit();
    }

    public static final void dispatchCartoonClick(BlockCartoonClickListener listener, View v, JoinPoint joinPoint) {
        // A block whose flag is anything other than 1 ignores the click entirely.
        if (listener.cartoon.getMoreBtn() == 1) {
            if (DiscoverAdapter.getClickListener(listener.adapter) != null) {
                // The numeric id is turned into a String before it is passed on, for example 42
                // becomes "42".
                DiscoverAdapter.getClickListener(listener.adapter).onMoreClick(String.valueOf(listener.cartoon.getId()), listener.cartoon.getTitle());
            }
        }
    }

    // 点击间隔校验通过后才执行点击逻辑，并上报点击事件
    public static final void clickWithIntervalWithAnnotate(BlockCartoonClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotate) {
        // The annotation on onClick gives 500 here.
        long interval = annotate.value();
        Object object = null;
        try {
            // getTarget returns this listener, which the aspect's check receives alongside the
            // interval.
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result from the check drops the click silently, with neither dispatch nor
        // report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, object)) {
            try {
                // The args array is the one built from v in onClick, so both branches pass the
                // same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    dispatchCartoonClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    dispatchCartoonClick(listener, v, proceedingJoinPoint);
                }
                try {
                    Object temp = null;
                    //参数是OnClick方法体的参数
                    if (proceedingJoinPoint.getArgs() != null && proceedingJoinPoint.getArgs().length > 0 && proceedingJoinPoint.getArgs()[0] != null && proceedingJoinPoint.getArgs()[0] instanceof View) {
                        // The report tag is read from the clicked view after dispatch; a dispatch
                        // exception jumps past this to the outer catch.
                        temp = ((View) proceedingJoinPoint.getArgs()[0]).getTag(R.id.report_event_click_tag);
                    }
                    ReportViewClick reportViewClick = null;
                    if (temp != null && (temp instanceof ReportViewClick)) {
                        reportViewClick = (ReportViewClick) temp;
                        // A missing or differently typed tag reports nothing; any exception while
                        // reporting is discarded by the empty catch.
                        ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Dispatch failures are printed and swallowed, so no exception reaches the caller
                // of onClick.
                e.printStackTrace();
            }
        }
    }

    // 不声明受检异常地原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Casting to the type variable hides the checked type, so any Throwable is rethrown as is;
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
