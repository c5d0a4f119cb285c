/*
 * Shows a full-screen, undimmed, transparent dialog pinned to the bottom, with four publish-type
 * buttons and a close button whose taps are forwarded to a caller-supplied OnClickListener.
 * onCreate inflates the layout, attaches one listener object per button, configures the window and
 * then registers a show listener. On each show, every button fades in while sliding from the close
 * button's position to its own place. The four animation sets are built on the first show and
 * reused afterwards.
 */
package com.xiaomi.evrifen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.xiaomi.evrifen.R;

/**
 * 底部动画弹窗，发布类型选择
 * <p>发布图片、发布视频、发布投票、发布URL，控制四者动画效果，
 * 需传入 {@link ChoicePublishDialog.OnClickListener} 从而根据外界响应不同点击事件</p>
 */
public class ChoicePublishDialog extends Dialog
{
	// -- 控件 --

	public LinearLayout llPicture; // 发布图片按钮布局
	public LinearLayout llVideo; // 发布视频按钮布局
	public LinearLayout llVote; // 发布投票按钮布局
	public LinearLayout llUrl; // 发布URL按钮布局
	public ImageView ivClose; // 关闭按钮

	// -- 发布类型点击监听器 --

	public OnClickListener clickListener;

	/**
	 * The callback may be null: every button listener checks for null before calling it, so taps
	 * then do nothing.
	 */
	public ChoicePublishDialog(@NonNull Context context, OnClickListener clickListener)
	{
		super(context);
		this.clickListener = clickListener;
	}


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_choice_publish);

		// initView must run before initAnim, because the show listener reads ivClose and the four
		// button layouts, which stay null until initView assigns them after setContentView.
		initView();
		initWindow();
		initAnim();
	}


	/**
	 * 初始化控件
	 */
	private void initView()
	{
		llPicture = findViewById(R.id.ll_publish_picture);
		llVideo = findViewById(R.id.ll_publish_video);
		llVote = findViewById(R.id.ll_publish_vote);
		llUrl = findViewById(R.id.ll_publish_url);
		ivClose = findViewById(R.id.iv_close);

		// Each listener keeps the dialog and reads clickListener at tap time, so assigning a new
		// callback to the public field later takes effect without new listeners.
		llPicture.setOnClickListener(new PictureClickListener(ChoicePublishDialog.this));
		llVideo.setOnClickListener(new VideoClickListener(ChoicePublishDialog.this));
		llVote.setOnClickListener(new VoteClickListener(ChoicePublishDialog.this));
		llUrl.setOnClickListener(new UrlClickListener(ChoicePublishDialog.this));
		ivClose.setOnClickListener(new CloseClickListener(ChoicePublishDialog.this));
	}


	/**
	 * 初始化窗口属性
	 */
	private void initWindow()
	{
		Window window = getWindow();

		// 取消背景变暗
		window.setDimAmount(0f);

		// 透明背景并清除padding
		window.getDecorView().setBackgroundResource(R.color.transparent);
		window.getDecorView().setPadding(0, 0, 0, 0);

		// 将弹窗放置在屏幕底部
		window.setGravity(Gravity.BOTTOM);

		// 设置窗口宽高
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// With both sizes MATCH_PARENT the window covers the screen; zero dim and a transparent
		// decor view keep what is behind visible.
		layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

		// 设置进出窗口动画
		layoutParams.windowAnimations = R.style.DialogAlphaInOut;

		// 生效布局参数
		window.setAttributes(layoutParams);
	}


	/**
	 * One alpha instance is added to all four sets, so each fade lasts 150 while each slide lasts
	 * 350.
	 */
	public Animation alphaAnim = new AlphaAnimation(0, 1);


	/**
	 * 初始化控件出现动画，包括：图片、视频、投票、URL发布类型按钮，及它们与关闭按钮的位移动画等等
	 */
	private void initAnim()
	{
		alphaAnim.setDuration(150); // 设置默认动画时间
		alphaAnim.setFillEnabled(true); // 设置默认动画到最终位置

		// 构建动画对象
		setOnShowListener(new DialogInterface.OnShowListener()
		{
			@Override
			public void onShow(DialogInterface dialog)
			{
						// 发布图片按钮 -- 显现动画
						if (null == animationSetPicture)
						{
							// Passing true makes the set share its interpolator, so the
							// FastOutSlowIn interpolator drives both the fade and the slide.
							animationSetPicture = new AnimationSet(true); // 设置补间动画集合
							animationSetPicture.addAnimation(alphaAnim); // 添加透明度-补间动画
							animationSetPicture.setInterpolator(new FastOutSlowInInterpolator()); // 设置插值器

							// 添加位移动画：关闭按钮->图片按钮
							Animation translateAnimPic = new TranslateAnimation(
									ivClose.getX() - llPicture.getX(), 0,
									ivClose.getY() - llPicture.getY(), 0);
							translateAnimPic.setDuration(350); // 设置动画时间
							translateAnimPic.setFillEnabled(true); // 设置动画到最终位置
							animationSetPicture.addAnimation(translateAnimPic); // 添加进动画集合
							animationSetPicture.setFillEnabled(true); // 设置动画到终点
						}
						llPicture.startAnimation(animationSetPicture); // 启动动画


						// 发布视频按钮 -- 显现动画
						if (null == animationSetVideo)
						{
							animationSetVideo = new AnimationSet(true); // 设置补间动画集合
							animationSetVideo.addAnimation(alphaAnim); // 添加透明度-补间动画
							animationSetVideo.setInterpolator(new FastOutSlowInInterpolator()); // 设置插值器

							// 添加位移动画：关闭按钮->视频按钮
							Animation translateAnimVideo = new TranslateAnimation(
									ivClose.getX() - llVideo.getX(), 0,
									ivClose.getY() - llVideo.getY(), 0);
							translateAnimVideo.setDuration(350); // 设置动画时间
							translateAnimVideo.setFillEnabled(true); // 设置动画到最终位置
							animationSetVideo.addAnimation(translateAnimVideo); // 添加进动画集合
							animationSetVideo.setFillEnabled(true); // 设置动画到终点
						}
						llVideo.startAnimation(animationSetVideo);


						// 发布投票按钮 -- 显现动画
						if (null == animationSetVote)
						{
							animationSetVote = new AnimationSet(true); // 设置补间动画集合
							animationSetVote.addAnimation(alphaAnim); // 添加透明度-补间动画
							animationSetVote.setInterpolator(new FastOutSlowInInterpolator()); // 设置插值器

							// 添加位移动画：关闭按钮->投票按钮
							Animation translateAnimVote = new TranslateAnimation(
									ivClose.getX() - llVote.getX(), 0,
									ivClose.getY() - llVote.getY(), 0);
							translateAnimVote.setDuration(350); // 设置动画时间
							translateAnimVote.setFillEnabled(true); // 设置动画到最终位置
							animationSetVote.addAnimation(translateAnimVote); // 添加进动画集合
							animationSetVote.setFillEnabled(true); // 设置动画到终点
						}
						llVote.startAnimation(animationSetVote);


						// 发布URL按钮 -- 显现动画
						if (null == animationSetUrl)
						{
							animationSetUrl = new AnimationSet(true); // 设置补间动画集合
							animationSetUrl.addAnimation(alphaAnim); // 添加透明度-补间动画
							animationSetUrl.setInterpolator(new FastOutSlowInInterpolator()); // 设置插值器

							// 添加位移动画：关闭按钮->URL按钮
							Animation translateAnimUrl = new TranslateAnimation(
									ivClose.getX() - llUrl.getX(), 0,
									ivClose.getY() - llUrl.getY(), 0);
							translateAnimUrl.setDuration(350); // 设置动画时间
							translateAnimUrl.setFillEnabled(true); // 设置动画到最终位置
							animationSetUrl.addAnimation(translateAnimUrl); // 添加进动画集合
							animationSetUrl.setFillEnabled(true); // 设置动画到终点
						}
						llUrl.startAnimation(animationSetUrl);
			}
		});
	}
	public AnimationSet animationSetPicture;
	public AnimationSet animationSetVideo;
	public AnimationSet animationSetVote;
	public AnimationSet animationSetUrl;


	/**
	 * 返回类型发布回调
	 */
	public interface OnClickListener
	{
		/**
		 * There is one callback per button, and none of the listeners dismisses the dialog, so
		 * closing is up to the implementation.
		 */
		void clickPicture();
		void clickVideo();
		void clickVote();
		void clickUrl();
		void clickClose();
	}

}
