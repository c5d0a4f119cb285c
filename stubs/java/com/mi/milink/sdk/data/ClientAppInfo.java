// Stand-in for the Xiaomi MiLink long-connection SDK (not served): the client description given to Global.init
// (nothing reads it here).
package com.mi.milink.sdk.data;

public class ClientAppInfo {

    private ClientAppInfo() {
    }

    public static class Builder {
        public Builder(int appId) {
        }

        public Builder setAppName(String appName) { return this; }
        public Builder setPackageName(String packageName) { return this; }
        public Builder setReleaseChannel(String releaseChannel) { return this; }
        public Builder setVersionName(String versionName) { return this; }
        public Builder setVersionCode(int versionCode) { return this; }
        public Builder setLinkMode(int linkMode) { return this; }

        public ClientAppInfo build() {
            return new ClientAppInfo();
        }
    }
}
