/*
 * Forwards a click on a community article's album to the adapter's item click listener, together
 * with the item's album and its report position. onClick wraps the click in an AspectJ join point,
 * caches the ClickInterval annotation of onClick in a static field on first use, and calls
 * weaveJointPoint. That method lets ClickIntervalAop accept or refuse the click, runs click for
 * accepted ones, and then reports any ReportViewClick tagged on the view through ReportData. The
 * static join point used by onClick is created by prepareJoinPoints when the class is initialized.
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

public class CommunityArticleAlbumClickListener implements View.OnClickListener {
    public final CommunityListAdapter owner;

    /**
     * Item whose album is read when the click happens, not when the listener is built, so a change
     * to the album in between is seen by click.
     */
    public final CommunityListItemBean item;

    /**
     * Position info handed unchanged to onAlbumClick.
     */
    public final ReportPosInfo posInfo;

    public CommunityArticleAlbumClickListener(CommunityListAdapter owner, CommunityListItemBean item, ReportPosInfo posInfo) {
        this.owner = owner;
        this.item = item;
        this.posInfo = posInfo;
    }

    @ClickInterval(500L)
    @Override
    public void onClick(View v) {
        try {
            JoinPoint thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint joinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // The annotation lookup by reflection happens on the first click; later clicks take
            // the cached value, whose 500 ms interval goes to the check.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityArticleAlbumClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            weaveJointPoint(this, v, thisJoinPoint, aspect, joinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // rethrow lets a checked exception, such as NoSuchMethodException from
            // getDeclaredMethod, leave onClick without being declared or wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Static initializers run in the order they are written, so this "= null" must stay before the
     * static block or it would erase the value set by prepareJoinPoints.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    /**
     * Creates the method-execution StaticPart that makeJP pairs with this listener and the clicked
     * view on each click.
     */
    public static void prepareJoinPoints() {
        Factory factory;
        clickJoinPoint = (factory = new Factory("CommunityListAdapter.java", CommunityArticleAlbumClickListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.xiaomi.evrifen.view.adapter.CommunityListAdapter$69",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                1344);
    }

    static {
        prepareJoinPoints();
    }

    public static Annotation clickAnnotation;

    // Inlined ClickIntervalAop around advice: skips clicks inside the interval, then reports the click.
    public static final void weaveJointPoint(CommunityArticleAlbumClickListener listener, View view, JoinPoint thisJoinPoint,
            ClickIntervalAop aspect, ProceedingJoinPoint joinPoint, ClickInterval clickInterval) {
        long timeInterval = clickInterval.value();
        Object target = null;
        try {
            // If getTarget throws, the error is printed, target remains null, and the check runs
            // with null.
            target = joinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isEnable = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(
                aspect, timeInterval, target);
        // A click the check rejects returns here: no album callback and no report.
        if (!isEnable) {
            return;
        }

        try {
            // makeJP received v as its single argument, so both branches give click the same view.
            if (joinPoint.getArgs() != null) {
                click(listener, (View) joinPoint.getArgs()[0], joinPoint);
            } else {
                click(listener, view, joinPoint);
            }
            try {
                // The report step follows click, so it sees any tag change the callback made;
                // without a ReportViewClick tag nothing is sent, and exceptions from reporting are
                // swallowed.
                Object[] args = joinPoint.getArgs();
                if (args != null && args.length > 0
                        && args[0] != null
                        && args[0] instanceof View) {
                    final Object tagDataObject = ((View) args[0]).getTag(R.id.report_event_click_tag);
                    if (tagDataObject != null && tagDataObject instanceof ReportViewClick) {
                        ReportData.getInstance().createClickData(((ReportViewClick) tagDataObject).getEvent(),
                                ((ReportViewClick) tagDataObject).getFromPage(), ((ReportViewClick) tagDataObject).getPosChain(),
                                ((ReportViewClick) tagDataObject).getPageBean(),
                                ((ReportViewClick) tagDataObject).getPosBean(),
                                ((ReportViewClick) tagDataObject).getEventBean());
                    }
                }
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            // Throwables from click are printed and not passed on, so onClick returns normally and
            // the click goes unreported.
            throwable.printStackTrace();
        }

    }

    public static final void click(CommunityArticleAlbumClickListener listener, View view, JoinPoint joinPoint) {
        // Both the adapter's item click listener and the album must be non-null; if either is
        // missing the click has no effect, though it is still reported.
        if (CommunityListAdapter.getItemClickListener(listener.owner) != null && listener.item.getArticleContentAlbum() != null) {
            CommunityListAdapter.getItemClickListener(listener.owner).onAlbumClick(listener.item.getArticleContentAlbum(), listener.posInfo);
        }
    }

    /**
     * Because the cast to T is erased, the original throwable is thrown unchanged; returning
     * RuntimeException only makes "throw rethrow(t)" compile.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
