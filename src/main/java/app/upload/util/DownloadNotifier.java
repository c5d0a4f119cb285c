package app.upload.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.base.ui.BaseApplication;

/**
 * The progress notification of a download (the update package of ApkDownloadTask): title, speed
 * text and a progress bar, under an id taken from getNotifyId; cancel removes it.
 */
public class DownloadNotifier {

    public static final String CHANNEL_ID = "download";
    private static int lastNotifyId = 1000;

    public static synchronized int getNotifyId() {
        return ++lastNotifyId;
    }

    /** progress from 0 to 1; contentIntent (may be null) runs when the notification is tapped. */
    public static void showProgress(int notifyId, String title, String text, float progress, PendingIntent contentIntent) {
        Context context = BaseApplication.getAppContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(title)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(100, (int) (progress * 100), false)
                .setContentIntent(contentIntent);
        manager.notify(notifyId, builder.build());
    }

    public static void cancel(int notifyId) {
        NotificationManager manager = (NotificationManager) BaseApplication.getAppContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notifyId);
    }
}
