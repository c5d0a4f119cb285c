// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): one loaded native ad. handleView/handleClick
// record the show and the clicks (a test can read getShowCount/getClickCount); isApp ads have a package name.
package com.ark.adkit.basics.data;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ADMetaData {

    private String title;
    private String subTitle;
    private String imgUrl;
    private List<String> imgUrls = new ArrayList<>();
    private String logoUrl;
    private String pkgName;
    private String platform;
    private String reqTraceId;
    private int styleType;
    private int adStyle;
    private String adSpaceStyle;
    private int adType;
    private Object data;
    private View adView;
    private boolean video;
    private int showCount;
    private int clickCount;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSubTitle() { return subTitle; }
    public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public List<String> getImgUrls() { return imgUrls; }
    public void setImgUrls(List<String> imgUrls) { this.imgUrls = imgUrls; }
    public String getLogoUrl() { return logoUrl; }
    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }
    public String getPkgName() { return pkgName; }
    public void setPkgName(String pkgName) { this.pkgName = pkgName; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public String getReqTraceId() { return reqTraceId; }
    public void setReqTraceId(String reqTraceId) { this.reqTraceId = reqTraceId; }
    public int getStyleType() { return styleType; }
    public void setStyleType(int styleType) { this.styleType = styleType; }
    public int getAdStyle() { return adStyle; }
    public void setAdStyle(int adStyle) { this.adStyle = adStyle; }
    public String getAdSpaceStyle() { return adSpaceStyle; }
    public void setAdSpaceStyle(String adSpaceStyle) { this.adSpaceStyle = adSpaceStyle; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
    public View getAdView() { return adView; }
    public void setAdView(View adView) { this.adView = adView; }
    public boolean isVideo() { return video; }
    public void setVideo(boolean video) { this.video = video; }

    public boolean isApp() {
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
        adView = null;
    }

    public int getShowCount() { return showCount; }
    public int getClickCount() { return clickCount; }
}
