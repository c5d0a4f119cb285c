/*
 * Handles a tap on the album part of a community article by passing the article's album and its
 * report position to the community adapter's item listener. The listener is called only when both
 * the listener and the album exist. onClick builds an AspectJ join point over the clicked view,
 * caches the @ClickInterval annotation statically after the first lookup, and calls onClickAdvice.
 * onClickAdvice lets the aspect's interval check decide whether onClickBody runs, then records a
 * click report if the view is tagged with report data. The static initializer prepares the
 * join-point description that every click depends on.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommunityArticleClickListener implements View.OnClickListener {
    /**
     * Set once at class load by initStaticParts; onClick passes it to makeJP on every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Static cache of the onClick annotation, shared across instances and null until the first
     * click.
     */
    public static Annotation clickIntervalAnnotation;
    public final CommunityListItemBean item;
    public final CommunityListAdapter adapter;
    /**
     * Position info captured at construction and passed unchanged with each album click.
     */
    public final ReportPosInfo posInfo;

    public CommunityArticleClickListener(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo posInfo) {
        this.adapter = adapter;
        this.item = bean;
        this.posInfo = posInfo;
    }

    public static final void onClickBody(CommunityArticleClickListener clickListener, View view, JoinPoint joinPoint) {
        // Both checks must pass: no listener or an item without an album makes the click a no-op.
        // The album getter is called again for the call itself.
        if (CommunityListAdapter.getItemClickListener(clickListener.adapter) != null && clickListener.item.getArticleContentAlbum() != null) {
            CommunityListAdapter.getItemClickListener(clickListener.adapter).onAlbumClick(clickListener.item.getArticleContentAlbum(), clickListener.posInfo);
        }
    }

    // Builds the AspectJ static part describing onClick
    public static void initStaticParts() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityArticleClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$92", "android.view.View", "v", "", "void"), 1675);
    }

    static {
        initStaticParts();
    }

    @Override // android.view.View.OnClickListener
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            // The listener is both this and target and the clicked view is the sole argument, so
            // the advice later gets this listener from getTarget and the view from getArgs.
            JoinPoint makeJP = Factory.makeJP(onClickStaticPart, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) makeJP;
            Annotation annotation = clickIntervalAnnotation;
            if (annotation == null) {
                // The reflective lookup happens once; the annotation found carries the value 500.
                annotation = CommunityArticleClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            onClickAdvice(this, view, makeJP, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Rethrows checked reflection exceptions from onClick without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    public static final void onClickAdvice(CommunityArticleClickListener clickListener, View view, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The annotation value, here 500, and the target are handed to the aspect's check. Only
        // when it returns true do the body and the report run.
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // getArgs holds the view passed to makeJP, so the album click sees the clicked
                    // view on either branch.
                    onClickBody(clickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    onClickBody(clickListener, view, proceedingJoinPoint);
                }
                // Reports the click when the clicked view carries report data
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        // The report tag must hold a ReportViewClick; its event, page, position
                        // chain and beans are passed as they are to createClickData.
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception unused) {
                    // reporting errors are ignored
                }
            } catch (Throwable th) {
                // Throwables from the body are printed and swallowed, keeping click errors away
                // from the view.
                th.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased the cast is a no-op, so the throwable leaves unchanged while the compiler
        // sees no checked exception. Declaring a return type lets the caller write throw.
        throw (T) thrown;
    }
}
