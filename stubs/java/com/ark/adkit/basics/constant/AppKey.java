// Stand-in for the Ark AdKit ad framework (com.ark.adkit, not served): the app's keys per ad platform (only the
// Xiaomi ones are read back; the stand-in contacts no ad platform).
package com.ark.adkit.basics.constant;

public class AppKey {
    private String miAppKey;
    private String miToken;

    public String getMiAppKey() { return miAppKey; }
    public void setMiAppKey(String miAppKey) { this.miAppKey = miAppKey; }
    public String getMiToken() { return miToken; }
    public void setMiToken(String miToken) { this.miToken = miToken; }
    public void setBaiDuAppKey(String baiDuAppKey) { }
    public void setGdtAppKey(String gdtAppKey) { }
    public void setTtadAppKey(String ttadAppKey) { }
}
