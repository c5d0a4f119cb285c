/*
 * Shows a modal reminder dialog with one button and two lines of text built from the Alipay
 * single-payment and daily limits. The layout, strings, view ids and dimensions are all looked up
 * by resource name at run time. Pressing the button or the back key dismisses the dialog, after
 * calling onConfirm or onBack on the listener if one is set.
 */
package com.xiaomi.gamecenter.basicsdk.pay.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.xiaomi.gamecenter.basicsdk.pay.utils.InitConfigManager;
import com.xiaomi.gamecenter.sdk.utils.ResourceUtils;

public class TextConfirmDialogFragment extends DialogFragment implements OnClickListener {

	public static final String MGSDK_DIALOG_FRAGMENT_TEXT_CONFIRM = "mgsdk_dialog_fragment_text_confirm";
	public static final String MGSDK_TEXT_ALIPAY_REMIND_1 = "mgsdk_text_alipay_remind_1";
	public static final String MGSDK_TEXT_ALIPAY_REMIND_2 = "mgsdk_text_alipay_remind_2";
	public static final String BTN_IKNOW = "btn_iknow";
	public static final String TV_REMIND_1 = "tv_remind_1";
	public static final String TV_REMIND_2 = "tv_remind_2";

	/**
	 * Callbacks fire just before the dialog dismisses itself: onConfirm for the button and onBack
	 * for the back key.
	 */
	public interface OnConfirmListner {
		public void onConfirm();

		public void onBack();
	}

	public OnConfirmListner mOnConfirmListener;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		// A window feature must be requested before the dialog's content is set, so it is
		// requested here, right after the base dialog is built.
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// Only the key release is handled, so one back press fires onBack once; returning
				// true stops the default cancel, while the key-down event returns false.
				if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
					if (mOnConfirmListener != null) {
						mOnConfirmListener.onBack();
					}
					dismiss();
					return true;
				}
				return false;
			}
		});
		return dialog;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater
				.inflate(ResourceUtils.readLayout(getActivity(), MGSDK_DIALOG_FRAGMENT_TEXT_CONFIRM), container);
		int alipaySingleDayLimit = InitConfigManager.getInstance().getAlipaySingleDayLimit();
		int alipaySingleLimit = InitConfigManager.getInstance().getAlipaySingleLimit();
		int singleId = ResourceUtils.readString(getActivity(), MGSDK_TEXT_ALIPAY_REMIND_1);
		int dayId = ResourceUtils.readString(getActivity(), MGSDK_TEXT_ALIPAY_REMIND_2);
		// Both limits are divided by 100f before formatting, so the defaults 10000 and 50000 are
		// passed as 100.0 and 500.0. Both strings receive the same two arguments in the same
		// order.
		String text1 = this.getString(singleId, alipaySingleLimit / 100f, alipaySingleDayLimit / 100f);
		String text2 = this.getString(dayId, alipaySingleLimit / 100f, alipaySingleDayLimit / 100f);
		int remindId1 = ResourceUtils.readId(getActivity(), TV_REMIND_1);
		int remindId2 = ResourceUtils.readId(getActivity(), TV_REMIND_2);
		TextView remindText1 = (TextView) rootView.findViewById(remindId1);
		TextView remindText2 = (TextView) rootView.findViewById(remindId2);
		Button retryAliPay = (Button) rootView.findViewById(ResourceUtils.readId(getActivity(), BTN_IKNOW));
		retryAliPay.setOnClickListener(this);
		remindText1.setText(text1);
		remindText2.setText(text2);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		Dialog dialog = getDialog();
		if (dialog != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			display.getMetrics(metrics);
			int screenWidth = metrics.widthPixels;
			int screenHeight = metrics.heightPixels;
			int width = this.getResources()
					.getDimensionPixelSize(ResourceUtils.readDimen(getActivity(), "mgsdk_dialog_width"));
			int height = this.getResources()
					.getDimensionPixelSize(ResourceUtils.readDimen(getActivity(), "mgsdk_dialog_heigth"));
			// The window size comes from two dimension resources looked up by name. Because this
			// runs on every resume, the size is applied again after the window is recreated.
			dialog.getWindow().setLayout(width, height);
		}
	}

	@Override
	public void onClick(View view) {
		// The button id is looked up by name again on each click, and clicks from any other view
		// are ignored.
		if (view.getId() == ResourceUtils.readId(getActivity(), BTN_IKNOW)) {
			if (mOnConfirmListener != null) {
				mOnConfirmListener.onConfirm();
			}
			dismiss();
		}
	}

	public void setOnConfirmListener(OnConfirmListner listener) {
		this.mOnConfirmListener = listener;
	}
}
