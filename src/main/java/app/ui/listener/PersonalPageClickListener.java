/*
 * Handles a click on the community detail screen by opening PersonalActivity for the author of the
 * loaded detail. onClick builds a join point, reads the ClickInterval annotation and caches it
 * statically on the first click, then calls ajc$onClickIntercept. That method runs ajc$onClickBody
 * only when ClickIntervalAop's check passes with the annotation's value and the target. After the
 * body runs it sends click report data taken from the clicked view's tag. ajc$tjp_0 is set in the
 * static block when the class loads, so every onClick sees it filled.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommunityDetailActivity;
import com.xiaomi.evrifen.view.activity.PersonalActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class PersonalPageClickListener  implements View.OnClickListener{

    public final CommunityDetailActivity activity;
    public PersonalPageClickListener(CommunityDetailActivity activity) {
        this.activity = activity;
    }

    // ###### AOP start
    public static Annotation ajc$anno$0;
    /**
     * Assigned once by ajc$preClinit while the class initializes and shared by all instances.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    public static void ajc$preClinit(){
        Factory factory=new Factory("CommunityDetailActivity.java", PersonalPageClickListener.class) ;
        ajc$tjp_0=factory.makeSJP("method-execution", factory.makeMethodSig("1","onClick","com.xiaomi.evrifen.view.activity.CommunityDetailActivity$14","android.view.View","v","","void"),360);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        /**
         void com.xiaomi.evrifen.view.activity.CommunityDetailActivity$14.onClick(android.view.View)
         android.view.View.OnClickListener.onClick(android.view.View)
         */
        try{
            // The listener is both this and target, so the check in the intercept receives this
            // listener as its target.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, PersonalPageClickListener.this, PersonalPageClickListener.this, view);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
            Annotation annotation = ajc$anno$0;
            if(annotation == null){
                // The reflective lookup runs only while the cache is empty; later clicks read the
                // stored annotation.
                annotation = PersonalPageClickListener.class.getDeclaredMethod("onClick",View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            // Any throwable from building or handling the click leaves through rethrow as-is.
            ajc$onClickIntercept(PersonalPageClickListener.this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval)annotation);
        }catch (Throwable throwable){
            throw rethrow(throwable);
        }
    }

    public static final void ajc$onClickIntercept(PersonalPageClickListener listener, View view, JoinPoint  joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // For @ClickInterval(500) this is 500, and it goes unchanged to the check.
        long interval = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // A failed target lookup is printed and the check runs with a null target.
            target = null;
        }
        // When the check returns false, nothing else happens: there is no navigation and no
        // report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The first element of the argument array, the clicked view, is preferred over
                    // the view parameter whenever the array exists.
                    ajc$onClickBody(listener, (View)proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    ajc$onClickBody(listener, view, proceedingJoinPoint);
                }
                try{
                    Object[] args = proceedingJoinPoint.getArgs();
                    if(args!=null&&args.length>0){
                        if(null!=args[0] && args[0] instanceof View){
                            // Only a view tagged with a ReportViewClick under
                            // report_event_click_tag produces click data, and that data is built
                            // from the tag's six fields.
                            Object tag = ((View)args[0]).getTag(R.id.report_event_click_tag);
                            if(null != tag && (tag instanceof ReportViewClick)){
                                ReportViewClick viewClick = (ReportViewClick)tag;
                                ReportData.getInstance().createClickData(viewClick.getEvent(), viewClick.getFromPage(), viewClick.getPosChain(),
                                        viewClick.getPageBean(), viewClick.getPosBean(), viewClick.getEventBean());
                            }
                        }
                    }
                }catch (Exception e){}
            } catch (Throwable throwable) {
                // Failures in the body are printed, so the click never throws out of the
                // intercept.
                throwable.printStackTrace();
            }
        }
    }

    public static final void ajc$onClickBody(PersonalPageClickListener listener, View view, JoinPoint joinPoint) {

        CommunityDetailActivity activity = listener.activity;
        // Requires the detail LiveData to hold a value with user info at click time; its uuid
        // selects the profile to open.
        activity.startActivity(PersonalActivity.createIntent(activity,
                CommunityDetailActivity.getViewModel(activity).getDetail().getValue()
                .getUserInfo().getUuid()));

    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable through an unchecked cast to T, so no checked exception needs
        // to be declared; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    // ###### AOP end

    static {
        // Sets the static part as soon as the class loads.
        ajc$preClinit();
    }
}
