/*
 * Describes a post to publish: a title, an article type, a tag list, an objType defaulting to 1, a
 * coverMode defaulting to 0, and a mixed body laid out as a list of rows, each row holding a list
 * of typed content items. Each item subclass fixes its own contentType in its constructor
 * (StringContent 1, ImageContent 2, VideoContent 3, UrlContent 4), so callers only fill the
 * payload fields. The outer class can cross a Parcel through CREATOR, the Parcel constructor and
 * writeToParcel, which must keep the same field order; the nested content classes are not
 * Parcelable.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PublishDataBean implements Parcelable {
    public int articleType;
    public String title;
    /**
     * Starts at 1 for instances made with the no-argument constructor; the Parcel constructor
     * overwrites it with the parcelled value.
     */
    public int objType = 1;
    public List<LabelBean> tagInfos;
    public int coverMode = 0;
    /**
     * Not written to or read from the parcel, so an instance rebuilt by CREATOR has this field
     * null.
     */
    public PublishMixedContent mixedContent;

    public int getArticleType() {
        return articleType;
    }

    public int getCoverMode() {
        return coverMode;
    }

    public PublishMixedContent getMixedContent() {
        return mixedContent;
    }

    public int getObjType() {
        return objType;
    }

    public List<LabelBean> getTagInfos() {
        return tagInfos;
    }

    public String getTitle() {
        return title;
    }

    public void setArticleType(int articleType) {
        this.articleType = articleType;
    }

    public void setCoverMode(int coverMode) {
        this.coverMode = coverMode;
    }

    public void setMixedContent(PublishMixedContent mixedContent) {
        this.mixedContent = mixedContent;
    }

    public void setObjType(int objType) {
        this.objType = objType;
    }

    public void setTagInfos(List<LabelBean> tagInfos) {
        this.tagInfos = tagInfos;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Top level of the body: the horizontal list holds rows, and each row's items sit in
     * PublishContent.verticalInRow.
     */
    public static class PublishMixedContent {
        public List<PublishContent> horizontal;

        public List<PublishContent> getHorizontal() {
            return horizontal;
        }

        public void setHorizontal(List<PublishContent> horizontal) {
            this.horizontal = horizontal;
        }
    }

    public static class PublishContent {
        public List<BaseContent> verticalInRow;

        public List<BaseContent> getVerticalInRow() {
            return verticalInRow;
        }

        public void setVerticalInRow(List<BaseContent> verticalInRow) {
            this.verticalInRow = verticalInRow;
        }
    }

    /**
     * Common base of the body items; contentType tells which subclass an item is, and
     * positionIndex is stored as given, with no check against the item's place in its list.
     */
    public static class BaseContent {
        public int contentType;

        public int getContentType() {
            return contentType;
        }

        public int getPositionIndex() {
            return positionIndex;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setPositionIndex(int positionIndex) {
            this.positionIndex = positionIndex;
        }

        public int positionIndex;

    }

    /**
     * Text item; both constructors set contentType to 1, and the one-argument form also stores the
     * text.
     */
    public static class StringContent extends BaseContent {
        public String content;

        public StringContent() {
            setContentType(1);
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public StringContent(String content) {
            this.content = content;
            setContentType(1);
        }
    }

    /**
     * Image item with contentType 2; picSummaryIdx and content stay at 0 and null until set.
     */
    public static class ImageContent extends BaseContent {
        public int picSummaryIdx;
        public String content;

        public ImageContent() {
            setContentType(2);
        }

        public String getContent() {
            return content;
        }

        public int getPicSummaryIdx() {
            return picSummaryIdx;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setPicSummaryIdx(int picSummaryIdx) {
            this.picSummaryIdx = picSummaryIdx;
        }
    }

    /**
     * Video item with contentType 3; its media details live in the nested VideoInfo, which is null
     * until setVideoInfo is called.
     */
    public static class VideoContent extends BaseContent {
        public VideoContent() {
            setContentType(3);
        }

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        public VideoInfo videoInfo;

        /**
         * Holds one video's url, cover, duration, size, high and width, stored as given with no
         * unit conversion or checks.
         */
        public static class VideoInfo {
            public String url;
            public String cover;
            public long duration;
            public long size;
            public int high;
            public int width;

            public String getCover() {
                return cover;
            }

            public long getDuration() {
                return duration;
            }

            public int getHigh() {
                return high;
            }

            public long getSize() {
                return size;
            }

            public String getUrl() {
                return url;
            }

            public int getWidth() {
                return width;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setDuration(long duration) {
                this.duration = duration;
            }

            public void setHigh(int high) {
                this.high = high;
            }

            public void setSize(long size) {
                this.size = size;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }

    /**
     * Item with contentType 4 carrying content plus a desc string.
     */
    public static class UrlContent extends BaseContent {
        public String content;
        public String desc;

        public UrlContent() {
            setContentType(4);
        }

        public String getContent() {
            return content;
        }

        public String getDesc() {
            return desc;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<PublishDataBean> CREATOR = new Parcelable.Creator<PublishDataBean>() {
        @Override
        public PublishDataBean createFromParcel(Parcel in) {
            return new PublishDataBean(in);
        }

        @Override
        public PublishDataBean[] newArray(int size) {
            return new PublishDataBean[size];
        }
    };

    /**
     * Reads title, articleType, tagInfos, objType and coverMode in exactly the order writeToParcel
     * writes them; changing one side without the other shifts every later value. tagInfos comes
     * back null when a null list was written.
     */
    public PublishDataBean(Parcel in) {
        title = in.readString();
        articleType = in.readInt();
        tagInfos = in.createTypedArrayList(LabelBean.CREATOR);
        objType = in.readInt();
        coverMode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back.
        dest.writeString(title);
        dest.writeInt(articleType);
        dest.writeTypedList(tagInfos);
        dest.writeInt(objType);
        dest.writeInt(coverMode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves objType at 1 and coverMode at 0 from the field initialisers, and every other field
     * null or 0.
     */
    public PublishDataBean() {
    }
}
