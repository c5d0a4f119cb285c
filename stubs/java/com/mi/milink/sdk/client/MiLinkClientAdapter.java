// Stand-in for the Xiaomi MiLink long-connection SDK (not served). Instead of the MiLink channel it
// POSTs each packet to <base>milink/<command> (base: the app's server ApiPaths.SERVER, the
// replacement server), body = the packet's bytes
// (application/octet-stream). A 200 answer's body is the response packet; anything else gives null.
package com.mi.milink.sdk.client;

import app.config.api.ApiPaths;

import com.mi.milink.sdk.aidl.PacketData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Unlike the MiLink SDK, which uses its long connection, this class POSTs each packet's bytes over
 * HTTP to ApiPaths.SERVER plus milink/ and the encoded command. A non-200 answer or an exception
 * gives null.
 */
public class MiLinkClientAdapter {

    private static final MiLinkClientAdapter INSTANCE = new MiLinkClientAdapter();

    public static MiLinkClientAdapter getsInstance() {
        return INSTANCE;
    }

    private static String getBaseUrl() {
        String base = ApiPaths.SERVER;
        return base.endsWith("/") ? base : base + "/";
    }

    public PacketData sendDataBySimpleChannel(PacketData packet, int timeoutMs) {
        if (packet == null || packet.getCommand() == null) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            URL url = new URL(getBaseUrl() + "milink/" + URLEncoder.encode(packet.getCommand(), "UTF-8"));
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(timeoutMs > 0 ? timeoutMs : 10000);
            conn.setReadTimeout(timeoutMs > 0 ? timeoutMs : 10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            byte[] body = packet.getData() == null ? new byte[0] : packet.getData();
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body);
            }
            if (conn.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] b = new byte[8192];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
            }
            PacketData rsp = new PacketData();
            rsp.setCommand(packet.getCommand());
            rsp.setData(buf.toByteArray());
            return rsp;
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
