/*
 * Turns a click on a community list item's like control into a request to flip its like state. The
 * click is gated by the interval aspect and then reported. onClick builds a join point from the
 * static part made in the static initializer and caches this method's ClickInterval annotation in
 * a static field on first use. It then hands both to onClickAdvice. That method runs the aspect's
 * check with the annotation value and the join point target; on true it calls toggleLike and then
 * reports any ReportViewClick stored on the view. Errors after the check are printed and
 * swallowed; errors before it are rethrown unchecked.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityLikeClickListener implements View.OnClickListener {
    /**
     * Source of the item click listener, fetched at click time rather than at construction.
     */
    public final CommunityListAdapter adapter;
    /**
     * Item whose article id and current like flag are read on every click.
     */
    public final CommunityListItemBean listItem;

    public CommunityLikeClickListener(CommunityListAdapter adapter, CommunityListItemBean listItem) {
        this.adapter = adapter;
        this.listItem = listItem;
    }
    
    /**
     * Stays null until the first click on any instance, then holds the annotation for all later
     * clicks.
     */
    public static Annotation clickIntervalAnnotation;
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    
    static {
        initJoinPointStaticPart();
    }
    
    public static void initJoinPointStaticPart() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityLikeClickListener.class);
        // Records a public void onClick(View v) execution; onClick wraps each click in a join
        // point carrying this static part.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$61", "android.view.View", "v", "", "void"), 1210);
    }
    
    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        JoinPoint joinPoint = null;
        try {
            // Passing this as both executing object and target, with v as the single argument,
            // makes the later getArgs()[0] the clicked view.
            joinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CommunityLikeClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            onClickAdvice(this, v, joinPoint, ClickIntervalAop.aspectOf(), (ProceedingJoinPoint) joinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    public static final void onClickAdvice(CommunityLikeClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long intervalTime = clickInterval.value();
        
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception targetException) {
            targetException.printStackTrace();
        }
        // A false result means the click is ignored entirely: toggleLike is not called and nothing
        // is reported.
        boolean checkResult = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, intervalTime, target);
        if (checkResult) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // 优先使用连接点参数中的 View
                    View tempView = proceedingJoinPoint.getArgs() != null ? (View) proceedingJoinPoint.getArgs()[0] : view;
                    toggleLike(listener, tempView, proceedingJoinPoint);
                } else {
                    toggleLike(listener, view, proceedingJoinPoint);
                }
                // 上报点击
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // The report is made only when the first argument is a View tagged with a
                    // ReportViewClick under report_event_click_tag, and any exception while
                    // reporting is discarded.
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object cacheObj = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (cacheObj != null && cacheObj instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick) cacheObj).getEvent(),
                                    ((ReportViewClick) cacheObj).getFromPage(),
                                    ((ReportViewClick) cacheObj).getPosChain(),
                                    ((ReportViewClick) cacheObj).getPageBean(),
                                    ((ReportViewClick) cacheObj).getPosBean(),
                                    ((ReportViewClick) cacheObj).getEventBean()
                            );
                        }
                    }
                } catch (Exception e) {}
            } catch (Throwable e) {
                // Exceptions from toggleLike, such as a null status info, are printed here and
                // never reach the view system.
                e.printStackTrace();
            }
        }
    }

    /**
     * 点赞
     */
    public static final void toggleLike(CommunityLikeClickListener listener, View view, JoinPoint joinPoint) {
        // With isLiked true the listener receives false, and with false it receives true; listItem
        // itself is not changed here, so a second click sends the same value unless something else
        // updates the item.
        if (CommunityListAdapter.getItemClickListener(listener.adapter) != null) {
            // 取相反值
            CommunityListAdapter.getItemClickListener(listener.adapter).onLikeClick(listener.listItem.getArticleId(), !listener.listItem.getStatusInfo().getIsLiked());
        }
    }

    // 不经受检异常声明，原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable pass through unchanged, because T resolves
        // to RuntimeException where rethrow is called.
        throw (T) thrown;
    }
}
