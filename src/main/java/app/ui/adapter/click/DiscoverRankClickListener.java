/*
 * Opens a rank from the discover rank list when an item view is clicked, after a click-interval
 * check. Each listener holds the adapter, the position it was bound to and a ReportPosInfo.
 * onClick builds a join point and finds its ClickInterval annotation, and handleClick runs
 * openRank only if ClickIntervalAop allows the click. openRank reads the rank at the bound
 * position and passes its type, title and icon, with the position info, to the adapter's item
 * click listener. A click event is then recorded when the view has a report tag.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.havecatdata.gamesdk.albeza.bean.ReportPosInfo;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DiscoverRankClickListener implements View.OnClickListener {

    public final DiscoverRankAdapter adapter;
    /**
     * Captured at bind time. openRank reads the adapter's current rank list at this index, so if
     * the list changed before the click, another entry may be read or get may throw; handleClick
     * catches and prints such errors.
     */
    public final int position;
    public final ReportPosInfo posInfo;

    public DiscoverRankClickListener(DiscoverRankAdapter discoverRankAdapter, int i, ReportPosInfo reportPosInfo) {
        this.adapter = discoverRankAdapter;
        this.position = i;
        this.posInfo = reportPosInfo;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("DiscoverRankAdapter.java", DiscoverRankClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.DiscoverRankAdapter$1", "android.view.View", "v", "", "void"), 104);
    }

    public static final void openRank(DiscoverRankClickListener listener, View view, final JoinPoint joinPoint) {
        // Does nothing when the adapter has no item click listener.
        if (DiscoverRankAdapter.getItemClickListener(listener.adapter) != null) {
            // The rank list is read three times, once for each value, always at the same position.
            DiscoverRankAdapter.getItemClickListener(listener.adapter).onRankClick(DiscoverRankAdapter.getRankList(listener.adapter).get(listener.position).getRank_type(),
                    DiscoverRankAdapter.getRankList(listener.adapter).get(listener.position).getTitle(),
                    DiscoverRankAdapter.getRankList(listener.adapter).get(listener.position).getIcon(), listener.posInfo);
        }
    }


    public static final void handleClick(DiscoverRankClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspectOf, ProceedingJoinPoint proceedingJoinPoint, ClickInterval interval) {
        long cutTime = interval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the check refuses the click, nothing runs: no rank is opened and nothing is
        // reported.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspectOf, cutTime, target)) {
            try {
                // The join-point arguments hold the view passed to onClick, so both branches pass
                // the same view.
                if (proceedingJoinPoint.getArgs() != null) {
                    openRank(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openRank(listener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    // A click event is recorded only for a View tagged with a ReportViewClick
                    // under report_event_click_tag; failures while reporting are swallowed.
                    if (args != null && args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                        View clickView = (View) args[0];
                        Object object = clickView.getTag(R.id.report_event_click_tag);
                        if(object != null && object instanceof ReportViewClick){
                            ReportData.getInstance().createClickData(
                                    ((ReportViewClick)object).getEvent(),
                                    ((ReportViewClick)object).getFromPage(),
                                    ((ReportViewClick)object).getPosChain(),
                                    ((ReportViewClick)object).getPageBean(),
                                    ((ReportViewClick)object).getPosBean(),
                                    ((ReportViewClick)object).getEventBean());
                        }
                    }
                }catch (Exception e){
                    // click reporting failures are ignored
                }
            } catch (Throwable e) {
                // Errors from opening the rank are printed and not passed back to onClick.
                e.printStackTrace();
            }
        }
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Looked up by reflection on the first click only, then cached statically for
                // every instance.
                annotation = DiscoverRankClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                ajc$anno$0 = annotation;
            }
            handleClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Rethrows unchanged, including the checked NoSuchMethodException from the lookup,
            // without onClick declaring it.
            throw rethrow(throwable);
        }
    }

    public static Annotation ajc$anno$0;
    public static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // This must stay below the ajc$tjp_0 declaration, because that field's null initializer
        // runs in text order and would otherwise replace the built part.
        ajc$preClinit();
    }

    /**
     * Throws e as an unchecked type and never returns; the RuntimeException return type only
     * allows the throw rethrow(...) form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
