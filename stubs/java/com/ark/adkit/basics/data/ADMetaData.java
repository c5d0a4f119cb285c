// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): one loaded native ad. handleView/handleClick
// record the show and the clicks (a test can read getShowCount/getClickCount); isApp ads have a package name.
// Its picture (getImgUrl, and getImgUrls as a one-entry list) is whatever the SDK set, with the matching style type.
package com.ark.adkit.basics.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class ADMetaData {

    private String title;
    private String subTitle;
    private String platform;
    private String reqTraceId;
    private int adStyle;
    private String adSpaceStyle;
    private String imgUrl;
    private int styleType;
    private int showCount;
    private int clickCount;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getReqTraceId() { return reqTraceId; }
    public void setReqTraceId(String reqTraceId) { this.reqTraceId = reqTraceId; }
    public int getAdStyle() { return adStyle; }
    public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
    public String getAdSpaceStyle() { return adSpaceStyle; }
    public void setAdSpaceStyle(String adSpaceStyle) { this.adSpaceStyle = adSpaceStyle; }

    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public void setStyleType(int styleType) { this.styleType = styleType; }

    // The stand-in's plain ads have at most one picture and no logo, app package, video, view or
    // platform data; the platform models override these.
    public String getImgUrl() { return imgUrl; }
    public List<String> getImgUrls() {
        return imgUrl == null ? Collections.<String>emptyList() : Collections.singletonList(imgUrl);
    }
    public String getLogoUrl() { return null; }
    public String getPkgName() { return null; }
    public int getStyleType() { return styleType; }
    public Object getData() { return null; }
    public View getAdView() { return null; }
    public boolean isVideo() { return false; }

    public boolean isApp() {
        String pkgName = getPkgName();
        return pkgName != null && !pkgName.isEmpty();
    }

    /** The ad is on screen in container. */
    public void handleView(ViewGroup container) {
        showCount++;
    }

    /** The user tapped the ad in container. */
    public void handleClick(ViewGroup container) {
        clickCount++;
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public int getShowCount() { return showCount; }
    public int getClickCount() { return clickCount; }
}
