/*
 * Holds a video post in progress with the same title, content, album, type, topic and label fields
 * as the picture draft, but a cover string and a LocalVideo in place of the picture list and cover
 * mode. Unlike the picture draft it is not Parcelable, so it cannot be put into an Intent or
 * Bundle as a Parcelable; every accessor just reads or replaces its public field.
 */
package com.xiaomi.evrifen.bean;

import java.util.List;

public class PublishVideoDraft {
    public String title;
    public String content;
    public AlbumBean album;
    public CommunityTagBean type;
    public CommunityTagBean topic;
    public List<CommunityTagBean> labels;
    public String cover;
    public LocalVideo localVideo;

    public AlbumBean getAlbum() {
        return album;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public List<CommunityTagBean> getLabels() {
        return labels;
    }

    public LocalVideo getLocalVideo() {
        return localVideo;
    }

    public String getTitle() {
        return title;
    }

    public CommunityTagBean getTopic() {
        return topic;
    }

    public CommunityTagBean getType() {
        return type;
    }

    public void setAlbum(AlbumBean album) {
        this.album = album;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLabels(List<CommunityTagBean> labels) {
        this.labels = labels;
    }

    public void setLocalVideo(LocalVideo localVideo) {
        this.localVideo = localVideo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(CommunityTagBean topic) {
        this.topic = topic;
    }

    public void setType(CommunityTagBean type) {
        this.type = type;
    }
}
