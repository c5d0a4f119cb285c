/*
 * Forwards a click on a community list article to the adapter's item listener, passing the item's
 * album content. A click-interval check runs first, and the click is reported afterwards. onClick
 * wraps itself in an AspectJ join point, reads the ClickInterval annotation once and caches it,
 * then calls aroundClick. aroundClick runs openArticle only when the aspect's check accepts, then
 * reports the click from the view's tag. The static initializer must build clickJoinPoint before
 * the first click.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class ArticleClickListener implements View.OnClickListener {
    
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean item;
    public final ReportPosInfo posInfo;
    @ClickInterval(500)
    @Override
    public void onClick(View v){
        try {
            // The join point holds this listener as both caller and target, and v as its single
            // argument, which is how aroundClick gets v back through getArgs().
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop clickIntervalAop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickIntervalAnnotation;
            // Reflection runs only on the first click of any instance; the result is kept in the
            // static field and reused by every later click.
            if (annotation == null) {
                annotation = ArticleClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickIntervalAnnotation = annotation;
            }
            aroundClick(this, v, joinPoint, clickIntervalAop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public ArticleClickListener(CommunityListAdapter adapter, CommunityListItemBean item, ReportPosInfo posInfo){
        this.adapter = adapter;
        this.item = item;
        this.posInfo = posInfo;
    }
    //Aop
    public static final void aroundClick(ArticleClickListener onClick, View view, JoinPoint joinPoint,
                                          ClickIntervalAop clickIntervalAop, ProceedingJoinPoint proceedingJoinPoint,
                                          ClickInterval clickInterval){
        long value = clickInterval.value();
        Object object = null;
        try {
            object = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The aspect's check gets the annotation value (500 here) and the target, which is null if
        // getTarget threw; on false the click is dropped and neither openArticle nor the report
        // runs.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(clickIntervalAop,value,object)){
            try {
                // Run the click body with the join point's first argument when there is one
                if (proceedingJoinPoint.getArgs() != null) {
                    openArticle(onClick, (View) proceedingJoinPoint.getArgs()[0],proceedingJoinPoint);
                } else {
                    openArticle(onClick, view,proceedingJoinPoint);
                }
                // Report the click when the view carries report data
                try {
                    // This step is reached only after openArticle returns normally; if the body
                    // throws, control jumps to the outer catch and no report is made.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)){
                        View View = (View) args[0];
                        // Only a view tagged with a ReportViewClick under this key produces a
                        // report, as with the roots built by SearchHotTagAdapter.getView; any
                        // failure while reporting is ignored.
                        Object tag = View.getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(),((ReportViewClick) tag).getPageBean(),((ReportViewClick) tag).getPosBean(),((ReportViewClick) tag).getEventBean());
                        }
                    }
                }catch (Exception ignored){

                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    public static final void openArticle(ArticleClickListener onClick, View view, JoinPoint joinPoint) {
        // If the adapter has no item listener or the item has no album content, the click does
        // nothing; the listener is looked up again for the call itself.
        if (CommunityListAdapter.getItemClickListener(onClick.adapter) != null && onClick.item.getArticleContentAlbum() != null) {
            CommunityListAdapter.getItemClickListener(onClick.adapter).onArticleAlbumClick(onClick.item.getArticleContentAlbum(), onClick.posInfo);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable leaves as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) throwable;
    }

    //Aop
    public static JoinPoint.StaticPart clickJoinPoint;
    public static Annotation clickIntervalAnnotation;

    static {
        initPointcut();
    }

    public static void initPointcut() {
        Factory factory = new Factory("CommunityListAdapter.java", ArticleClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.havecat.view.adapter.CommunityListAdapter$21", "android.view.View", "v", "", "void"),664);
    }
}
