/*
 * Keeps one shared text-confirmation dialog in static fields and remembers its last listener so
 * the dialog can be rebuilt after a configuration change.
 */
package com.xiaomi.gamecenter.basicsdk.pay.ui;

import androidx.fragment.app.FragmentManager;

public class DialogFragmentHelper {
	public static TextConfirmDialogFragment sDialogFramgment;
	public static TextConfirmDialogFragment.OnConfirmListner sCurrentListener;

	/**
	 * Only a visible dialog is replaced: it is dismissed, cleared and shown again with the
	 * remembered listener, while a hidden one is left alone.
	 */
	public static void onConfigChanged(FragmentManager fragmentManager) {
		if ((sDialogFramgment != null) && (sDialogFramgment.isVisible())) {
			sDialogFramgment.dismiss();
			sDialogFramgment = null;
			showTextDialog(fragmentManager, sCurrentListener);
		}
	}

	/**
	 * Reuses the existing instance when there is one, so each call replaces the listener rather
	 * than adding another.
	 */
	public static void showTextDialog(FragmentManager fragmentManager, TextConfirmDialogFragment.OnConfirmListner listener) {
		if (sDialogFramgment == null) {
			synchronized (DialogFragmentHelper.class) {
				if (sDialogFramgment == null) {
					sDialogFramgment = new TextConfirmDialogFragment();
				}
			}
		}
		sCurrentListener = listener;
		sDialogFramgment.setOnConfirmListener(listener);
		sDialogFramgment.show(fragmentManager, "");
	}
}
