/*
 * Hides the container of a two-picture search result ad when its view is clicked, throttled
 * through ClickIntervalAop. onClick wraps the view in a join point and passes it, with the cached
 * ClickInterval annotation, to aroundClick. aroundClick calls hideView only when the interval
 * check passes, then records any click report tagged on the view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import app.databinding2.SearchResultAdPictureTwoBinding;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class SearchResultAnimationClickListener2 implements View.OnClickListener {
	
	/**
	 * 方法参数
	 */
	public final SearchResultAdapter owner;
	/**
	 * Binding whose container view is hidden. hideView ignores the view it receives, so the
	 * listener can be set on any view.
	 */
	public final SearchResultAdPictureTwoBinding holder;
	
	/**
	 * Static Fields
	 */
	public static JoinPoint.StaticPart clickJoinPoint = null;
	
	/**
	 * Annotations
	 */
	public static Annotation clickAnnotation;
	
	public SearchResultAnimationClickListener2(final SearchResultAdapter owner, final SearchResultAdPictureTwoBinding holder) {
		this.owner = owner;
		this.holder = holder;
	}
	
	@ClickInterval(500)
	@Override
	public void onClick(final View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
			ClickIntervalAop aop = ClickIntervalAop.aspectOf();
			ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
			// Static cache for the annotation, so only the first click pays for the reflective
			// lookup.
			Annotation annotation = SearchResultAnimationClickListener2.clickAnnotation;
			if (annotation == null) {
				annotation = SearchResultAnimationClickListener2.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
				SearchResultAnimationClickListener2.clickAnnotation = annotation;
			}
			SearchResultAnimationClickListener2.aroundClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
		} catch (Throwable undeclared) {
			// Anything escaping, such as a failed lookup, is rethrown even though onClick declares
			// no checked exceptions.
			throw sneakyThrow(undeclared);
		}
	}
	
	public static void initJoinPoints() {
		Factory factory = new Factory("SearchResultAnimationAdapter.java", SearchResultAnimationClickListener2.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.SearchResultAnimationAdapter$4", "android.view.View", "v", "", "void"), 188);
	}
	
	/**
	 * Runs the click only when the interval check passes, then reports a tagged click.
	 */
	public static final void aroundClick(final SearchResultAnimationClickListener2 listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop aop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval interval) {
		long value = interval.value();
		Object target = null;
		try {
			target = proceedingJoinPoint.getTarget();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// The check receives the annotation value of 500 and the target, which is null if
		// getTarget threw. A false result drops the click and its report.
		boolean passed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
		if (passed) {
			try {
				if (proceedingJoinPoint.getArgs() != null) {
					// The view is read back from the join point's arguments, which were built from
					// the same view.
					SearchResultAnimationClickListener2.hideView(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
				} else {
					SearchResultAnimationClickListener2.hideView(listener, view, proceedingJoinPoint);
				}
				try {
					Object[] args = proceedingJoinPoint.getArgs();
					if (args != null && args.length > 0 && (args[0] != null && args[0] instanceof View)) {
						Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
						if (tag != null && tag instanceof ReportViewClick) {
							// Only a ReportViewClick under the click tag key is reported; any
							// error in this block is swallowed.
							ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
						}
					}
				}
				catch (Exception ignored) {
				}
			}
			catch (Throwable e) {
				// Errors from hideView are printed, not thrown.
				e.printStackTrace();
			}
		}
	}
	
	public static final void hideView(final SearchResultAnimationClickListener2 listener, final View view, final JoinPoint joinPoint) {
		// GONE removes the container from layout instead of only making it invisible.
		listener.holder.container.setVisibility(View.GONE);
	}
	
	static {
		// This runs after the field initializers, so clickJoinPoint holds the built join point and
		// not null.
		SearchResultAnimationClickListener2.initJoinPoints();
	}

	/**
	 * Rethrows a checked throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
