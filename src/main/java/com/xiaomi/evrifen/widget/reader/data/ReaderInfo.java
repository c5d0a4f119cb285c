/*
 * Holds the data for one chapter (话) as the reader screen uses it. That covers its ids, the ids of
 * the neighbouring chapters, payment and ad fields, counters and the list of page entries. The
 * fields are public and also have getters and setters, so they can be set either way. The class
 * implements Parcelable: writeToParcel writes every field in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. Adding, removing or
 * reordering a field means changing both methods together, or the values read back will shift into
 * the wrong fields.
 */
package com.xiaomi.evrifen.widget.reader.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.evrifen.bean.ReaderPayment;

import java.util.List;

/**
 * 每一话的信息
 */
public class ReaderInfo implements Parcelable {
	/**
	 * Carried through getters, setters and the parcel unchanged; nothing in this class interprets
	 * it.
	 */
	public long buyTime;
	/**
	 * chapter id
	 */
	public String chapterId;
	/**
	 * chapter info id
	 */
	public String chapterInfoId;

	/**
	 * 第几话
	 */
	public int chapter_num;
	/**
	 * 漫画id
	 */
	public long comicsId;
	/**
	 * 评论数
	 */
	public int commentCount;
	/**
	 * Kept as a String, while update_time below is a long; neither is parsed or converted here.
	 */
	public String create_time;
	/**
	 * H5的链接
	 */
	public String h5Url;
	/**
	 * 是否付费
	 */
	public boolean hasPaid;
	/**
	 * Only the exact value 1 counts as paid in isPay(), so 0, 2 or any other number reads as not
	 * paid. Nothing in this class ties this field to hasPaid.
	 */
	public int is_pay;
	public String name;
	/**
	 * 下一话id
	 */
	public String next;
	/**
	 * 原始来源
	 */
	public String origin_source;
	/**
	 * 支付类型
	 */
	public int payType;
	/**
	 * 允许的支付方式
	 */
	public List<Integer> allowPayType;
	/**
	 * 图片列表
	 */
	public List<ReaderPictureInfo> imageList;
	/**
	 * 支付信息
	 */
	public ReaderPayment payment;

	/**
	 * 上一话id
	 */
	public String prev;
	/**
	 * 是否显示广告
	 */
	public int showAd;
	public String source;
	public String title;
	public long update_time;
	/**
	 * 观看数
	 */
	public int viewerCount;
	/**
	 * Set only through setCurrPicNum; it is the last int in the parcel, so it survives a parcel
	 * round trip.
	 */
	public int currPicNum;

	public long getBuyTime() {
		return buyTime;
	}

