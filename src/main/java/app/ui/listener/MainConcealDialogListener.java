/*
 * Answers the privacy dialog on the main screen. Declining dismisses it and finishes the activity.
 * Agreeing dismisses it and continues through MainActivity.onConcealConfirmed. The two link
 * callbacks open ApiPaths.URL_PRIVACY and ApiConstants.USER_WEB_URL in CommonWebViewActivity.
 */
package app.ui.listener;

import app.config.api.ApiPaths;

import com.xiaomi.evrifen.common.api.ApiConstants;
import com.xiaomi.evrifen.view.activity.CommonWebViewActivity;
import com.xiaomi.evrifen.view.activity.MainActivity;
import com.xiaomi.evrifen.widget.dialog.ConcealDialog;

public class MainConcealDialogListener implements ConcealDialog.OnClickListener{
	public final MainActivity activity;
	public MainConcealDialogListener(MainActivity activity){
		this.activity = activity;
	}
	@Override
	public void clickCancel() {
		MainActivity.getConcealDialog(activity).dismiss();
		//点击 《不同意》 退出APP
		activity.finish();
	}
	@Override
	public void clickConfirm() {
		MainActivity.getConcealDialog(activity).dismiss();
		//点击 《同意》 关闭隐私协议弹窗
		MainActivity.onConcealConfirmed(activity);

	}
	@Override
	public void clickToYS() {
		//隐私政策弹窗，点击 <隐私政策> 跳转隐私政策正文页面
		activity.startActivity(CommonWebViewActivity.newIntent(activity, ApiPaths.URL_PRIVACY));
	}
	/**
	 * Neither link handler dismisses the dialog, so it is still showing when the user returns from
	 * the web page.
	 */
	@Override
	public void clickToPersonXY() {
		activity.startActivity(CommonWebViewActivity.newIntent(activity, ApiConstants.USER_WEB_URL));
	}
}
