package app.upload.util;

/**
 * The kind of network the device is on, as the video player cares about it.
 */
public class NetworkState {

    public enum NetworkType {
        NETWORK_NONE,
        NETWORK_WIFI,
        NETWORK_MOBILE
    }
}
