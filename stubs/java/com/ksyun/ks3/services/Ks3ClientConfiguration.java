// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): timeouts.
package com.ksyun.ks3.services;

public class Ks3ClientConfiguration {

    private int connectionTimeout = 20000;
    private int socketTimeout = 60000;

    public static Ks3ClientConfiguration getDefaultConfiguration() {
        return new Ks3ClientConfiguration();
    }

    public int getConnectionTimeout() { return connectionTimeout; }
    public void setConnectionTimeout(int connectionTimeout) { this.connectionTimeout = connectionTimeout; }
    public int getSocketTimeout() { return socketTimeout; }
    public void setSocketTimeout(int socketTimeout) { this.socketTimeout = socketTimeout; }
}
