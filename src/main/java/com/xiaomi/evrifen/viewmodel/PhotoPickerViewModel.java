/*
 * Scans the device media store for JPEG/PNG images or for videos and groups them into PhotoFolder
 * entries keyed by parent directory path. One extra aggregate entry, keyed by allFolderName, holds
 * every accepted item. loadFolder sets allFolderName first and then starts loadImages or
 * loadVideos. Each of these wraps a subscriber built with this model in Observable.create and
 * passes the results to a callback with the shared disposables. The scans are private and are
 * reached from outside through the static scanImageFoldersOf and scanVideoFoldersOf accessors.
 */
package com.xiaomi.evrifen.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import app.base.ui.BaseApplication;
import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.PhotoFolderLoader;
import app.evrifen.viewmodel.callback.PhotoFolderSubscriber;
import app.evrifen.viewmodel.callback.PhotoListCallback;
import app.evrifen.viewmodel.callback.PhotoPickerCallback;

import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.Photo;
import com.xiaomi.evrifen.bean.PhotoFolder;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * description: 图片/视频选择页面ViewModel
 * </p>
 */
public class PhotoPickerViewModel extends BaseViewModel {
  /**
   * 获取文件夹的Map
   */
  public final static String GET_PHOTO_LIST_ACTION = "get_photo_list";
  /**
   * Image size cap in bytes: 1024 * 1024 * 8 = 8,388,608; larger images are left out of the scan.
   */
  public final int maxImageBytes = 1024 * 1024 * 8;    //8m
  /**
   * Upper bound on video duration used in the media-store query: 900,000 ms is 15 minutes.
   */
  public final static int MAX_VIDEO_DURATION_MS = 900000;

  /**
   * 所有图片的target folder
   */
  public String allFolderName;

  public static Map<String, PhotoFolder> scanImageFoldersOf(PhotoPickerViewModel model) {
    return model.scanImageFolders();
  }

  public static Map<String, PhotoFolder> scanVideoFoldersOf(PhotoPickerViewModel model) {
    return model.scanVideoFolders();
  }

