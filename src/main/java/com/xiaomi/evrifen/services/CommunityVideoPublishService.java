/*
 * Runs one video publish job at a time: it uploads a local video, then posts a community entry
 * that embeds the uploaded URL. onStartCommand reads the publish data, video and cover path from
 * the intent that createIntent builds, and uploadVideo hands the file to FileUploadUtils with a
 * VideoPublisher bound to this service. The static methods that take a service argument forward to
 * private steps such as progress, publish, success, failure, cancel, frame extraction and cover
 * saving, so outside classes can reach them. The static running flag turns a second start into a
 * no-op while a job runs. Every end path clears it, cancels the progress notification and stops
 * the service.
 */
package com.xiaomi.evrifen.services;

import app.base.ui.BaseApplication;
import app.rx.RxUtils;
import app.api.ComicApiImpl;
import community.video.publish.VideoPublisher;
import community.video.publish.CommentSendSubscriber;
import app.upload.util.ToastUtils;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.alibaba.fastjson.JSON;
import com.xiaomi.evrifen.R;
import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.bean.PublishDataBean;
import com.xiaomi.evrifen.util.FileUploadUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommunityVideoPublishService extends Service {

    /**
     * One id for every progress update, so each notify replaces the same notification, and the end
     * paths cancel it by this id.
     */
    public static final int NOTIFICATION_ID = 11121;

    public PublishDataBean publishDataBean;
    public LocalVideo localVideo;
    public String localVideoCover;
    /**
     * Holds the upload and publish subscriptions; onDestroy clears it and sets it to null, so
     * nothing may use it after destroy.
     */
    public CompositeDisposable disposables;
    public NotificationManager notificationManager;
    /**
     * Static, so it is shared across the process: set when a job starts and reset on every finish
     * path and in onDestroy.
     */
    public static boolean running;

    @Override
    public void onCreate() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
        super.onDestroy();
        // Also reset here, so a destroy that skipped the finish paths does not leave the flag set
        // for the next start.
        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Fields are cleared first so a new job never sees the previous job's data.
        if (!running) {
            running = true;
            publishDataBean = null;
            localVideo = null;
            localVideoCover = null;
            // A null intent, or missing publish data or video, stops only this start id and
            // releases the flag without uploading.
            if (intent == null) {
                running = false;
                stopSelf(startId);
            } else {
                publishDataBean = intent.getParcelableExtra("publish_data_bean");
                localVideo = intent.getParcelableExtra("local_video");
                localVideoCover = intent.getStringExtra("local_video_cover");
                if (publishDataBean != null && localVideo != null) {
                    startPublish();
                } else {
                    running = false;
                    stopSelf(startId);
                }
            }
        }
        // The base Service value is sticky by default, so the system may restart the service with
        // a null intent, which is handled above.
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service; binding returns no interface.
        return null;
    }

    private void startPublish() {
        uploadVideo();
    }

    /**
     * This is called after the upload with the remote URLs. It adds one row holding one video item
     * after the description row the editor built.
     */
    private void publishVideo(String videoUrl, String coverUrl) {
        // If the data is gone, for example because a finish path already ran, the job fails with
        // the default message.
        if (publishDataBean == null || localVideo == null) {
            onPublishFailed((String) null);
        } else {
            // The video item takes duration, height, width and size from the local video plus the
            // uploaded URL; the cover is set only when a non-empty cover URL came back.
            PublishDataBean.PublishContent horizontal = new PublishDataBean.PublishContent();
            horizontal.setVerticalInRow(new ArrayList<>());
            PublishDataBean.VideoContent videoContent = new PublishDataBean.VideoContent();
            videoContent.setVideoInfo(new PublishDataBean.VideoContent.VideoInfo());
            videoContent.getVideoInfo().setDuration(localVideo.getDuration());
            videoContent.getVideoInfo().setHigh(localVideo.getHeight());
            videoContent.getVideoInfo().setWidth(localVideo.getWidth());
            videoContent.getVideoInfo().setSize(localVideo.getSize());
            videoContent.getVideoInfo().setUrl(videoUrl);
            if (!TextUtils.isEmpty(coverUrl)) {
                videoContent.getVideoInfo().setCover(coverUrl);
            }
            horizontal.getVerticalInRow().add(videoContent);
            // Appends to the bean the service holds; getMixedContent() and its horizontal list
            // must already be non-null or this throws.
            publishDataBean.getMixedContent().getHorizontal().add(horizontal);

            // Serializes the whole bean with fastjson, sends it on an IO thread and observes on
            // the main thread; the subscriber receives this service and the shared disposables.
            RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().publishComment(JSON.toJSONString(publishDataBean)), new CommentSendSubscriber(this, disposables));
        }
    }

    public static void cancelPublish(CommunityVideoPublishService service) {
        service.cancelPublish();
    }

    /**
     * Each end path (cancel, success, failure) shows a toast, clears the flag, removes the
     * progress notification and calls stopSelf() without an id, which stops the service whatever
     * start ids came later.
     */
    private void cancelPublish() {
        ToastUtils.show("发布取消!");
        running = false;
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        stopSelf();
    }

    public static void publishVideo(CommunityVideoPublishService service, String videoUrl, String coverUrl) {
        service.publishVideo(videoUrl, coverUrl);
    }

    public static void onPublishSuccess(CommunityVideoPublishService service) {
        service.onPublishSuccess();
    }

    private void onPublishSuccess() {
        ToastUtils.show("发布成功~");
        running = false;
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        stopSelf();
    }

    public static void updateProgress(CommunityVideoPublishService service, String msg, int progress) {
        service.updateProgress(msg, progress);
    }

    private void updateProgress(String msg, int progress) {
        showProgressNotification(msg, progress);
    }

    public static void onPublishFailed(CommunityVideoPublishService service, String msg) {
        service.onPublishFailed(msg);
    }

    private void onPublishFailed(String msg) {
        // A null message falls back to the default failure text.
        ToastUtils.show(msg == null ? "发布失败!" : msg);
        running = false;
        if (notificationManager != null) {
            notificationManager.cancel(NOTIFICATION_ID);
        }
        stopSelf();
    }

    private void uploadVideo() {
        // Starts the job: the local video path goes to FileUploadUtils with a VideoPublisher bound
        // to this service, and disposables is passed along so onDestroy can reach the
        // subscription.
        FileUploadUtils.uploadFileToK3s(
                2,
                localVideo.getPath(),
                new VideoPublisher(this),
                disposables
        );
    }

    private void showProgressNotification(String msg, int progress) {
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(BaseApplication.getAppContext(), BaseApplication.getAppContext().getPackageName());
        // From Android O a notification needs a channel, so one named after the package is created
        // on each update, with lights, vibration and sound off, hidden on the lock screen and not
        // bypassing Do Not Disturb.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(BaseApplication.getAppContext().getPackageName(), BaseApplication.getAppContext().getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.enableLights(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setBypassDnd(false);

            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }

        notificationBuilder.setContentTitle(getString(R.string.app_name));
        notificationBuilder.setContentText(msg);
        // Determinate bar with a maximum of 100, so progress is read as a percentage: 45 shows the
        // bar just under half full.
        notificationBuilder.setProgress(100, progress, false);
        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
        }
    }

    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 30 running services are checked; from Android O, getRunningServices
        // returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> runningTaskInfos = manager.getRunningServices(30);

        for (int i = 0; i < runningTaskInfos.size(); i++) {
            String name = runningTaskInfos.get(i).service.getClassName().toString();
            if (name.equals(CommunityVideoPublishService.class.getName())) {
                return true;
            }
        }
        return false;
    }

    private Bitmap extractFrame(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            // Returns the retriever's representative frame, which may be null; an invalid path
            // throws out of this method, and the retriever is still released.
            media.setDataSource(videoPath);
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception ignored) {
            }
        }
    }

    private String saveCover(Bitmap coverBm, String coverKey) {
        // The cover is written as <coverKey>.jpg in the cache directory, and an existing file with
        // that name is deleted first.
        File coverFile = new File(getCacheDirPath() + File.separator + coverKey + ".jpg");
        if (coverFile.exists()) {
            coverFile.delete();
        }
        try {
            coverFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Writes the frame as a JPEG at quality 100; any write failure returns an empty string
        // instead of a path, so callers must check for it.
        try {
            FileOutputStream fos = new FileOutputStream(coverFile);
            coverBm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            return "";
        }
        return coverFile.getAbsolutePath();
    }

    private String getCacheDirPath() {
        String path;
        // Uses the external cache when storage is mounted or not removable, and the internal cache
        // otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            path = BaseApplication.getAppContext().getExternalCacheDir().getPath();
        } else {
            path = BaseApplication.getAppContext().getCacheDir().getPath();
        }
        return path;
    }

    public static String getLocalVideoCover(CommunityVideoPublishService service) {
        return service.localVideoCover;
    }

    public static LocalVideo getLocalVideo(CommunityVideoPublishService service) {
        return service.localVideo;
    }

    public static Bitmap extractFrame(CommunityVideoPublishService service, String videoPath) {
        return service.extractFrame(videoPath);
    }

    public static String saveCover(CommunityVideoPublishService service, Bitmap coverBm, String coverKey) {
        return service.saveCover(coverBm, coverKey);
    }

    /**
     * The extra keys must match the ones onStartCommand reads; PublishDataBean and LocalVideo go
     * in as Parcelables.
     */
    public static Intent createIntent(Context context, PublishDataBean dataBean, LocalVideo localVideo, String localVideoCover) {
        Intent serviceIntent = new Intent(context, CommunityVideoPublishService.class);
        serviceIntent.putExtra("publish_data_bean", dataBean);
        serviceIntent.putExtra("local_video", localVideo);
        serviceIntent.putExtra("local_video_cover", localVideoCover);
        return serviceIntent;
    }
}
