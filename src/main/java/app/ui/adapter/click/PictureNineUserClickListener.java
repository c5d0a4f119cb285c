/*
 * Delivers a tap on a community post's user area to the adapter's item click listener, passing the
 * post's user info and report position. onClick places the call inside an AspectJ join point and
 * defers to aroundOnClick. That method lets the ClickIntervalAop check, fed the annotation's 500
 * interval, decide whether userInfoClick runs. It then records a click report if the view holds a
 * ReportViewClick tag. All instances share the static join point part and the cached annotation.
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

public class PictureNineUserClickListener implements View.OnClickListener {
    /**
     * Assigned in ajc$preClinit from the static block below; the order of these declarations
     * matters, since a later null initializer would undo that assignment.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public static Annotation ajc$anno$0;
    public final CommunityListAdapter adapter;
    public final CommunityListItemBean bean;
    /**
     * Handed to the listener along with the user info; it is stored exactly as given to the
     * constructor.
     */
    public final ReportPosInfo reportPos;

    public PictureNineUserClickListener(CommunityListAdapter adapter, CommunityListItemBean bean, ReportPosInfo reportPos) {
        this.adapter = adapter;
        this.bean = bean;
        this.reportPos = reportPos;
    }
    
    @Override
    @ClickInterval(500)
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // A null cache means this is the first click on any instance, so the annotation is
            // read by reflection and stored.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = PictureNineUserClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            aroundOnClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, propagates from onClick unchanged.
            throw rethrow(thrown);
        }
    }

    // Runs the click only when the click interval check passes, then reports the click.
    public static final void aroundOnClick(PictureNineUserClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval anno) {
        long value = anno.value();
        Object target = null;
        try {
            // Errors while reading the target are printed, and the check proceeds with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A false result skips both the handler and the report.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, value, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // The first join point argument is the same view given to onClick.
                    userInfoClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    userInfoClick(listener, v, proceedingJoinPoint);
                }
                try {
                    // Runs only when userInfoClick returned without throwing.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (!(args == null || args.length <= 0 || args[0] == null || !(args[0] instanceof View))) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (!(tag == null || !(tag instanceof ReportViewClick))) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception e) {
                    // reporting failures are ignored
                }
            } catch (Throwable e) {
                // Errors from the handler are printed here rather than propagated out of onClick.
                e.printStackTrace();
            }
        }
    }

    public static final void userInfoClick(PictureNineUserClickListener listener, View v, JoinPoint joinPoint) {
        // The callback fires only when the adapter has a listener and the bean has user info;
        // otherwise the tap has no effect.
        if (!(CommunityListAdapter.getItemClickListener(listener.adapter) == null || listener.bean.getUserInfo() == null)) {
            CommunityListAdapter.getItemClickListener(listener.adapter).onUserClick(listener.bean.getUserInfo(), listener.reportPos);
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", PictureNineUserClickListener.class);
        // One static part per class, describing onClick's execution signature.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$77", "android.view.View", "v", "", "void"), 1418);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ajc$preClinit();
    }

}
