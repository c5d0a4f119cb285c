/*
 * Holds one console message from a page: its text, source, line number and level. The public
 * fields and the accessor methods read the same storage, so a direct field write shows through the
 * accessors.
 */
package com.miui.webkit_api;

public class ConsoleMessage {
    public String message;

    public int lineNumber;

    public MessageLevel messageLevel;

    public String sourceId;

    public enum MessageLevel {
        TIP, LOG, WARNING, ERROR, DEBUG;
    }

    /**
     * Parameter order differs from field order: message, sourceId, lineNumber, then level.
     */
    public ConsoleMessage(String message, String sourceId, int lineNumber, MessageLevel messageLevel) {
        this.message = message;
        this.sourceId = sourceId;
        this.lineNumber = lineNumber;
        this.messageLevel = messageLevel;
    }

    public int lineNumber() {
        return this.lineNumber;
    }

    public String message() {
        return this.message;
    }

    public MessageLevel messageLevel() {
        return this.messageLevel;
    }

    public String sourceId() {
        return this.sourceId;
    }
}
