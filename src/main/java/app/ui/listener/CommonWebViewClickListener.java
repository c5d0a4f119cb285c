/*
 * Handles a click on the web view screen. It steps back in the page history when it can, and
 * otherwise finishes the activity. Clicks pass a 500 ms throttle: onClick builds a join point,
 * caches the ClickInterval annotation in a static field and calls the advice method. The advice
 * runs onClick_aroundBody0 only when ClickIntervalAop's check accepts the click, then reports a
 * ReportViewClick tag found on the view.
 */
package app.ui.listener;

import android.view.View;

import com.miui.webkit_api.WebView;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class CommonWebViewClickListener implements View.OnClickListener{
	/**
	 * Join point description for onClick, created once in the static block before any instance can
	 * receive a click.
	 */
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	/**
	 * Holds onClick's ClickInterval annotation after the first reflective lookup, so later clicks
	 * skip reflection.
	 */
	public static Annotation ajc$anno$0;
	public final CommonWebViewActivity activity;

	static {
		ajc$preClinit();
	}

	public CommonWebViewClickListener(CommonWebViewActivity activity){
		this.activity = activity;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("CommonWebViewActivity.java", CommonWebViewClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CommonWebViewActivity$1", "android.view.View", "v", "", "void"), 88);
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
				// Reached only on the first click; a NoSuchMethodException from this lookup is
				// rethrown unchanged by the catch below.
				annotation = CommonWebViewClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
				ajc$anno$0 = annotation;
			}
			onClick_aroundBody1$advice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
		} catch (Throwable thrown) {
			// Rethrows checked throwables without wrapping them, although onClick declares no
			// exceptions.
			throw sneakyThrow(thrown);
		}
	}

	public static final void onClick_aroundBody1$advice(CommonWebViewClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
		long interval = clickInterval.value();
		Object target;
		try {
			target = proceedingJoinPoint.getTarget();
		} catch (Exception e) {
			e.printStackTrace();
			target = null;
		}
		// The interval check receives the annotation's 500 ms and the join point target; when it
		// returns false the click is dropped silently.
		if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
			try {
				if (proceedingJoinPoint.getArgs() != null) {
					onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
				} else {
					onClick_aroundBody0(listener, v, proceedingJoinPoint);
				}
				try {
					Object[] args = proceedingJoinPoint.getArgs();
					// Report data comes from a ReportViewClick stored on the clicked view under
					// report_event_click_tag; untagged views send nothing.
					if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
						Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
						if (tag != null && tag instanceof ReportViewClick) {
							ReportData.getInstance().createClickData(((ReportViewClick) tag).getEvent(), ((ReportViewClick) tag).getFromPage(), ((ReportViewClick) tag).getPosChain(), ((ReportViewClick) tag).getPageBean(), ((ReportViewClick) tag).getPosBean(), ((ReportViewClick) tag).getEventBean());
						}
					}
				} catch (Exception e) {
					// 忽略上报异常
				}
			} catch (Throwable e) {
				// Exceptions from the back navigation are printed and not propagated.
				e.printStackTrace();
			}
		}
	}

	public static final void onClick_aroundBody0(CommonWebViewClickListener listener, View v, JoinPoint joinPoint) {
		// With no web view wrapper on the activity, the click does nothing, and the activity is
		// not finished either.
		if (CommonWebViewActivity.getWebView(listener.activity) != null) {
			WebView webView = CommonWebViewActivity.getWebView(listener.activity).getWebView();
			// A null inner WebView or an empty history ends the screen; for example, on the first
			// loaded page canGoBack is false, so the activity finishes.
			if (webView != null && webView.canGoBack()) {
				webView.goBack();
			} else {
				listener.activity.finish();
			}
		}
	}

	/**
	 * Works through generic erasure: the unchecked cast lets any Throwable pass out of a method
	 * without a throws clause for checked types.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
