// Stand-in for the Xiaomi MiLink long-connection SDK (not served): one request or response packet.
package com.mi.milink.sdk.aidl;

public class PacketData {

    private String command;
    private byte[] data;
    private int seqNo;
    private int mnsCode;
    private int busiCode;

    public String getCommand() { return command; }
    public void setCommand(String command) { this.command = command; }
    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public int getSeqNo() { return seqNo; }
    public void setSeqNo(int seqNo) { this.seqNo = seqNo; }
    public int getMnsCode() { return mnsCode; }
    public void setMnsCode(int mnsCode) { this.mnsCode = mnsCode; }
    public int getBusiCode() { return busiCode; }
    public void setBusiCode(int busiCode) { this.busiCode = busiCode; }
}
