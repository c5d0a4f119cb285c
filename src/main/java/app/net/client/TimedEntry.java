/*
 * Abstract KS3 put-object handler that carries the PutObjectRequest it belongs to and a long
 * timestamp, both settable. The no-argument constructor leaves target null and timestamp 0 until
 * the setters run.
 */
package app.net.client;

import com.ksyun.ks3.services.handler.PutObjectResponseHandler;
import com.ksyun.ks3.services.request.PutObjectRequest;

public abstract class TimedEntry extends PutObjectResponseHandler {
    public PutObjectRequest target;
    public long timestamp;

    public TimedEntry() {
    }

    public void setTarget(PutObjectRequest target) {
        this.target = target;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public PutObjectRequest getTarget() {
        return this.target;
    }

    public TimedEntry(PutObjectRequest target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
