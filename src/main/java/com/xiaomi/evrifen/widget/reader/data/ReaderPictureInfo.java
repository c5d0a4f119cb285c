/*
 * Describes one entry in the reader's flat item list. The entry is either an image page (type 0,
 * the default) or a non-image entry whose type selects how it is shown. Image entries carry size,
 * URL and a 1-based order; the two-argument constructor makes non-image entries that hold only a
 * chapter id and a type. Parcel writing and reading use the same fixed field order.
 */
package com.xiaomi.evrifen.widget.reader.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前页的数据
 */
public class ReaderPictureInfo implements Parcelable {
	/**
	 * 是图片
	 */
	public static final int TYPE_IMAGE = 0;
	/**
	 * 是评论
	 */
	public static final int TYPE_COMMENT = 1;
	/**
	 * 是广告
	 */
	public static final int TYPE_AD = 2;

	/**
	 * 是图片，评论，还是广告
	 */
	public int type = 0;
	/**
	 * 图片的高度
	 */
	public int height;
	/**
	 * 图片的宽度
	 */
	public int width;
	/**
	 * 图片的地址
	 */
	public String imageUrl;
	/**
	 * 图片的顺序
	 */
	public int order;
	/**
	 * 图片能占大小
	 */
	public long size;
	/**
	 * 图片属于哪一话的
	 */
	public String chapterId;

	public ReaderPictureInfo() {
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}


	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Used by ReaderDataSource for the extra entries after a chapter's images, with type set to a
	 * delegate key such as 10001. Width, height, URL, order and size stay at 0 or null.
	 */
	public ReaderPictureInfo(String chapterId, int type) {
		this.chapterId = chapterId;
		this.type = type;
	}

	@Override
	public String toString() {
		return "ReaderPictureInfo{" +
				"type=" + type +
				", height=" + height +
				", width=" + width +
				", imageUrl='" + imageUrl + '\'' +
				", order=" + order +
				", size=" + size +
				", chapterId='" + chapterId + '\'' +
				'}';
	}

	public static final Creator<ReaderPictureInfo> CREATOR = new Creator<ReaderPictureInfo>() {
		@Override
		public ReaderPictureInfo createFromParcel(Parcel in) {
			return new ReaderPictureInfo(in);
		}

		@Override
		public ReaderPictureInfo[] newArray(int size) {
			return new ReaderPictureInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match ReaderPictureInfo(Parcel): type, height, width, imageUrl,
		// order, size, chapterId.
		dest.writeInt(this.type);
		dest.writeInt(this.height);
		dest.writeInt(this.width);
		dest.writeString(this.imageUrl);
		dest.writeInt(this.order);
		dest.writeLong(this.size);
		dest.writeString(this.chapterId);
	}

	/**
	 * Reads the fields back in the same order writeToParcel wrote them.
	 */
	public ReaderPictureInfo(Parcel in) {
		this.type = in.readInt();
		this.height = in.readInt();
		this.width = in.readInt();
		this.imageUrl = in.readString();
		this.order = in.readInt();
		this.size = in.readLong();
		this.chapterId = in.readString();
	}
}
