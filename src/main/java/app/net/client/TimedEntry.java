package app.net.client;

import a.h.a.d.a.s;
import a.h.a.d.b.u;

/**
 * Adds a target and a timestamp to the superclass state. The no-arg constructor leaves target null
 * and timestamp 0.
 */
public abstract class TimedEntry extends s {
    public u target;
    public long timestamp;

    public TimedEntry() {
    }

    public void setTarget(u target) {
        this.target = target;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public u getTarget() {
        return this.target;
    }

    public TimedEntry(u target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
