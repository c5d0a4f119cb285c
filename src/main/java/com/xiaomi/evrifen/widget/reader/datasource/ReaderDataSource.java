/*
 * Manages the reader's data: a window of previous, current and next chapters, plus one flat list
 * of page entries for every loaded chapter in reading order. For each chapter, the entries are its
 * images, each stamped with the chapter id and numbered from 1, followed by one extra entry per
 * registered delegate type in registration order. Delegates must therefore be added with addType
 * before chapters are loaded, because the extra entries are created only at load time. initData
 * fills the structures. updateNextData and updatePreData attach a fetched neighbour at the end or
 * the front. nextData and preData move the window and report whether the new neighbour has to be
 * fetched.
 */
package com.xiaomi.evrifen.widget.reader.datasource;

import app.upload.util.ToastUtils;

import com.xiaomi.gamecenter.logger.Logger;
import com.xiaomi.evrifen.widget.reader.adapter.base.AdapterDelegate;
import com.xiaomi.evrifen.widget.reader.data.ReaderInfo;
import com.xiaomi.evrifen.widget.reader.data.ReaderPictureInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 所有数据的管理类
 * 包括上一话，当前话，下一话的数据
 */
public class ReaderDataSource {
	/**
	 * An index into mCurrentPictureInfoList. The four-argument initData offsets it by the entries
	 * placed before the current chapter; updatePreData does not adjust it.
	 */
	public int mCurrentPosition;
	public ReaderInfo mCurrentChapter;
	/**
	 * getCurrentPictureInfoList hands out this same list, so callers see later additions.
	 */
	public List<ReaderPictureInfo> mCurrentPictureInfoList = new ArrayList<>();
	// 保存一共加载了多少数据
	public LinkedList<ReaderInfo> mAllDataList = new LinkedList<>() ;

	public ReaderInfo mNextChapter;
	public ReaderInfo mPreChapter;

	/**
	 * LinkedHashMap keeps registration order, which decides the order of the extra entries after
	 * each chapter's images.
	 */
	public LinkedHashMap<Integer, AdapterDelegate> mTypeMap = new LinkedHashMap<>();

	/**
	 * Counter for automatic type keys; it is incremented before use, so the first automatic key is
	 * 10001.
	 */
	public int mType = 10000;

	public int addType(AdapterDelegate delegate) {
		mType++;
		mTypeMap.put(mType, delegate);
		return mType;
	}

	/**
	 * 指定type值
	 */
	public int addType(AdapterDelegate delegate, int type) {
		// A duplicate key only shows a toast. The put below still replaces the earlier delegate.
		if (mTypeMap.containsKey(type)) {//检测type是否已经被添加，如果已经被添加，请重新添加别的type
			ToastUtils.show("请重新添加自定义view，type覆盖");
		}
		mTypeMap.put(type, delegate);
		return type;
	}

	public LinkedHashMap<Integer, AdapterDelegate> getAdapterDelegateMap() {
		return mTypeMap;
	}

	/**
	 * 重新获取数据
	 */
	public void initData(ReaderInfo currentChapter, int currentPosition) {
		// Only the current chapter is reset; mPreChapter and mNextChapter keep whatever they held
		// before.
		mCurrentChapter = currentChapter;
		mCurrentPictureInfoList.clear();
		mAllDataList.clear();
		// A null chapter or one with no images leaves both lists empty, but mCurrentChapter is
		// still assigned.
		if (null != mCurrentChapter && null != mCurrentChapter.getImageList() && mCurrentChapter.getImageList().size() > 0) {
			List<ReaderPictureInfo> list = new ArrayList<>();
			for (int i = 0; i < mCurrentChapter.getImageList().size(); i++) {
				ReaderPictureInfo picInfo = mCurrentChapter.getImageList().get(i);
				// Writes into the chapter's own picture objects rather than copies, stamping the
				// chapter id and a 1-based order.
				picInfo.setChapterId(mCurrentChapter.getChapterId());
				picInfo.setOrder(i + 1);
				list.add(picInfo);
			}
			// Example: 3 images and types 10001 and 10002 registered give 5 entries, with orders
			// 1, 2, 3 followed by one entry of each type.
			for (Map.Entry<Integer, AdapterDelegate> integerAdapterDelegateEntry : mTypeMap.entrySet()) {
				list.add(new ReaderPictureInfo(mCurrentChapter.getChapterId(),integerAdapterDelegateEntry.getKey()));
			}
			mCurrentPictureInfoList.addAll(list);
			mAllDataList.add(mCurrentChapter);
		}
		mCurrentPosition = currentPosition;
	}

