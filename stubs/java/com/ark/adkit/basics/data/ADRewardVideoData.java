// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): what the SDK tells the app about one
// reward-video or splash ad request (space code, trace id, platform, loading method, style, the app's statistics).
package com.ark.adkit.basics.data;

import com.ark.adkit.basics.configs.LoadingMethod;

public class ADRewardVideoData {

    private final String adSpacesCode;
    private final String reqTraceId;
    private String platform;
    public LoadingMethod loadingMethod;
    private final int adStyle;
    private final String adStatistics;

    public ADRewardVideoData(String adSpacesCode, String reqTraceId, String platform,
                             LoadingMethod loadingMethod, int adStyle, String adStatistics) {
        this.adSpacesCode = adSpacesCode;
        this.reqTraceId = reqTraceId;
        this.platform = platform;
        this.loadingMethod = loadingMethod;
        this.adStyle = adStyle;
        this.adStatistics = adStatistics;
    }

    public String getAdSpacesCode() { return adSpacesCode; }
    public String getReqTraceId() { return reqTraceId; }
    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }
    public LoadingMethod getLoadingMethod() { return loadingMethod; }
    public void setLoadingMethod(LoadingMethod loadingMethod) { this.loadingMethod = loadingMethod; }
    public int getAdStyle() { return adStyle; }
    public String getAdStatistics() { return adStatistics; }
}
