/*
 * Handles a click on a kind tag in the cartoon kind list. It clears the selected flag on tags,
 * sets it on the clicked position, refreshes the owner adapter and passes the clicked item to the
 * kind change listener. The click is throttled through ClickIntervalAop: onClick builds a join
 * point and passes it, with the cached ClickInterval annotation, to aroundClick. aroundClick runs
 * selectItem only if the interval check passes, then records any click report tagged on the view.
 */
package app.ui.adapter.click;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.bean.FindCartoonKindItem;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class FindCartoonKindClickListener implements View.OnClickListener {

	/**
	 * 方法参数
	 */
	public final FindCartoonKindAdapter owner;
	/**
	 * Index of the tag this listener was built for. It is used to set the selection and to pick
	 * the item sent to the kind change listener.
	 */
	public final int position;

	/**
	 * Static Fields
	 */
	public static JoinPoint.StaticPart clickJoinPoint = null;

	/**
	 * Annotations
	 */
	public static Annotation clickAnnotation;

	public FindCartoonKindClickListener(final FindCartoonKindAdapter owner, final int position) {
		this.owner = owner;
		this.position = position;
	}

	@ClickInterval(500)
	@Override
	public void onClick(final View view) {
		try {
			JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
			ClickIntervalAop aop = ClickIntervalAop.aspectOf();
			ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
			// Static cache shared by every instance; the reflective lookup happens only while it
			// is null.
			Annotation annotation = FindCartoonKindClickListener.clickAnnotation;
			if (annotation == null) {
				annotation = FindCartoonKindClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
				FindCartoonKindClickListener.clickAnnotation = annotation;
			}
			FindCartoonKindClickListener.aroundClick(this, view, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
		} catch (Throwable undeclared) {
			// Whatever escapes, such as a failed getDeclaredMethod, is rethrown unchecked, since
			// onClick declares no checked exceptions.
			throw sneakyThrow(undeclared);
		}
	}

	public static void initJoinPoints() {
		Factory factory = new Factory("FindCartoonKindAdapter.java", FindCartoonKindClickListener.class);
		clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.adapter.FindCartoonKindAdapter$1", "android.view.View", "v", "", "void"), 112);
	}

	/**
	 * Runs the click only when the interval check passes, then reports a tagged click.
	 */
	public static final void aroundClick(final FindCartoonKindClickListener listener, final View view, final JoinPoint joinPoint, final ClickIntervalAop aop, final ProceedingJoinPoint proceedingJoinPoint, final ClickInterval interval) {
		long value = interval.value();
		Object target = null;
		try {
			target = proceedingJoinPoint.getTarget();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// A false result drops the click with no action and no report; true runs selectItem below.
		boolean passed = ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, value, target);
		if (passed) {
			try {
				if (proceedingJoinPoint.getArgs() != null) {
					// The view is taken from the join point's arguments, which were built from the
					// same view in onClick.
					FindCartoonKindClickListener.selectItem(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
				} else {
					FindCartoonKindClickListener.selectItem(listener, view, proceedingJoinPoint);
				}
				try {
					Object[] args = proceedingJoinPoint.getArgs();
					if (args != null && args.length > 0 && (args[0] != null && args[0] instanceof View)) {
						Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
						if (tag != null && tag instanceof ReportViewClick) {
							ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
						}
					}
				}
				catch (Exception ignored) {
				}
			}
			catch (Throwable e) {
				// Errors from selectItem are printed rather than thrown, so the click handler
				// returns normally.
				e.printStackTrace();
			}
		}
	}

	public static final void selectItem(final FindCartoonKindClickListener listener, final View view, final JoinPoint joinPoint) {
		// The selection changes only when a kind change listener is set.
		if (FindCartoonKindAdapter.getKindChangeListener(listener.owner) != null) {
			for (int i = 0; i < FindCartoonKindAdapter.getTagList(listener.owner).size(); ++i) {
				// The loop is bounded by the getTagList size. Each index whose getTagItems entry
				// reports selected has its getTagData entry cleared before the clicked position is
				// set.
				if (!((FindCartoonKindItem) FindCartoonKindAdapter.getTagItems(listener.owner).get(i)).isSelect()) continue;
				((FindCartoonKindItem) FindCartoonKindAdapter.getTagData(listener.owner).get(i)).setSelect(false);
			}
			((FindCartoonKindItem) FindCartoonKindAdapter.getTagEntries(listener.owner).get(listener.position)).setSelect(true);
		}
		// The adapter is refreshed even when no listener is set and the selection stayed the same.
		listener.owner.notifyDataChanged();
		if (FindCartoonKindAdapter.getKindChangeListener(listener.owner) != null) {
			FindCartoonKindAdapter.getKindChangeListener(listener.owner).onKindChanged((FindCartoonKindItem) FindCartoonKindAdapter.getTagRows(listener.owner).get(listener.position));
		}
	}

	static {
		// This runs after the static field initializers, so clickJoinPoint keeps the value built
		// here.
		FindCartoonKindClickListener.initJoinPoints();
	}

	/**
	 * Rethrows a checked throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
