package app.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.xiaomi.evrifen.video.VideoPlayerView;

/**
 * 播放器自定义属性
 */
public class VideoPlayerBindingAdapters {

    /**
     * 播放器设置
     * @param videoPlayer 播放器
     * @param mediaUrl 播放源地址
     * @param coverUrl 封面地址
     * @param repeatMode 重复播放模式
     * @param resizeMode 缩放模式
     * @param showBack 是否展示返回按钮
     */
    @BindingAdapter(value = {"video_url","video_cover_url","repeatMode","resizeMode","showBack"}, requireAll = false)
    public static void bindVideoPlayer(VideoPlayerView videoPlayer, String mediaUrl, String coverUrl, Integer repeatMode, Integer resizeMode, Boolean showBack) {
        if (videoPlayer == null) {
            return;
        }
        // 播放源
        if (!TextUtils.isEmpty(mediaUrl)) {
            // A null or empty value skips its setter, so a previous source, cover or mode stays in
            // place. Binding never clears them.
            videoPlayer.setMediaSourcePath(mediaUrl);
        }
        // 封面
        if (!TextUtils.isEmpty(coverUrl)) {
            videoPlayer.setCoverPath(coverUrl);
        }
        // 重复播放模式
        if (repeatMode != null) {
            // repeatMode and resizeMode are passed through as plain ints without range checks.
            videoPlayer.setRepeatMode(repeatMode);
        }
        // 缩放模式
        if (resizeMode != null) {
            videoPlayer.setResizeMode(resizeMode);
        }

        // 是否展示返回按钮
        if (showBack != null) {
            videoPlayer.setBackVisible(showBack);
        }
    }
}
