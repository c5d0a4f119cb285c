package app.update.net;

public interface ProgressListener {
    /**
     * 文件下载进度(异步执行)
     * @param currentSize 距上次回调读取的次数
     * @param progress 下载进度
     */
    void onProgress(int currentSize, float progress);

    /**
     * 下载结束(异步执行)
     */
    void onFinish();
}
