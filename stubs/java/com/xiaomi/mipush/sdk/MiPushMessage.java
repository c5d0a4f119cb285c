// Stand-in for the Xiaomi push SDK (not served): the message a push delivers; a test fills it in.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MiPushMessage implements Serializable {

    private String messageId;
    private String content;
    private int passThrough;
    private String description;
    private String title;
    private String category;
    private Map<String, String> extra = new HashMap<>();

    public String getMessageId() { return messageId; }
    public void setMessageId(String messageId) { this.messageId = messageId; }
    public void setContent(String content) { this.content = content; }
    public int getPassThrough() { return passThrough; }
    /** 1: a pass-through message (onReceivePassThroughMessage); otherwise a notification. */
    public void setPassThrough(int passThrough) { this.passThrough = passThrough; }
    public void setDescription(String description) { this.description = description; }
    public void setTitle(String title) { this.title = title; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public void setExtra(Map<String, String> extra) { this.extra = extra; }

    @Override
    public String toString() {
        return "MiPushMessage{messageId=" + messageId + ", passThrough=" + passThrough + ", title=" + title
                + ", description=" + description + ", content=" + content + ", category=" + category
                + ", extra=" + extra + "}";
    }
}
