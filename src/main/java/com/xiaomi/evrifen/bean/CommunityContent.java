/*
 * Describes a community content block laid out as rows. Each CommunityHorizontalContent row holds
 * a positionIndex and a list of CommunityVerticalContent items, and each item carries a type code,
 * text and description. The outer block and its rows implement Parcelable, but their parcel forms
 * carry only contentId and positionIndex respectively. CommunityVerticalContent has no Parcelable
 * support, so items exist only on the object in memory.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CommunityContent implements Parcelable {

    public List<CommunityHorizontalContent> horizontal;
    public String contentId;

    public CommunityContent() {

    }

    public String getContentId() {
        return contentId;
    }

    public List<CommunityHorizontalContent> getHorizontal() {
        return horizontal;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHorizontal(List<CommunityHorizontalContent> horizontal) {
        this.horizontal = horizontal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only contentId is written, so an object rebuilt through CREATOR has horizontal left null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
    }

    /**
     * Reads the single contentId string that writeToParcel stored.
     */
    public CommunityContent(Parcel in) {
        this.contentId = in.readString();
    }

    public static final Parcelable.Creator<CommunityContent> CREATOR = new Parcelable.Creator<CommunityContent>() {
        @Override
        public CommunityContent createFromParcel(Parcel source) {
            return new CommunityContent(source);
        }

        @Override
        public CommunityContent[] newArray(int size) {
            return new CommunityContent[size];
        }
    };

    /**
     * One row of the block; verticalInRow lists the items in that row, and positionIndex is the
     * only field it parcels.
     */
    public static class CommunityHorizontalContent implements Parcelable {

        // positionIndex
        public int positionIndex;

        public List<CommunityVerticalContent> verticalInRow;

        public int getPositionIndex() {
            return positionIndex;
        }

        public List<CommunityVerticalContent> getVerticalInRow() {
            return verticalInRow;
        }

        public void setPositionIndex(int positionIndex) {
            this.positionIndex = positionIndex;
        }

        public void setVerticalInRow(List<CommunityVerticalContent> verticalInRow) {
            this.verticalInRow = verticalInRow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes positionIndex alone, and the Parcel constructor reads that single int back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.positionIndex);
        }

        public CommunityHorizontalContent(Parcel in) {
            this.positionIndex = in.readInt();
        }

        public CommunityHorizontalContent() {

        }

        public static final Creator<CommunityHorizontalContent> CREATOR = new Creator<CommunityHorizontalContent>() {
            @Override
            public CommunityHorizontalContent createFromParcel(Parcel source) {
                return new CommunityHorizontalContent(source);
            }

            @Override
            public CommunityHorizontalContent[] newArray(int size) {
                return new CommunityHorizontalContent[size];
            }
        };
    }

    /**
     * Single item within a row. The constants give contentType codes, 1 for picture and 2 for
     * video. Unlike its containers, this class has no parcel support.
     */
    public static class CommunityVerticalContent {
        // 图
        public static final int COMMUNITY_PICTURE = 1;
        // 视频
        public static final int COMMUNITY_VIDEO = 2;

        public String desc;

        public int positionIndex;
        public int contentType;
        public String content;

        public String getDesc() {
            return desc;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public int getPositionIndex() {
            return positionIndex;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setPositionIndex(int positionIndex) {
            this.positionIndex = positionIndex;
        }
    }
}
