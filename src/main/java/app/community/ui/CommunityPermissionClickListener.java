/*
 * Handles the community publish click: onClick builds a join point, and onClickAdvice passes the
 * annotation's 500 interval and the click target to the ClickIntervalAop check. Only when that
 * check passes does requestStoragePermissions run and a click report get recorded. The permission
 * step shows the login dialog to signed-out users, requests storage and camera permission when
 * either is missing, and otherwise opens the fragment's publish dialog. The join point static part
 * and the cached annotation are static and shared by every instance.
 */
package app.community.ui;

import app.account.session.UserSession;
import app.upload.util.PermissionUtils2;

import android.Manifest;
import android.os.Build;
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
import java.util.ArrayList;
import java.util.List;

public class CommunityPermissionClickListener implements View.OnClickListener{
    public final CommunityFragment fragment;

    public CommunityPermissionClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    //-- 生成的 AspectJ 代码
    public static Annotation clickAnnotation;
    /**
     * Declared before the static block, so this null assignment runs first and initClickPoint's
     * value is the one kept; placing it after the block would reset it to null.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initClickPoint();
    }

    /**
     * Runs once when the class loads, so clickJoinPoint is set before any click builds a join
     * point from it.
     */
    public static void initClickPoint() {
        Factory factory = new Factory("CommunityFragment.java", CommunityPermissionClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.xiaomi.evrifen.view.fragment.CommunityFragment$5", "android.view.View", "v", "", "void"), 309);
    }

    @ClickInterval(value = 500)
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            ClickIntervalAop aoaClickAspect = ClickIntervalAop.aspectOf();
            ProceedingJoinPoint pjp = (ProceedingJoinPoint) joinPoint;
            // The annotation is looked up by reflection on the first click and cached in the
            // static field, so later clicks skip the reflection.
            Annotation annotation = clickAnnotation;
            if (annotation == null) {
                annotation = CommunityPermissionClickListener.class.getDeclaredMethod("onClick", View.class).getAnnotation(ClickInterval.class);
                clickAnnotation = annotation;
            }
            onClickAdvice(this, view, joinPoint, aoaClickAspect, pjp, (ClickInterval) annotation);
        } catch (Throwable th) {
            // Any failure, including a checked exception from getDeclaredMethod, escapes unwrapped
            // through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * When the check fails, nothing else runs: no permission request, dialog or report.
     */
    public static final void onClickAdvice(CommunityPermissionClickListener listener, View view, JoinPoint joinPoint, ClickIntervalAop aspect, ProceedingJoinPoint proceedingJoinPoint, ClickInterval clickInterval) {
        long interval = clickInterval.value();
        Object target = null;
        try {
            target = proceedingJoinPoint.getTarget();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ClickIntervalAop.ajc$inlineAccessMethod$com_xiaomi_evrifen_base_aop_ClickIntervalAop$com_xiaomi_evrifen_base_aop_ClickIntervalAop$check(aspect, interval, target)) {
            try {
                // Uses the join point's first argument as the clicked view and falls back to the
                // listener's own view argument only when no argument array exists.
                if (proceedingJoinPoint.getArgs() != null) {
                    View actionView = (View) proceedingJoinPoint.getArgs()[0];
                    requestStoragePermissions(listener, actionView, proceedingJoinPoint);
                } else {
                    requestStoragePermissions(listener, view, proceedingJoinPoint);
                }
                try {
                    // Records a click event only when the view carries a ReportViewClick tag. Any
                    // reporting exception is swallowed, so it never undoes the action that has
                    // already run.
                    Object[] obs = proceedingJoinPoint.getArgs();
                    if (obs != null && obs.length > 0 && obs[0] != null && obs[0] instanceof View) {
                        Object object = ((View) obs[0]).getTag(R.id.report_event_click_tag);
                        if (object != null && object instanceof ReportViewClick)
                            ReportData.getInstance().createClickData(((ReportViewClick) object).getEvent(), ((ReportViewClick) object).getFromPage(), ((ReportViewClick) object).getPosChain(), ((ReportViewClick) object).getPageBean(), ((ReportViewClick) object).getPosBean(), ((ReportViewClick) object).getEventBean());
                    }
                } catch (Exception exception) {
                }
            } catch (Throwable th) {
                // Errors from the action are printed and not rethrown, so the click never crashes
                // the caller.
                th.printStackTrace();
            }
        }
    }

    /**
     * 已登录时请求存储与相机权限，权限齐全则显示发布对话框；未登录时显示登录对话框
     */
    public static final void requestStoragePermissions(CommunityPermissionClickListener listener, View view, JoinPoint joinPoint) {
        // A user who is not signed in gets the login dialog and no permission request.
        if (UserSession.getInstance().isLoggedIn()) {
            // Runtime permission requests only apply from API level M (23). Below it, or with both
            // permissions granted, the publish dialog opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!PermissionUtils2.hasPermission(listener.fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionUtils2.hasPermission(listener.fragment.getActivity(), Manifest.permission.CAMERA))) {
                // Only the missing permissions are listed: with storage granted and camera denied,
                // the array holds only CAMERA.
                List<String> permissions = new ArrayList<>();
                if (!PermissionUtils2.hasPermission(listener.fragment.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (!PermissionUtils2.hasPermission(listener.fragment.getActivity(), Manifest.permission.CAMERA)) {
                    permissions.add(Manifest.permission.CAMERA);
                }
                // The request goes through the host activity, so the grant result arrives at the
                // activity's callback with this request code.
                listener.fragment.getActivity().requestPermissions(permissions.toArray(new String[permissions.size()]), 33);
            } else {
                CommunityFragment.getPublishDialog(listener.fragment).show();
            }
        } else {
            listener.fragment.showLoginDialog();
        }
    }

    /**
     * The unchecked generic cast lets any Throwable be thrown without declaring it; the
     * RuntimeException return type only allows callers to write it as a throw statement.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
