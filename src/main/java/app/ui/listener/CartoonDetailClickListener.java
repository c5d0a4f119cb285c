/*
 * Opens a comic from its detail screen when clicked, gated by a click-interval check. onClick
 * builds an AspectJ join point, fetches the ClickIntervalAop aspect and the cached ClickInterval
 * annotation, and passes them to aspectToIntercept, which asks the aspect's check, runs
 * openReader, then creates click report data from a ReportViewClick tag on the view. openReader
 * picks the destination from the CartoonInfo captured at construction: a search page or one of two
 * reader activities.
 */
package app.ui.listener;

import android.view.View;

import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.base.annotate.ClickInterval;
import com.xiaomi.evrifen.base.aop.ClickIntervalAop;
import com.xiaomi.evrifen.base.mvvm.BaseActivity;
import com.xiaomi.evrifen.bean.CartoonInfo;
import com.xiaomi.evrifen.datareport.ReportData;
import com.xiaomi.evrifen.datareport.ReportViewClick;
import com.xiaomi.evrifen.view.activity.CartoonReaderActivity;
import com.xiaomi.evrifen.view.activity.CartoonReaderH5Activity;
import com.xiaomi.evrifen.view.activity.SearchActivity;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CartoonDetailClickListener implements View.OnClickListener {

    /**
     * host supplies the activity that every navigation in openReader starts from; info is the
     * comic whose fields choose the destination.
     */
    public final CartoonInfoObserver host;
    public final CartoonInfo info;

    public CartoonDetailClickListener(CartoonInfoObserver host, CartoonInfo info) {
        this.host = host;
        this.info = info;
    }

    // Hook 入口处
    @ClickInterval(500)
    @Override
    public void onClick(View v) {
        // makeJP below uses the listener as both this and target with v as the only argument, so
        // the join point's arguments hold the clicked view.
        try {
            // Hook 方法执行前处理
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickIntervalAop aop = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            // The cached annotation is static, so reflection runs on the first click only and all
            // instances share the result.
            Annotation annotation = clickAnnotation;
            // 首次点击时通过反射读取注解并缓存
            if (annotation == null) {
                annotation = CartoonDetailClickListener.class.getDeclaredMethod("onClick", View.class)
                        .getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            aspectToIntercept(this, v, joinPoint, aop, proceedingJoinPoint, (ClickInterval) annotation);
        } catch (Throwable throwable) {
            // Checked exceptions from the reflection lookup leave onClick through rethrow without
            // being declared.
            throw rethrow(throwable);
        }
    }

    public static final void aspectToIntercept(CartoonDetailClickListener cartoonDetailClickListener, View v, JoinPoint joinPoint, ClickIntervalAop aop, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        // delta is 500 from the annotation on onClick; the action and report run only when the
        // aspect's check returns true for it and the target.
        long delta = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aop, delta, target)) {
            try {
                //合法的链接继续点击
                //如果验证通过（即超出了点击间隔时间），
                //则让方法继续执行（即用户可以正常点击了）
                if (null != proceedingJoinPoint.getArgs()) {
                    // The view is read from the join point arguments set in onClick; v is the
                    // fallback only when getArgs returns null.
                    openReader(cartoonDetailClickListener, (View) proceedingJoinPoint.getArgs()[0], proceedingJoinPoint);
                } else {
                    openReader(cartoonDetailClickListener, v, proceedingJoinPoint);
                }
                //添加上报代码
                try {
                    // Reporting happens after openReader, needs a ReportViewClick under
                    // R.id.report_event_click_tag, and swallows its own exceptions.
                    Object[] args = proceedingJoinPoint.getArgs();
                    if (args != null && args.length > 0 && args[0] != null && args[0] instanceof View) {
                        Object tag = ((View) args[0]).getTag(R.id.report_event_click_tag);
                        if (tag != null && tag instanceof ReportViewClick) {
                            ReportViewClick reportViewClick = (ReportViewClick) tag;
                            ReportData.getInstance().createClickData(reportViewClick.getEvent(),
                                    reportViewClick.getFromPage(),
                                    reportViewClick.getPosChain(), reportViewClick.getPageBean(),
                                    reportViewClick.getPosBean(), reportViewClick.getEventBean());
                        }
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // A failure inside openReader is printed and not rethrown, so onClick returns
                // normally.
                e.printStackTrace();
            }
        }
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("CartoonDetailActivty.java", CartoonDetailClickListener.class);
        // Runs once from the static block, so clickJoinPoint is set before any onClick uses it.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.activity.CartoonDetailActivty$1$1", "android.view.View", "v", "", "void"), 272);
    }

    static {
        ajc$preClinit();
    }

    public static final void openReader(CartoonDetailClickListener cartoonDetailClickListener, View v, JoinPoint joinPoint) {
        // With a null info the click opens nothing.
        if (cartoonDetailClickListener.info != null) {
            // A pirate value of exactly 1 opens a search for the comic's name instead of a reader;
            // null or any other value falls through to the reader branch.
            if (cartoonDetailClickListener.info.getPirate() != null && cartoonDetailClickListener.info.getPirate().intValue() == 1) {
                BaseActivity activity = cartoonDetailClickListener.host.activity;
                activity.startActivity(SearchActivity.createIntent(activity, true, cartoonDetailClickListener.info.getName()));
            } else if (cartoonDetailClickListener.info.getBrowsingRecord() != null) {
                // getIsBuiltinReader 0 picks CartoonReaderActivity, any other value
                // CartoonReaderH5Activity; both resume at the record's chapter id and picture
                // number, and only the first also gets getEnd.
                if (cartoonDetailClickListener.info.getIsBuiltinReader() == 0) {
                    CartoonReaderActivity.start(cartoonDetailClickListener.host.activity, String.valueOf(cartoonDetailClickListener.info.getComicsId()), cartoonDetailClickListener.info.getBrowsingRecord().getChapterId(), cartoonDetailClickListener.info.getCollectStatus(), cartoonDetailClickListener.info.getBrowsingRecord().getPicNum(), cartoonDetailClickListener.info.getEnd());
                } else {
                    CartoonReaderH5Activity.launch(cartoonDetailClickListener.host.activity, String.valueOf(cartoonDetailClickListener.info.getComicsId()), cartoonDetailClickListener.info.getBrowsingRecord().getChapterId(), cartoonDetailClickListener.info.getCollectStatus(), cartoonDetailClickListener.info.getBrowsingRecord().getPicNum());
                }
            }
        }
    }


    public static JoinPoint.StaticPart clickJoinPoint;
    //防止重复执行
    public static Annotation clickAnnotation = null;

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast throws the throwable as is; the return type only lets callers write
        // throw rethrow(...).
        throw (T) throwable;
    }
}
