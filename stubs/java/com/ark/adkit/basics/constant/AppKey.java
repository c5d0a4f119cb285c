// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): the app's keys per ad platform.
package com.ark.adkit.basics.constant;

public class AppKey {
    private String miAppKey;
    private String miToken;
    private String baiDuAppKey;
    private String gdtAppKey;
    private String ttadAppKey;

    public String getMiAppKey() { return miAppKey; }
    public void setMiAppKey(String miAppKey) { this.miAppKey = miAppKey; }
    public String getMiToken() { return miToken; }
    public void setMiToken(String miToken) { this.miToken = miToken; }
    public String getBaiDuAppKey() { return baiDuAppKey; }
    public void setBaiDuAppKey(String baiDuAppKey) { this.baiDuAppKey = baiDuAppKey; }
    public String getGdtAppKey() { return gdtAppKey; }
    public void setGdtAppKey(String gdtAppKey) { this.gdtAppKey = gdtAppKey; }
    public String getTtadAppKey() { return ttadAppKey; }
    public void setTtadAppKey(String ttadAppKey) { this.ttadAppKey = ttadAppKey; }
}