	/**
	 * 返回true，需要网络加载新数据。
	 * 返回false，内存中有之前缓存的数据
	 */
	public boolean nextData() {
		// Shifts the window forward. If mNextChapter was null, current becomes null, indexOf gives
		// -1, and true is returned.
		mPreChapter = mCurrentChapter;
		mCurrentChapter = mNextChapter;
		int currIndex = mAllDataList.indexOf(mCurrentChapter);
		// Example: with [A, B, C] and current now B at index 1, size 3 > 2, so next becomes C and
		// false is returned. With current C at index 2, 3 > 3 fails, so next is cleared and true
		// is returned.
		if (currIndex >= 0 && mAllDataList.size() > currIndex + 1) {
			mNextChapter = mAllDataList.get(currIndex + 1);
			Logger.debug("从内存中拿出后一话数据" + mNextChapter.getTitle() + "/" + mNextChapter.getName());
			return false;
		} else {
			mNextChapter = null;
			Logger.debug( "准备去网络加载后一话数据");
			return true;
		}
	}

	/**
	 * 返回true，需要网络加载新数据。
	 * 返回false，内存中有之前缓存的数据
	 */
	public boolean preData() {
		// Shifts the window back; it mirrors nextData.
		mNextChapter = mCurrentChapter;
		mCurrentChapter = mPreChapter;
		int currIndex = mAllDataList.indexOf(mCurrentChapter);
		// An index of 0 (first chapter) or -1 (current not in the list, giving -2 here) both clear
		// mPreChapter and return true.
		if (currIndex - 1 >= 0) {
			mPreChapter = mAllDataList.get(currIndex - 1);
			Logger.debug("从内存中拿出前一话数据" + mPreChapter.getTitle() + "/" + mPreChapter.getName());
			return false;
		} else {
			mPreChapter = null;
			Logger.debug( "准备去网络加载前一话数据");
			return true;
		}
	}

	public void setCurrentPosition(int currentPosition) {
		mCurrentPosition = currentPosition;
	}

	public int getCurrentPosition() {
		return mCurrentPosition;
	}

	public ReaderInfo getCurrentChapter() {
		return mCurrentChapter;
	}

	public List<ReaderPictureInfo> getCurrentPictureInfoList() {
		return mCurrentPictureInfoList;
	}

	public ReaderInfo getPreChapter() {
		return mPreChapter;
	}

	public ReaderInfo getNextChapter() {
		return mNextChapter;
	}

	/**
	 * 更新下一话的数据，并返回新增的数据
	 */
	public List<ReaderPictureInfo> updateNextData(ReaderInfo data) {
		// data must be non-null, because its title is read for the log before anything else.
		Logger.debug( "更新nextChapter " + data.getTitle() + "/" + data.getName());
		// mNextChapter is replaced even when the chapter has no images; such a chapter is then
		// left out of mAllDataList.
		mNextChapter = data;
		List<ReaderPictureInfo> tempList = new ArrayList<>();
		if (mNextChapter != null && null != mNextChapter.getImageList() && mNextChapter.getImageList().size() > 0) {
			for (int i = 0; i < mNextChapter.getImageList().size(); i++) {
				ReaderPictureInfo readerPicture = mNextChapter.getImageList().get(i);
				readerPicture.setChapterId(mNextChapter.getChapterId());
				readerPicture.setOrder(i + 1);
				tempList.add(readerPicture);
			}
			for (Map.Entry<Integer, AdapterDelegate> integerAdapterDelegateEntry : mTypeMap.entrySet()) {
				tempList.add(new ReaderPictureInfo(mNextChapter.getChapterId(),integerAdapterDelegateEntry.getKey()));
			}
			// The returned list holds exactly the entries appended here, or is empty when nothing
			// was added.
			mCurrentPictureInfoList.addAll(tempList);
			mAllDataList.addLast(mNextChapter);
		}
		return tempList;
	}

