/*
 * Picks a tag for a clicked search label and passes it to the owning adapter's item click listener
 * after the ClickIntervalAop check allows the click; the click is then logged. onClick builds an
 * AspectJ join point for the view. It passes that join point, the aspect and the @ClickInterval
 * annotation to aroundClick. aroundClick runs the check, calls performClick, and reports any
 * ReportViewClick tag on the view. The adapter's tags and keyword are read at click time. All
 * instances share the static join point part and the cached annotation.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.CommunityTagBean;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchLabelClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStatic = null;
    public static Annotation clickAnnotation;
    public final SearchLabelAdapter owner;

    static {
        initJoinPoints();
    }

    public SearchLabelClickListener(SearchLabelAdapter owner) {
        this.owner = owner;
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("SearchLabelAdapter.java", SearchLabelClickListener.class);
        joinPointStatic = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchLabelAdapter$1", "android.view.View", "v", "", "void"), 53);
    }

    @Override
    @ClickInterval(500)
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStatic, this, this, view);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                // Only the first click does this; the annotation found by reflection is kept for
                // later clicks.
                annotation = SearchLabelClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aroundClick(this, view, joinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void performClick(SearchLabelClickListener listener, View view, JoinPoint joinPoint) {
        // With no item click listener nothing is chosen or sent.
        if (SearchLabelAdapter.getItemClickListener(listener.owner) != null) {
            // The first tag is used only when the list is non-empty and its name equals the
            // adapter's keyword; the size test runs first, so get(0) is never called on an empty
            // list. With tags ["cat"] and keyword "cat" the existing tag is passed; with keyword
            // "dog", or with no tags, a new bean built from the keyword is passed.
            if (SearchLabelAdapter.getTags(listener.owner).size() <= 0 || !((CommunityTagBean) SearchLabelAdapter.getTags(listener.owner).get(0)).getTagName().equals(SearchLabelAdapter.getKeyword(listener.owner))) {
                SearchLabelAdapter.getItemClickListener(listener.owner).click(new CommunityTagBean(null, SearchLabelAdapter.getKeyword(listener.owner), 3, 0L));
            } else {
                SearchLabelAdapter.getItemClickListener(listener.owner).click((CommunityTagBean) SearchLabelAdapter.getTags(listener.owner).get(0));
            }
        }
    }

    // Runs the click only when ClickIntervalAop allows it, then reports the click tagged on the view.
    public static final void aroundClick(SearchLabelClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long value = clickInterval.value();
        Object target;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
            target = null;
        }
        // Only a true result from the aspect's check, given 500 and the target, lets the label
        // click and its report run.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, value, target)) {
            try {
                // The join point from onClick always has the view as its one argument, so that
                // view reaches performClick here.
                if (proceedingJoinPoint.getArgs() != null) {
                    performClick(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    performClick(listener, view, proceedingJoinPoint);
                }
                // Errors while building the report are caught silently, so the click already sent
                // is unaffected.
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable throwable) {
                // A null tag name on the first tag, or any error from the listener, is printed
                // here and not rethrown.
                throwable.printStackTrace();
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws the given throwable unchecked through the cast to T; callers put throw before the
        // call only to end the statement, since it never returns.
        throw (T) thrown;
    }
}
