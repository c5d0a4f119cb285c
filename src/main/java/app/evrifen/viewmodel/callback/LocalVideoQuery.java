/*
 * A cold Observable that queries the media store for external videos on each subscription,
 * newest-modified first. It copies each row into a LocalVideo and emits the whole list once, then
 * completes. The query runs synchronously on the subscribing thread, so the caller chooses the
 * scheduler. A null cursor becomes an error.
 */
package app.evrifen.viewmodel.callback;

import app.base.ui.BaseApplication;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import com.xiaomi.evrifen.bean.LocalVideo;
import com.xiaomi.evrifen.viewmodel.PublishVideoSelectViewModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoQuery extends Observable<List<LocalVideo>> {
    public final PublishVideoSelectViewModel viewModel;

    public LocalVideoQuery(PublishVideoSelectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void subscribeActual(Observer<? super List<LocalVideo>> observer) {
        // The observer cancels through this empty Disposable. It is only checked before emitting,
        // so disposing does not stop the query or the row loop.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        ContentResolver resolver = BaseApplication.getAppContext().getContentResolver();
        // Null projection, selection and arguments fetch every column of every row; DATE_MODIFIED
        // DESC puts the most recently changed file first.
        Cursor videoCursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC");
        if (videoCursor == null) {
            // Once the observer has disposed, the failure is dropped without notice.
            if (!disposable.isDisposed()) {
                observer.onError(new Exception("获取本地视频列表失败"));
            }
        } else {
            LocalVideo video;
            List<LocalVideo> videoList = new ArrayList<>();
            // No rows leaves the list empty, and that empty list is still emitted as a normal
            // result.
            while (videoCursor.moveToNext()) {
                video = new LocalVideo();
                // Each column is looked up by name with getColumnIndexOrThrow, which throws if the
                // media store lacks that column.
                video.setId(videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID)));
                video.setTitle(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)));
                video.setAlbum(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.ALBUM)));
                video.setArtist(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST)));
                video.setDisplayName(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME)));
                video.setMimeType(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE)));
                video.setPath(videoCursor.getString(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)));
                video.setDuration(videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION)));
                video.setSize(videoCursor.getLong(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE)));
                video.setWidth(videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH)));
                video.setHeight(videoCursor.getInt(videoCursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT)));
                videoList.add(video);
            }
            // The cursor is closed before emitting, so the observer's work on the list does not
            // run while it is open.
            videoCursor.close();
            if (!disposable.isDisposed()) {
                observer.onNext(videoList);
                observer.onComplete();
            }
        }
    }
}
