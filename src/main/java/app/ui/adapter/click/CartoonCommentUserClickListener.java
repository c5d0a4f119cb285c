/*
 * Handles a tap on a viewpoint author in the cartoon detail list by sending that user's uuid to
 * the adapter's onUserClick listener. onClick wraps the call in a join point and passes it, with
 * the ClickInterval annotation read once, to handleClickAdvice. That method lets the tap through
 * only when ClickIntervalAop's check agrees. It then runs openUserProfile and reports the click
 * from the view's ReportViewClick tag, if one is set. The static join point and the annotation
 * cache are shared by every instance.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CartoonCommentUserClickListener implements View.OnClickListener {
    /**
     * Source of both the click listener and the cartoon info, each read at click time rather than
     * at construction.
     */
    public final CartoonDetailInfoAdapter adapter;
    /**
     * Adapter position of the tapped row; the viewpoint list is read one entry earlier.
     */
    public final int position;

    public CartoonCommentUserClickListener(CartoonDetailInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    static {
        // The field declarations that follow carry no initializers, so the join point assigned
        // here is not reset.
        initJoinPoints();
    }
    public static JoinPoint.StaticPart joinPointStaticPart;
    public static Annotation clickIntervalAnnotation;
    public static void initJoinPoints() {
        Factory factory = new Factory("CartoonDetailInfoAdapter.java", CartoonCommentUserClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.CartoonDetailInfoAdapter$7", "android.view.View", "v", "", "void"), 187);
    }

    @Override
    @ClickInterval(500L)
    public void onClick(View v) {
        try {
            // Builds a join point with this listener as caller and target and the tapped view as
            // its only argument.
            JoinPoint thisJoinPoint = Factory.makeJP(joinPointStaticPart, this, this, v);
            ClickIntervalAop aspectOf = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) thisJoinPoint;
            // The reflective lookup happens on the first click; later clicks reuse the cached
            // annotation.
            if (clickIntervalAnnotation == null) {
                clickIntervalAnnotation = CartoonCommentUserClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
            }
            handleClickAdvice(this, v, thisJoinPoint, aspectOf, proceedingJoinPoint, (ClickInterval) clickIntervalAnnotation);
        } catch (Throwable th) {
            // Rethrows any throwable as is, which lets a checked reflection error leave onClick
            // without being declared.
            throw rethrow(th);
        }
    }

    // Woven ClickInterval advice: runs the click only if the interval check passes, then reports the tagged click.
    public static final void handleClickAdvice(CartoonCommentUserClickListener cartoonCommentUserClickListener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // The interval is the annotation's value, 500 here, handed unchanged to the aspect's
        // check.
        long duration = clickInterval.value();
        Object target = null;
        try {
            // A failure to read the target is printed, and the check proceeds with null.
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On false, the tap is dropped entirely: no profile is opened and no report is made.
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, duration, target)) {
            try {
                // Uses the first join point argument, which is the tapped view; the view parameter
                // serves only when the arguments are null.
                if (proceedingJoinPoint.getArgs() != null) {
                    openUserProfile(cartoonCommentUserClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openUserProfile(cartoonCommentUserClickListener, view, proceedingJoinPoint);
                }
                try {
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null) {
                        // Reporting requires a View argument tagged with a ReportViewClick under
                        // report_event_click_tag; otherwise the method returns, and any exception
                        // here is swallowed.
                        if (args.length > 0 && args[0] != null && (args[0] instanceof View)) {
                            Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                            if (tag == null || !(tag instanceof ReportViewClick)) {
                                return;
                            }
                            ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Throwable th) {
                // Prints a failure from openUserProfile; because the report code comes after it in
                // the same try, no report is sent then.
                th.printStackTrace();
            }
        }
    }

    public static final void openUserProfile(CartoonCommentUserClickListener cartoonCommentUserClickListener, View view, JoinPoint joinPoint) {
        if (CartoonDetailInfoAdapter.getClickListener(cartoonCommentUserClickListener.adapter) != null) {
            // Example: position 3 reads viewpoint entry 2; position 0 gives index -1, which
            // throws, and the advice prints the error with no report made.
            CartoonDetailInfoAdapter.getClickListener(cartoonCommentUserClickListener.adapter).onUserClick(CartoonDetailInfoAdapter.getCartoonInfo(cartoonCommentUserClickListener.adapter).getViewpoint().get(cartoonCommentUserClickListener.position - 1).getUserInfo().getUuid());
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
