// Stand-in for the KS3 (Kingsoft cloud storage) Android SDK (not served): timeouts.
package com.ksyun.ks3.services;

public class Ks3ClientConfiguration {

    private final int connectionTimeout = 20000;
    private final int socketTimeout = 60000;

    public static Ks3ClientConfiguration getDefaultConfiguration() {
        return new Ks3ClientConfiguration();
    }

    public int getConnectionTimeout() { return connectionTimeout; }
    public int getSocketTimeout() { return socketTimeout; }
}