	/**
	 * 更新上一话的数据，并返回新增的数据
	 */
	public List<ReaderPictureInfo> updatePreData(ReaderInfo data) {
		Logger.debug( "更新preChapter " + data.getTitle() + "/" + data.getName());
		mPreChapter = data;
		List<ReaderPictureInfo> tempList = new ArrayList<>();
		if (mPreChapter != null && null != mPreChapter.getImageList() && mPreChapter.getImageList().size() > 0) {
			for (int i = 0; i < mPreChapter.getImageList().size(); i++) {
				ReaderPictureInfo readerPicture = mPreChapter.getImageList().get(i);
				readerPicture.setChapterId(mPreChapter.getChapterId());
				readerPicture.setOrder(i + 1);
				tempList.add(readerPicture);
			}
			for (Map.Entry<Integer, AdapterDelegate> integerAdapterDelegateEntry : mTypeMap.entrySet()) {
				tempList.add(new ReaderPictureInfo(mPreChapter.getChapterId(),integerAdapterDelegateEntry.getKey()));
			}
			// Inserting at index 0 shifts every existing entry by tempList.size();
			// mCurrentPosition is left unchanged.
			mCurrentPictureInfoList.addAll(0, tempList);
			// addFirst keeps mAllDataList in the same order as the entry list.
			mAllDataList.addFirst(mPreChapter);
		}
		return tempList;
	}

	/**
	 * 获取所有的数据
	 */
	public void initData(ReaderInfo preChapter, ReaderInfo currentChapter, ReaderInfo nextChapter, int currentPosition) {
		// Unlike the two-argument initData, this sets all three window slots, including nulls.
		mPreChapter = preChapter;
		mCurrentChapter = currentChapter;
		mNextChapter = nextChapter;
		mCurrentPictureInfoList.clear();
		mAllDataList.clear();

		// 加载上一话的数据
		List<ReaderPictureInfo> preData = new ArrayList<>();
		if (null != mPreChapter && null != mPreChapter.getImageList() && mPreChapter.getImageList().size() > 0) {
			for (int i = 0; i < mPreChapter.getImageList().size(); i++) {
				ReaderPictureInfo preReaderPictureInfo = mPreChapter.getImageList().get(i);
				preReaderPictureInfo.setChapterId(mPreChapter.getChapterId());
				preReaderPictureInfo.setOrder(i + 1);
				preData.add(preReaderPictureInfo);
			}
			for (Map.Entry<Integer, AdapterDelegate> integerAdapterDelegateEntry : mTypeMap.entrySet()) {
				preData.add(new ReaderPictureInfo(mPreChapter.getChapterId(),integerAdapterDelegateEntry.getKey()));
			}
			mCurrentPictureInfoList.addAll(preData);
			mAllDataList.add(mPreChapter);
		}
		// 加载当前话的数据
		if (null != mCurrentChapter && null != mCurrentChapter.getImageList() && mCurrentChapter.getImageList().size() > 0) {
			List<ReaderPictureInfo> readerPictureInfoList = new ArrayList<>();
			for (int i = 0; i < mCurrentChapter.getImageList().size(); i++) {
				ReaderPictureInfo currReaderPictureInfo = mCurrentChapter.getImageList().get(i);
				currReaderPictureInfo.setChapterId(mCurrentChapter.getChapterId());
				currReaderPictureInfo.setOrder(i + 1);
				readerPictureInfoList.add(currReaderPictureInfo);
			}
			for (Map.Entry<Integer, AdapterDelegate> integerAdapterDelegateEntry : mTypeMap.entrySet()) {
				readerPictureInfoList.add(new ReaderPictureInfo(mCurrentChapter.getChapterId(),integerAdapterDelegateEntry.getKey()));
			}
			mCurrentPictureInfoList.addAll(readerPictureInfoList);
			mAllDataList.add(mCurrentChapter);
		}
		// 加载下一话的数据
		if (mNextChapter != null && null != mNextChapter.getImageList() && mNextChapter.getImageList().size() > 0) {
			List<ReaderPictureInfo> nextDataInfo = new ArrayList<>();
			for (int i = 0; i < mNextChapter.getImageList().size(); i++) {
				ReaderPictureInfo readerPicture = mNextChapter.getImageList().get(i);
				readerPicture.setChapterId(mNextChapter.getChapterId());
				readerPicture.setOrder(i + 1);
				nextDataInfo.add(readerPicture);
			}
			for (Map.Entry<Integer, AdapterDelegate> integerAdapterDelegateEntry : mTypeMap.entrySet()) {
				nextDataInfo.add(new ReaderPictureInfo(mNextChapter.getChapterId(),integerAdapterDelegateEntry.getKey()));
			}
			mCurrentPictureInfoList.addAll(nextDataInfo);
			mAllDataList.add(mNextChapter);
		}
		// Example: a previous chapter with 4 images and 2 registered types adds 6 entries, so
		// currentPosition 2 becomes 8. A previous chapter with an empty image list adds nothing,
		// so there is no offset.
		mCurrentPosition = (null != mPreChapter && null != mPreChapter.getImageList()) ? currentPosition + preData.size() : currentPosition;// 有上一话数据时，当前posion偏移上一话数据
	}
}
