/*
 * Callbacks for loading, error, success, refresh and collect state; BaseFragment2 implements them
 * and routes ViewModel UiEvents to them through handleEvent.
 */
package app.event;

/**
 * 加载状态的回调
 */
public interface LoadingStateListener {
    /**
     * 刷新的回调
     */
    void onRefresh();

    /**
     * 网络错误的回调
     */
    void onNetworkError2(boolean pullRefresh);

    void onLoadSucceed();

    void stopLoading2(boolean empty);

    /**
     * 开始正在加载的UI
     */
    void startLoading2();

    /**
     * 通知收藏结果
     */
    void onCollectChanged(boolean isChanged);


}
