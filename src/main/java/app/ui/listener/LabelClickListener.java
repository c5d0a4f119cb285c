/*
 * Clears the label screen's input text on click, behind a 500 ms click throttle. onClick builds a
 * join point, fetches and caches the ClickInterval annotation, then calls the advice method. The
 * advice consults ClickIntervalAop's interval check, runs onClick_aroundBody0 when the click is
 * allowed, and then forwards a ReportViewClick tag from the view to ReportData.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.LabelActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

public class LabelClickListener implements View.OnClickListener {
	/**
	 * Created by ajc$preClinit from the static block, so it is set before onClick can run.
	 */
	public static JoinPoint.StaticPart ajc$tjp_0 = null;
	/**
	 * Filled with onClick's ClickInterval annotation by reflection on the first click.
	 */
	public static Annotation ajc$anno$0;
	public final LabelActivity activity;

	static {
		ajc$preClinit();
	}

	public LabelClickListener(LabelActivity activity){
		this.activity = activity;
	}

	public static void ajc$preClinit() {
		Factory factory = new Factory("LabelActivity.java", LabelClickListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.LabelActivity$9", "android.view.View", "v", "", "void"), 236);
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
				// Only the first click pays for this reflective lookup; later clicks read the
				// cached field.
				annotation = LabelClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
				ajc$anno$0 = annotation;
			}
			onClick_aroundBody1$advice(this, v, joinPoint, aspect, proceedingJoinPoint, (ClickInterval) annotation);
		} catch (Throwable thrown) {
			// Any Throwable from the setup above leaves onClick unchanged and unwrapped.
			throw sneakyThrow(thrown);
		}
	}

	public static final void onClick_aroundBody1$advice(LabelClickListener listener, View v, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
		long interval = clickInterval.value();
		Object target;
		try {
			target = proceedingJoinPoint.getTarget();
		} catch (Exception e) {
			e.printStackTrace();
			target = null;
		}
		// Clicks rejected by the aspect's interval check are dropped without clearing the text or
		// reporting.
		if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
			try {
				if (proceedingJoinPoint.getArgs() != null) {
					onClick_aroundBody0(listener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
				} else {
					onClick_aroundBody0(listener, v, proceedingJoinPoint);
				}
				try {
					Object[] args = proceedingJoinPoint.getArgs();
					// The tag is read from the join point's first argument, which is the clicked
					// view.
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
				// Errors from clearing the text are printed and swallowed.
				e.printStackTrace();
			}
		}
	}

	public static final void onClick_aroundBody0(LabelClickListener listener, View v, JoinPoint joinPoint) {
		LabelActivity.getBinding(listener.activity).inputText.setText("");
	}

	/**
	 * The unchecked cast to an erased T lets checked throwables pass out of onClick without a
	 * throws clause.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
