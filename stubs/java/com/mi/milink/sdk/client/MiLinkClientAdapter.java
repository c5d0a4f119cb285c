// Stand-in for the Xiaomi MiLink long-connection SDK (not served). Instead of the MiLink channel it
// POSTs each packet to <base>milink/<command> (base: system property "milink.base", else
// "evrifen.api.base", default http://127.0.0.1:8080/), body = the packet's bytes
// (application/octet-stream). A 200 answer's body is the response packet; anything else gives null.
package com.mi.milink.sdk.client;

import com.mi.milink.sdk.aidl.PacketData;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.atomic.AtomicInteger;

public class MiLinkClientAdapter {

    private static final MiLinkClientAdapter INSTANCE = new MiLinkClientAdapter();
    private final AtomicInteger seq = new AtomicInteger();

    public static MiLinkClientAdapter getsInstance() {
        return INSTANCE;
    }

    public static String getBaseUrl() {
        String base = System.getProperty("milink.base");
        if (base == null || base.isEmpty()) {
            base = System.getProperty("evrifen.api.base", "http://127.0.0.1:8080/");
        }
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
            rsp.setSeqNo(packet.getSeqNo() != 0 ? packet.getSeqNo() : seq.incrementAndGet());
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
