/*
 * Forwards a tap on the close button to the dialog's clickClose callback, reading the callback at
 * tap time and doing nothing when it is null.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * 关闭按钮响应监听类，点击间隔由 {@link ClickInterval} 控制
 */
public class CloseClickListener implements View.OnClickListener
{
	private final ChoicePublishDialog dialog;

	public CloseClickListener(ChoicePublishDialog dialog)
	{
		this.dialog = dialog;
	}


	@ClickInterval(500L)
	@Override
	public void onClick(View v)
	{
		if (dialog.clickListener != null)
		{
			dialog.clickListener.clickClose();
		}
	}
}
