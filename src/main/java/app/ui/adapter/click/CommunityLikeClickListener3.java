/*
 * Throttles taps on the like control of a community post. When a tap is allowed, it asks
 * CommunityListAdapter's item click listener to set the post's like state to the opposite of its
 * current value, then records a click event. onClick wraps the tap in an AspectJ join point and
 * hands it, the ClickIntervalAop aspect and the cached @ClickInterval annotation to
 * onClickTriggered, where the aspect's check gates likeArticle and the report. The static part and
 * the annotation cache are static fields shared by all instances.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityListItemBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommunityLikeClickListener3 implements View.OnClickListener {
    /**
     * Its item click listener is fetched on every tap, so a listener replaced on the adapter takes
     * effect for listeners already created.
     */
    public final CommunityListAdapter adapter;

    public final CommunityListItemBean item;

    public CommunityLikeClickListener3(CommunityListAdapter adapter,  CommunityListItemBean item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        // Woven ClickInterval advice: build the join point, look up the annotation once, then run the throttled body
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop behavior = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint2 = (ProceedingJoinPoint) joinPoint;
            // The cache avoids a reflective lookup per tap; only a tap made while the field is
            // still null calls getDeclaredMethod.
            Annotation annotation = cachedClickInterval;
            if (annotation == null) {
                annotation = CommunityLikeClickListener3.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                cachedClickInterval = annotation;
            }
            onClickTriggered(this, v, joinPoint, behavior, joinPoint2, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Checked throwables pass through unchanged because T becomes RuntimeException at this
            // call site.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final void likeArticle(CommunityLikeClickListener3 listener, View v, JoinPoint joinPoint)
    {
        // Returns quietly when no listener is registered.
        if(CommunityListAdapter.getItemClickListener(listener.adapter) != null)
        {
            // Sends the inverted flag: a post whose isLiked is true goes out as false, and the
            // reverse. getStatusInfo is used without a check; a failure there is caught and
            // printed in onClickTriggered.
            CommunityListAdapter.getItemClickListener(listener.adapter).onLikeClick(listener.item.getArticleId(), !listener.item.getStatusInfo().getIsLiked());
        }
    }

    public static Annotation cachedClickInterval;

    public static void initJoinPoints() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityLikeClickListener3.class);
        // Static part describing the execution of a public void onClick with parameter View v,
        // built once when the class loads.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$108", "android.view.View", "v", "", "void"), 1888);
    }

    public static final void onClickTriggered(final CommunityLikeClickListener3 listener,final android.view.View v,final JoinPoint joinPoint,final ClickIntervalAop behavior,final ProceedingJoinPoint joinPoint2,final ClickInterval annotation){
        long behaviorIntervalTime = annotation.value();
        boolean codeCheck = false;
        Object target = null;
        try {
            target = joinPoint2.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A true result from the aspect is the only way the tap proceeds; the interval passed is
        // the annotation's 500.
        codeCheck = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(behavior, behaviorIntervalTime, target);
        if(codeCheck){
            try {
                // getArgs holds the view given to makeJP, so the cast receives the tapped view.
                if(joinPoint2.getArgs() != null){
                    likeArticle(listener, (View) joinPoint2.getArgs()[0], joinPoint2);
                } else {
                    likeArticle(listener, v, joinPoint2);
                }
                //上报
                try{
                    // Runs only after likeArticle returned normally. Without a ReportViewClick
                    // under the report tag nothing is recorded, and errors in this step are
                    // ignored.
                    Object[] args = joinPoint2.getArgs();
                    if(args != null && args.length > 0 && args[0] != null && args[0] instanceof View){
                        View target2 = (View)args[0];
                        Object object = target2.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(),((ReportViewClick) object).getFromPage(),((ReportViewClick) object).getPosChain(),((ReportViewClick) object).getPageBean(),((ReportViewClick) object).getPosBean(),((ReportViewClick) object).getEventBean());
                        }
                    }
                }catch (Exception e){

                }


            } catch (Throwable e) {
                // Catching Throwable here keeps a failure in likeArticle or in reporting from
                // propagating out of onClick.
                e.printStackTrace();
            }


        }
    }

    /**
     * Has to be declared before the static block; its null initializer runs in source order and
     * would otherwise erase the value initJoinPoints stored.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
