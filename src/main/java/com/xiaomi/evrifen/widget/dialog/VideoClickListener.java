/*
 * Forwards a tap on the video button to the dialog's clickVideo callback, reading the callback at
 * tap time and doing nothing when it is null.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.view.View;

import com.xiaomi.evrifen.base.annotate.ClickInterval;

/**
 * 发布视频响应监听类，点击间隔由 {@link ClickInterval} 控制
 */
public class VideoClickListener implements View.OnClickListener
{
	private final ChoicePublishDialog dialog;

	public VideoClickListener(ChoicePublishDialog dialog)
	{
		this.dialog = dialog;
	}


	@ClickInterval(500L)
	@Override
	public void onClick(View v)
	{
		if (dialog.clickListener != null)
		{
			dialog.clickListener.clickVideo();
		}
	}
}
