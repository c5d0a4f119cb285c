/*
 * Loads welfare data for the main screens and picks the entry meant for the Today or Discover page
 * out of welfareList. The two load methods hand API streams to OpenAllAdObserver and
 * WelfareObserver with the shared disposables. The getters only read welfareList, which
 * setWelfareListOf can set.
 */
package com.xiaomi.evrifen.viewmodel;

import app.rx.RxUtils;
import app.evrifen.viewmodel.callback.OpenAllAdObserver;
import app.evrifen.viewmodel.callback.WelfareObserver;
import app.api.ComicApiImpl;

import com.xiaomi.gamecenter.common.utils.CommonUtils;
import com.xiaomi.evrifen.base.mvvm.BaseViewModel;
import com.xiaomi.evrifen.bean.WelfareData;

import java.util.List;

public class MainViewModel extends BaseViewModel {

  public static final String TODAY_PAGE = "TodayFragment";
  public static final String DISCOVER_PAGE = "DiscoverFragment";

  public List<WelfareData> welfareList;

  /**
   * Stores the list and returns the same reference, so a caller can assign it and keep using it in
   * one expression.
   */
  public static List setWelfareListOf(MainViewModel model, List welfareList) {
    model.welfareList = welfareList;
    return welfareList;
  }

  public void loadTodayWelfare() {
    RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getOpenScreenAd(),
        new OpenAllAdObserver(this, disposables));
  }

  public void loadDiscoverWelfare() {
    RxUtils.subscribeIoToMainObserver(ComicApiImpl.getInstance().getWelfareIndex(),
        new WelfareObserver(this, disposables));
  }

  /**
   * Returns the first entry whose page equals TODAY_PAGE, skipping null entries; returns null when
   * the list is empty, absent or has no match.
   */
  public WelfareData getTodayWelfare() {
    if (CommonUtils.isEmpty(welfareList)) {
      return null;
    }
    for (WelfareData data : welfareList) {
      if (data != null && TODAY_PAGE.equals(data.getPage())) {
        return data;
      }
    }
    return null;
  }

  /**
   * Same search as getTodayWelfare, matched against DISCOVER_PAGE.
   */
  public WelfareData getDiscoverWelfare() {
    if (CommonUtils.isEmpty(welfareList)) {
      return null;
    }
    for (WelfareData data : welfareList) {
      if (data != null && DISCOVER_PAGE.equals(data.getPage())) {
        return data;
      }
    }
    return null;
  }

  public List<WelfareData> getWelfareList() {
    return welfareList;
  }
}
