/*
 * Video playback record on top of BaseEntity state: player id, video id, type and URL, plus total
 * and current durations held as longs. Its only constructor reads from a Parcel, so instances come
 * from CREATOR or from a direct Parcel. writeToParcel writes the BaseEntity part first and then
 * the six fields in the order the constructor reads them.
 */
package com.xiaomi.havecatdata.gamesdk.albeza.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频信息类
 *
 */

public class VideoBean extends BaseEntity implements Parcelable {
    public String client;//播放器id
    public String id;//视频id
    public String videoType;//视频类型
    public String videoUrl;//videoUrl 视频url
    public long videoTotalDuration;//视频总播放时长
    public long videoCurrentDuration;//当前进度播放时长

    public VideoBean(Parcel in) {
        // The BaseEntity fields come first in the parcel, so this call must run before the reads
        // below.
        super(in);
        client = in.readString();
        id = in.readString();
        videoType = in.readString();
        videoUrl = in.readString();
        // Total is read before current, matching writeToParcel; swapping the order on only one
        // side would silently exchange the two values.
        videoTotalDuration = in.readLong();
        videoCurrentDuration = in.readLong();
    }

    public String getClient() {
        return client;
    }

    public String getId() {
        return id;
    }

    public long getVideoCurrentDuration() {
        return videoCurrentDuration;
    }

    public long getVideoTotalDuration() {
        return videoTotalDuration;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVideoCurrentDuration(long videoCurrentDuration) {
        this.videoCurrentDuration = videoCurrentDuration;
    }

    public void setVideoTotalDuration(long videoTotalDuration) {
        this.videoTotalDuration = videoTotalDuration;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any added field must be written here and read in the constructor at the same position,
        // after the BaseEntity part.
        super.writeToParcel(dest, flags);
        dest.writeString(client);
        dest.writeString(id);
        dest.writeString(videoType);
        dest.writeString(videoUrl);
        dest.writeLong(videoTotalDuration);
        dest.writeLong(videoCurrentDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel in) {
            return new VideoBean(in);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
