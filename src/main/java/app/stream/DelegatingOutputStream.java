/*
 * OutputStream that forwards each write, flush and close to the out field, leaving reset to
 * subclasses, which may replace out.
 */
package app.stream;

import java.io.IOException;
import java.io.OutputStream;

public abstract class DelegatingOutputStream extends OutputStream {
    public OutputStream out;

    public DelegatingOutputStream(OutputStream out) {
        // A null target is rejected here; out is public and non-final, so a subclass can later
        // swap it.
        if (out == null) {
            throw new IllegalArgumentException("outputstream is null");
        }
        this.out = out;
    }

    @Override
    public void write(int oneByte) throws IOException {
        out.write(oneByte);
    }

    @Override
    public void write(byte buffer[]) throws IOException {
        out.write(buffer);
    }

    @Override
    public void write(byte buffer[], int offset, int length) throws IOException {
        out.write(buffer, offset, length);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
       out.close();
    }

    // 供外部调用，重置输出流 - 具体由子类自己实现
    public abstract void reset();
}
