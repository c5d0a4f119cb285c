/*
 * Handles a click on the comment detail screen by setting the view model's article id again,
 * behind a 500 ms click throttle. onClick builds a join point for the call and caches the method's
 * ClickInterval annotation in a static field. It then hands both to the advice method, which asks
 * ClickIntervalAop whether the click may pass. An accepted click runs onClick_aroundBody0, then
 * reports any ReportViewClick tag on the clicked view to ReportData.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommentDetailActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommentDetailClickListener implements View.OnClickListener{
	/**
	 * Static description of the onClick execution, built once by the static initializer; every
	 * click's join point is made from it, so it must exist before the first click.
	 */
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	/**
	 * Cache for onClick's ClickInterval annotation, filled by reflection on the first click and
	 * reused afterwards.
	 */
	public static Annotation ajc$anno$0;
	public final CommentDetailActivity activity;

	static {
		ajc$preClinit();
	}

	public CommentDetailClickListener(CommentDetailActivity activity){
		this.activity = activity;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("CommentDetailActivity.java", CommentDetailClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CommentDetailActivity$8", "android.view.View", "v", "", "void"), 182);
	}

	@Override
	@ClickInterval(500L)
	public void onClick(View v) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
			ClickIntervalAop aspect = ClickIntervalAop.aspectOf();
			ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
			Annotation annotation = ajc$anno$0;
			if (annotation == null) {
				// Reflection runs only while the cache is empty; a lookup failure reaches the
				// catch below and is rethrown as is.
				annotation = CommentDetailClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
				ajc$anno$0 = annotation;
			}
			onClick_aroundBody1$advice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
		} catch (Throwable thrown) {
			// sneakyThrow lets a checked Throwable such as NoSuchMethodException leave onClick
			// even though its signature declares none.
			throw sneakyThrow(thrown);
		}
	}

	public static final void onClick_aroundBody1$advice(CommentDetailClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
		long interval = clickInterval.value();
		Object target;
		try {
			target = proceedingJoinPoint.getTarget();
		} catch (Exception e) {
			e.printStackTrace();
			target = null;
		}
		// The aspect's check decides from the 500 ms interval and the target whether this click
		// proceeds; a rejected click runs neither the body nor the report.
		if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
			try {
				if (proceedingJoinPoint.getArgs() != null) {
					// When args exist, the first argument is taken as the view; it is the same v
					// that onClick passed to makeJP.
					onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
				} else {
					onClick_aroundBody0(listener, v, proceedingJoinPoint);
				}
				try {
					Object[] args = proceedingJoinPoint.getArgs();
					if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
						// Reporting happens only after the body has run, and only for views
						// carrying a ReportViewClick under report_event_click_tag.
						Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
						if (tag != null && tag instanceof ReportViewClick) {
							ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
						}
					}
				} catch (Exception e) {
					// 忽略上报异常
				}
			} catch (Throwable e) {
				// A failure in the body is printed and swallowed, so the exception never reaches
				// the view's click dispatch.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sets the view model's article id to its current value again, so its observers reload.
	 * setValue notifies observers and must run on the main thread, where clicks arrive.
	 */
	public static final void onClick_aroundBody0(CommentDetailClickListener listener, View v, JoinPoint joinPoint) {
		CommentDetailActivity.getViewModel(listener.activity).getArticleId().setValue(CommentDetailActivity.getViewModel(listener.activity).getArticleId().getValue());
	}

	/**
	 * The cast to T is unchecked and erased, so the given Throwable is thrown unchanged rather
	 * than wrapped; the declared return value is never produced.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
