/*
 * Models a post body as a grid of mixed content that can be sent through an Android Parcel. A
 * MixedContent holds an id and a list of rows (CommentContent). Each row holds a position and a
 * list of items (CommentContentType). Each item carries a type code, text, a description, optional
 * video info and the uuids it mentions. Each level parcels its own fields and then hands its child
 * list to the child's CREATOR, so the write order and the read order must match at every level.
 */
package com.xiaomi.evrifen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

import com.xiaomi.evrifen.bean.communitydetail.BaseCommunityType;

import java.util.List;

public class MixedContent implements Parcelable {

    @Ignore
    public static final Creator<MixedContent> CREATOR = new Creator<MixedContent>() {
        @Override
        public MixedContent createFromParcel(Parcel source) {
            return new MixedContent(source);
        }

        @Override
        public MixedContent[] newArray(int size) {
            return new MixedContent[size];
        }
    };
    public String contentId;
    public List<CommentContent> horizontal;

    public MixedContent() {
    }

    public String getContentId() {
        return contentId;
    }

    public List<CommentContent> getHorizontal() {
        return horizontal;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHorizontal(List<CommentContent> horizontal) {
        this.horizontal = horizontal;
    }

    public static class CommentContentType implements Parcelable {

        public static final int TYPE_STRING = 1;
        public static final int TYPE_PIC = 2;
        public static final int TYPE_VIDEO = 3;
        public static final int TYPE_URL = 4;

        /**
         * Used by CommentContent's parcel constructor through createTypedArrayList to rebuild each
         * row's items.
         */
        public static final Creator<CommentContentType> CREATOR = new Creator<CommentContentType>() {
            @Override
            public CommentContentType createFromParcel(Parcel source) {
                return new CommentContentType(source);
            }

            @Override
            public CommentContentType[] newArray(int size) {
                return new CommentContentType[size];
            }
        };

        public List<Long> atUuid;//@了谁的uuid

        //1字符串 2图片 3视频 4跳转链接
        public int contentType;
        public int positionIndex;
        public String content;
        public String desc;
        public CommunityVideoInfo videoInfo;

        public CommentContentType() {
        }

        public List<Long> getAtUuid() {
            return atUuid;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public String getDesc() {
            return desc;
        }

        public int getPositionIndex() {
            return positionIndex;
        }

        public CommunityVideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setAtUuid(List<Long> atUuid) {
            this.atUuid = atUuid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setPositionIndex(int positionIndex) {
            this.positionIndex = positionIndex;
        }

        public void setVideoInfo(CommunityVideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here is the wire format: contentType, positionIndex, content, desc,
            // videoInfo, atUuid. The Parcel constructor below reads them back in exactly this
            // order.
            dest.writeInt(this.contentType);
            dest.writeInt(this.positionIndex);
            dest.writeString(this.content);
            dest.writeString(this.desc);
            // writeParcelable records the class name, so a null videoInfo round-trips as null and
            // the reader needs a class loader.
            dest.writeParcelable(this.videoInfo, flags);
            dest.writeList(this.atUuid);
        }

        public CommentContentType(Parcel in) {
            this.contentType = in.readInt();
            this.positionIndex = in.readInt();
            this.content = in.readString();
            this.desc = in.readString();
            this.videoInfo = in.readParcelable(CommunityVideoInfo.class.getClassLoader());
            // readArrayList uses Long's loader to rebuild the boxed ids that writeList stored with
            // type tags.
            this.atUuid = in.readArrayList(Long.class.getClassLoader());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.contentId);
        // writeTypedList writes a count and then each row without a class name. A null list is
        // written as -1 and comes back as null from createTypedArrayList, while an empty list
        // comes back empty.
        dest.writeTypedList(this.horizontal);
    }

    public MixedContent(Parcel in) {
        this.contentId = in.readString();
        // Must read in the same order writeToParcel wrote: the id first, then the typed row list.
        this.horizontal = in.createTypedArrayList(CommentContent.CREATOR);
    }

    /**
     * One horizontal row of the grid; its items are stacked in verticalInRow.
     */
    public static class CommentContent extends BaseCommunityType implements Parcelable {

        @Ignore
        public static final Creator<CommentContent> CREATOR = new Creator<CommentContent>() {
            @Override
            public CommentContent createFromParcel(Parcel source) {
                return new CommentContent(source);
            }

            @Override
            public CommentContent[] newArray(int size) {
                return new CommentContent[size];
            }
        };
        public int positionIndex;
        public List<CommentContentType> verticalInRow;

        public CommentContent() {
            // The no-arg constructor always passes 7 to BaseCommunityType; the Parcel constructor
            // instead lets the base class restore its own state.
            super(7);
        }

        // type of the first item in the row, 0 if the row is empty
        @Override
        public int getContentType() {
            // For example, a row holding a picture item (2) followed by a text item (1) reports 2;
            // a null list or an empty list reports 0.
            if (verticalInRow == null || verticalInRow.size() < 1) {
                return 0;
            }
            return verticalInRow.get(0).contentType;
        }

        public int getPositionIndex() {
            return positionIndex;
        }

        public List<CommentContentType> getVerticalInRow() {
            return verticalInRow;
        }

        public void setPositionIndex(int positionIndex) {
            this.positionIndex = positionIndex;
        }

        public void setVerticalInRow(List<CommentContentType> verticalInRow) {
            this.verticalInRow = verticalInRow;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base class's fields go first, so super(in) must also run before this class reads
            // positionIndex and the item list.
            super.writeToParcel(dest, flags);
            dest.writeInt(this.positionIndex);
            dest.writeTypedList(this.verticalInRow);
        }

        public CommentContent(Parcel in) {
            super(in);
            this.positionIndex = in.readInt();
            this.verticalInRow = in.createTypedArrayList(CommentContentType.CREATOR);
        }
    }
}
