// Stand-in for the Xiaomi MiLink long-connection SDK (not served): one request or response packet.
package com.mi.milink.sdk.aidl;

public class PacketData {

    private String command;
    private byte[] data;

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
}
