/*
 * Handles a tap on a comment list row. The click first has to pass the ClickInterval aspect's
 * check. Then the adapter's selection is set to index 0, its click listener is told the selected
 * index, and the row at this listener's position is redrawn. onClick wraps the view in an AspectJ
 * join point and hands it, with the aspect and a cached annotation, to onClickAdvice. After the
 * click work, the advice also reports click data from a ReportViewClick tag on the view. The join
 * point description and the annotation are static and shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommentClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart;

    //缓存 onClick 上的 ClickInterval 注解
    public static Annotation clickIntervalAnnotation;

    static {
        // Fills onClickStaticPart, which onClick needs from the very first click.
        initJoinPoints();
    }

    public final CommentListAdapter adapter;

    /**
     * Adapter position of the row this listener was created for; it is used only to redraw that
     * row.
     */
    public final int position;

    public CommentClickListener(CommentListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("AllCommentsAdapter.java", CommentClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.AllCommentsAdapter$1", "android.view.View", "v", "", "void"), 81);
    }

    //点击间隔检查通过后才执行点击逻辑，并上报点击数据
    public static final void onClickAdvice(CommentClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The annotation value, 500 here, and the target, which onClick sets to this listener, go
        // to the aspect's check. A failed target lookup leaves target null.
        long interval = annotation.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    handleClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                }
                else {
                    handleClick(listener, view, proceedingJoinPoint);
                }
                try {
                    // Reports only when the view's report_event_click_tag holds a ReportViewClick;
                    // exceptions from reporting are swallowed here.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args != null && args.length > 0 && args[0] != null){
                        Object tag = args[0] instanceof View ? ((View) args[0]).getTag(R.id.report_event_click_tag) : null;
                        if(tag == null || !(tag instanceof ReportViewClick)){
                            return;
                        }

                        ReportData.getInstance().createClickData(
                                ((ReportViewClick) tag).getEvent(),
                                ((ReportViewClick) tag).getFromPage(),
                                ((ReportViewClick) tag).getPosChain(),
                                ((ReportViewClick) tag).getPageBean(),
                                ((ReportViewClick) tag).getPosBean(),
                                ((ReportViewClick) tag).getEventBean()
                        );
                    }
                }catch (Exception e){

                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // this serves as both the join point's this and its target, and view is its only
            // argument, which onClickAdvice later reads back.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation clickAnnotation = clickIntervalAnnotation;
            // Lazy cache: reflection runs on the first click only, and every instance shares the
            // stored result.
            if (clickAnnotation == null) {
                clickAnnotation = CommentClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = clickAnnotation;
            }
            onClickAdvice(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) clickAnnotation);
        } catch (Throwable th) {
            // Rethrows whatever the reflective lookup or the advice raised, checked or not,
            // without onClick declaring it.
            throw sneakyThrow(th);
        }
    }

    public static final void handleClick(CommentClickListener listener, View view, JoinPoint joinPoint) {
        // The selection becomes 0 whatever position was clicked, and the listener receives
        // whatever selectedIndexOf reports after that.
        CommentListAdapter.setSelectedIndex(listener.adapter, 0);
        if (CommentListAdapter.clickListenerOf(listener.adapter) != null) {
            CommentListAdapter.clickListenerOf(listener.adapter).onPositionClick(CommentListAdapter.selectedIndexOf(listener.adapter));
        }
        // Runs whether or not a click listener is set.
        listener.adapter.notifyItemChanged(listener.position);
    }

    //不声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased T performs no check, so the original exception is thrown
        // unchanged.
        throw (T) thrown;
    }
}