  /**
   * 扫描图片路径
   */
  private Map<String, PhotoFolder> scanImageFolders() {
    //临时的辅助类，用于防止同一个文件夹的多次扫描
    Map<String, PhotoFolder> tempFolderMap = new HashMap<>();
    //获取所有图片文件夹里的图片的Uri

    PhotoFolder allPhotoFolder = new PhotoFolder(allFolderName, allFolderName, new ArrayList<>());
    // The aggregate entry is added before scanning, so it is present even when no image qualifies.
    // Its key must differ from any real directory path, or that folder's photos would be added to
    // the same list twice.
    tempFolderMap.put(allFolderName, allPhotoFolder);
    // Only JPEG and PNG rows come back, newest modification first, so every folder list ends up in
    // newest-first order.
    Cursor cursor = BaseApplication.getAppContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        null,
        MediaStore.Files.FileColumns.MIME_TYPE + " in(?, ?)",
        new String[]{"image/jpeg", "image/png"},
        MediaStore.Images.Media.DATE_MODIFIED + " desc");
    int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
    int sizeColumn = cursor.getColumnIndex(MediaStore.Images.Media.SIZE);
    //扫描所有图片
    if (cursor.moveToFirst()) {
      do {
        // A continue inside this do-while still runs cursor.moveToNext(), so a skipped row does
        // not end the loop.
        int size = cursor.getInt(sizeColumn);
        if (size > maxImageBytes) {
          continue;
        }
        String path = cursor.getString(dataColumn);
        //获取该图片的父路径名
        File parentFile = new File(path).getParentFile();
        if (parentFile == null) {
          continue;
        }
        String folderPath = parentFile.getAbsolutePath();
        //根据父路径名将图片放入到对应的文件夹中
        if (tempFolderMap.containsKey(folderPath)) {
          Photo photo = new Photo(path);
          // The same Photo object goes into its own folder and into the aggregate list.
          tempFolderMap.get(folderPath).getPhotoList().add(photo);
          tempFolderMap.get(allFolderName).getPhotoList().add(photo);
        } else {
          List<Photo> photoList = new ArrayList<>();
          Photo photo = new Photo(path);
          photoList.add(photo);
          // The folder name is the last path segment; for example, /storage/emulated/0/DCIM/Camera
          // gives Camera.
          String folderName = folderPath.substring(folderPath.lastIndexOf(File.separator) + 1);
          PhotoFolder photoFolder = new PhotoFolder(folderName, folderPath, photoList);
          tempFolderMap.put(folderPath, photoFolder);
          tempFolderMap.get(allFolderName).getPhotoList().add(photo);
        }
      } while (cursor.moveToNext());
    }
    cursor.close();
    return tempFolderMap;
  }

  /**
   * Filters in the query itself, so only videos of at most MAX_VIDEO_DURATION_MS come back, newest
   * DATE_TAKEN first. Returns null when there is no content resolver.
   */
  private Cursor queryVideoCursor() {
    ContentResolver contentResolver = BaseApplication.getAppContext().getContentResolver();
    String selection = MediaStore.Video.Media.DURATION + " <=? ";
    String[] selectionArgs = new String[]{String.valueOf(MAX_VIDEO_DURATION_MS)};
    Cursor cursor = null;
    if (contentResolver == null) {
      return null;
    }
    String[] projection = new String[]{
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.MINI_THUMB_MAGIC,
        MediaStore.Video.Media.BUCKET_ID,
        MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.DATE_TAKEN
    };
    cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        projection, selection, selectionArgs, MediaStore.Video.Media.DATE_TAKEN + " DESC");
    return cursor;
  }

  /**
   * 扫描视频路径，并生成与图片相同的表格
   *
   * @return 视频文件夹列表，其中也存在allFolderName的Key值用于区分总视频文件夹；没有视频时返回null
   */
  private Map<String, PhotoFolder> scanVideoFolders() {
    //临时的辅助类，用于防止同一个文件夹的多次扫描
    Map<String, PhotoFolder> tempFolderMap = new HashMap<>();

    // Unlike the image scan, a missing or empty cursor makes this method return null. A cursor
    // whose rows are all filtered out still yields a map holding only the empty aggregate entry.
    PhotoFolder allVideoFolder = new PhotoFolder(allFolderName, allFolderName, new ArrayList<>());
    tempFolderMap.put(allFolderName, allVideoFolder);

    Cursor videoFilterCursor = queryVideoCursor();

    if (videoFilterCursor != null && videoFilterCursor.moveToFirst()) {
      int durationColumn = videoFilterCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
      int pathColumn = videoFilterCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
      int addTimeColumn = videoFilterCursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN);
      MediaMetadataRetriever mmr;
      do {
        // 跳过时长不足1s的视频
        int duration = videoFilterCursor.getInt(durationColumn);
        // Together with the query filter, this keeps videos from 1,000 ms up to 900,000 ms long.
        if (duration < 1000) {
          continue;
        }

        // The retriever serves only as a readability check: a path that setDataSource rejects with
        // IllegalArgumentException skips the video. The finally block releases the retriever on
        // both paths before the row is used further.
        mmr = new MediaMetadataRetriever();
        try {
          mmr.setDataSource(videoFilterCursor.getString(pathColumn));
        } catch (IllegalArgumentException e) {
          e.printStackTrace();
          continue;
        } finally {
          try {
            mmr.release();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        String path = videoFilterCursor.getString(pathColumn);
        //获取该视频的父路径名
        File parentFile = new File(path).getParentFile();
        if (parentFile == null) {
          continue;
        }

        // 使用父文件夹路径作为关键字
        String folderPath = parentFile.getAbsolutePath();
        //根据父路径名将视频放入到对应的文件夹中
        if (tempFolderMap.containsKey(folderPath)) {
          Photo videoInfo = new Photo(path);

          long fileAddTime = videoFilterCursor.getLong(addTimeColumn);
          // Videos, unlike images, also carry the row's duration and DATE_TAKEN value.
          videoInfo.setDuration(videoFilterCursor.getInt(durationColumn));
          videoInfo.setVideoAddTime(fileAddTime);

          tempFolderMap.get(folderPath).getPhotoList().add(videoInfo);
          tempFolderMap.get(allFolderName).getPhotoList().add(videoInfo);
        } else {
          List<Photo> videoInfos = new ArrayList<>();
          Photo videoInfo = new Photo(path);

          long fileAddTime = videoFilterCursor.getLong(addTimeColumn);
          videoInfo.setDuration(videoFilterCursor.getInt(durationColumn));
          videoInfo.setVideoAddTime(fileAddTime);

          videoInfos.add(videoInfo);
          String folderName = folderPath.substring(folderPath.lastIndexOf(File.separator) + 1);
          PhotoFolder photoFolder = new PhotoFolder(folderName, folderPath, videoInfos);
          tempFolderMap.put(folderPath, photoFolder);
          tempFolderMap.get(allFolderName).getPhotoList().add(videoInfo);
        }
      } while (videoFilterCursor.moveToNext());
      // Closes the cursor before returning the folders, because this return bypasses the close
      // below.
      if (videoFilterCursor != null) {
        videoFilterCursor.close();
      }
      return tempFolderMap;
    }
    if (videoFilterCursor != null) {
      videoFilterCursor.close();
    }
    return null;
  }

  public void loadImages() {
    RxUtils.subscribeIoToMainObserver(Observable.create(new PhotoFolderSubscriber(this)), new PhotoPickerCallback(this, disposables));
  }

  public void loadVideos() {
    RxUtils.subscribeIoToMainObserver(Observable.create(new PhotoFolderLoader(this)), new PhotoListCallback(this, disposables));
  }

  /**
   * 获取图片/视频列表
   * @param target 总文件夹名称
   * @param type 1 为图片，其他为视频
   */
  public void loadFolder(String target, int type) {
    // allFolderName must be set before loading starts, because both scans use it as the aggregate
    // entry's key and name.
    allFolderName = target;
    // type 1 selects images; any other value selects videos.
    if (type == 1) {
      loadImages();
    } else {
      loadVideos();
    }
  }


    public void onPathChanged(String path) {
    }
}