	public void setBuyTime(long buyTime) {
		this.buyTime = buyTime;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	public String getChapterInfoId() {
		return chapterInfoId;
	}

	public void setChapterInfoId(String chapterInfoId) {
		this.chapterInfoId = chapterInfoId;
	}

	public int getChapter_num() {
		return chapter_num;
	}

	public void setChapter_num(int chapter_num) {
		this.chapter_num = chapter_num;
	}

	public long getComicsId() {
		return comicsId;
	}

	public void setComicsId(long comicsId) {
		this.comicsId = comicsId;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getCurrPicNum() {
		return currPicNum;
	}

	public void setCurrPicNum(int currPicNum) {
		this.currPicNum = currPicNum;
	}

	public String getH5Url() {
		return h5Url;
	}

	public void setH5Url(String h5Url) {
		this.h5Url = h5Url;
	}

	public List<Integer> getAllowPayType() {
		return allowPayType;
	}

	public void setAllowPayType(List<Integer> allowPayType) {
		this.allowPayType = allowPayType;
	}

	public List<ReaderPictureInfo> getImageList() {
		return imageList;
	}

	public void setImageList(List<ReaderPictureInfo> imageList) {
		this.imageList = imageList;
	}

	public int getIs_pay() {
		return is_pay;
	}

	public void setIs_pay(int is_pay) {
		this.is_pay = is_pay;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNext() {
		return next;
	}

	public void setNext(String next) {
		this.next = next;
	}

	public String getOrigin_source() {
		return origin_source;
	}

	public void setOrigin_source(String origin_source) {
		this.origin_source = origin_source;
	}

	public int getPayType() {
		return payType;
	}

	public void setPayType(int payType) {
		this.payType = payType;
	}

	public ReaderPayment getPayment() {
		return payment;
	}

	public void setPayment(ReaderPayment payment) {
		this.payment = payment;
	}

	public String getPrev() {
		return prev;
	}

	public void setPrev(String prev) {
		this.prev = prev;
	}

	public int getShowAd() {
		return showAd;
	}

	public void setShowAd(int showAd) {
		this.showAd = showAd;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(long update_time) {
		this.update_time = update_time;
	}

	public int getViewerCount() {
		return viewerCount;
	}

	public void setViewerCount(int viewerCount) {
		this.viewerCount = viewerCount;
	}

	public boolean isHasPaid() {
		return hasPaid;
	}

	public void setHasPaid(boolean hasPaid) {
		this.hasPaid = hasPaid;
	}

	/**
	 * Compares against exactly 1 rather than testing for non-zero.
	 */
	public boolean isPay() {
		return is_pay == 1;
	}

	@Override
	public String toString() {
		// Debug text covering every field. The lists and payment are printed through their own
		// toString, so a long imageList makes this string long.
		return "ReaderInfo{" +
				"buyTime=" + buyTime +
				", chapterId='" + chapterId + '\'' +
				", chapterInfoId='" + chapterInfoId + '\'' +
				", chapter_num=" + chapter_num +
				", comicsId='" + comicsId + '\'' +
				", commentCount=" + commentCount +
				", create_time='" + create_time + '\'' +
				", h5Url='" + h5Url + '\'' +
				", hasPaid=" + hasPaid +
				", is_pay=" + is_pay +
				", name='" + name + '\'' +
				", next='" + next + '\'' +
				", origin_source='" + origin_source + '\'' +
				", payType=" + payType +
				", allowPayType=" + allowPayType +
				", imageList=" + imageList +
				", payment=" + payment +
				", prev='" + prev + '\'' +
				", showAd=" + showAd +
				", source='" + source + '\'' +
				", title='" + title + '\'' +
				", update_time=" + update_time +
				", viewerCount=" + viewerCount +
				", currPicNum=" + currPicNum +
				'}';
	}

	/**
	 * Rebuilds instances through the Parcel constructor; newArray only allocates an empty array of
	 * the requested size.
	 */
	public static final Creator<ReaderInfo> CREATOR = new Creator<ReaderInfo>() {
		@Override
		public ReaderInfo createFromParcel(Parcel in) {
			return new ReaderInfo(in);
		}

		@Override
		public ReaderInfo[] newArray(int size) {
			return new ReaderInfo[size];
		}
	};

	@Override
	public int describeContents() {
		// Reports no special content flags for this object.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the read order in ReaderInfo(Parcel); keep the two in step field
		// by field.
		dest.writeLong(this.buyTime);
		dest.writeString(this.chapterId);
		dest.writeString(this.chapterInfoId);
		dest.writeInt(this.chapter_num);
		dest.writeLong(this.comicsId);
		dest.writeInt(this.commentCount);
		dest.writeString(this.create_time);
		dest.writeString(this.h5Url);
		// A boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
		dest.writeByte(this.hasPaid ? (byte) 1 : (byte) 0);
		dest.writeInt(this.is_pay);
		dest.writeString(this.name);
		dest.writeString(this.next);
		dest.writeString(this.origin_source);
		dest.writeInt(this.payType);
		// writeList tags each Integer; readArrayList in the constructor needs a class loader to
		// restore them and returns an ArrayList. A null list is written as a null marker and comes
		// back as null.
		dest.writeList(this.allowPayType);
		// Each picture entry is flattened through ReaderPictureInfo.writeToParcel and rebuilt with
		// ReaderPictureInfo.CREATOR, so the receiver gets new picture objects.
		dest.writeTypedList(this.imageList);
		// writeParcelable records the class name, which is why the read side passes
		// ReaderPayment's class loader.
		dest.writeParcelable(this.payment, flags);
		dest.writeString(this.prev);
		dest.writeInt(this.showAd);
		dest.writeString(this.source);
		dest.writeString(this.title);
		dest.writeLong(this.update_time);
		dest.writeInt(this.viewerCount);
		dest.writeInt(this.currPicNum);
	}

	/**
	 * Leaves every field at its default (null, 0, false) for filling through setters.
	 */
	public ReaderInfo() {
	}

	/**
	 * Must read the fields in exactly the order writeToParcel wrote them.
	 */
	public ReaderInfo(Parcel in) {
		this.buyTime = in.readLong();
		this.chapterId = in.readString();
		this.chapterInfoId = in.readString();
		this.chapter_num = in.readInt();
		this.comicsId = in.readLong();
		this.commentCount = in.readInt();
		this.create_time = in.readString();
		this.h5Url = in.readString();
		this.hasPaid = in.readByte() != 0;
		this.is_pay = in.readInt();
		this.name = in.readString();
		this.next = in.readString();
		this.origin_source = in.readString();
		this.payType = in.readInt();
		this.allowPayType = in.readArrayList(Integer.class.getClassLoader());
		this.imageList = in.createTypedArrayList(ReaderPictureInfo.CREATOR);
		this.payment = in.readParcelable(ReaderPayment.class.getClassLoader());
		this.prev = in.readString();
		this.showAd = in.readInt();
		this.source = in.readString();
		this.title = in.readString();
		this.update_time = in.readLong();
		this.viewerCount = in.readInt();
		this.currPicNum = in.readInt();
	}
}
