/*
 * Hides an ad picture entry's contentLayout in the community list when it is clicked, then reports
 * the click. onClick wraps itself in an AspectJ join point, caches its @ClickInterval annotation
 * in a static field and calls dispatchClick. dispatchClick asks ClickIntervalAop whether to
 * proceed; if so, it runs hideView on the AdPictureTwoBinding stored at construction and then
 * reports the click through ReportData when the view has a ReportViewClick tag. The join point's
 * static part is made at class load.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.AdPictureTwoBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommunityHideClick implements View.OnClickListener {
    /**
     * Shared static part, created in ajc$preClinit and used by every onClick call.
     */
    public static JoinPoint.StaticPart joinPoint$cut;

    /**
     * Holds onClick's ClickInterval annotation after the first click; null before it.
     */
    public static Annotation ajc$anno$$0;
    public final CommunityListAdapter adapter;
    public final AdPictureTwoBinding holder;

    public CommunityHideClick(CommunityListAdapter communityListAdapter, AdPictureTwoBinding adPictureTwoBinding) {
        this.adapter = communityListAdapter;
        this.holder = adPictureTwoBinding;
    }

    static {
        // Class initialization fills joinPoint$cut, which makeJP in onClick depends on.
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CommunityListAdapter.java", CommunityHideClick.class);
        joinPoint$cut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$3", "android.view.View", "v", "", "void"), 347);
    }

    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        try {
            // This listener is passed as both the executing object and the target, so the check
            // later sees this instance as its target.
            JoinPoint joinPoint = Factory.makeJP(joinPoint$cut, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$$0;
            // Only the first click reaches this reflective lookup; every later one finds the
            // cached value.
            if (annotation == null) {
                annotation = CommunityHideClick.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$$0 = annotation;
            }
            dispatchClick(this, v, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            // A checked throwable escapes here unwrapped, through the generic rethrow helper.
            throw rethrow(thrown);
        }
    }

    public static final void dispatchClick(CommunityHideClick communityHideClick, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval annotation) {
        // The annotation carries 500, so the check gets 500 as its interval.
        long interval = annotation.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            // The click goes on after the trace is printed, and the check gets null as its target.
            target = null;
        }
        // A false result means the layout stays visible and no click is reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                if (proceedingJoinPoint.getArgs() != null) {
                    // getArgs holds the v given to makeJP, so element 0 and v are the same view.
                    hideView(communityHideClick, (View) (proceedingJoinPoint.getArgs())[0], proceedingJoinPoint);
                } else {
                    hideView(communityHideClick, v, proceedingJoinPoint);
                }
                // Reporting runs after the layout is hidden; exceptions in it are ignored and do
                // not undo the hide.
                try {
                    Object[] objArr = proceedingJoinPoint.getArgs();
                    if (objArr != null && objArr.length > 0 && objArr[0] != null && (objArr[0] instanceof View)) {
                        // The ReportViewClick comes from a view tag keyed by
                        // report_event_click_tag; other tag types are skipped.
                        Object tag = ((View) objArr[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && (tag instanceof ReportViewClick)) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(), reportViewClick.getFromPage(), reportViewClick.getPosChain(), reportViewClick.getPageBean(), reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // Any throwable from hideView stops here, printed and not rethrown.
                th.printStackTrace();
            }
        }
    }

    public static final void hideView(CommunityHideClick communityHideClick, View v, JoinPoint joinPoint) {
        // With View.GONE, the layout is hidden and takes no layout space. Neither the adapter
        // nor v is used.
        communityHideClick.holder.contentLayout.setVisibility(View.GONE);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable is thrown without being
        // declared.
        throw (T) thrown;
    }
}
