/*
 * Starts a load of local videos by passing a LocalVideoQuery built with this model to
 * LocalVideoListCallback, together with the shared disposables.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.LocalVideoListCallback;
import app.evrifen.viewmodel.callback.LocalVideoQuery;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;

public class PublishVideoSelectViewModel extends BaseViewModel {

  // 成功加载视频信息
  public static final String ACTION_LOAD_VIDEO_SUCCESS = "action_loadvideo_success";


  public void loadVideos() {
    RxUtils.subscribeIoToMainObserver(new LocalVideoQuery(this), new LocalVideoListCallback(this, disposables));
  }
}
