// Part of the replacement for the app's backend (not available): placeholder images.
package replacement.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Plain placeholder PNGs: a colour taken from the id, a darker frame and diagonal bands, so that
 * different ids give visibly different pictures. Written by hand (no AWT needed).
 */
public final class Png {
    private Png() {
    }

    public static byte[] placeholder(String id, int width, int height) {
        int h = id.hashCode();
        int r = 90 + (h & 0x7f), g = 90 + ((h >> 7) & 0x7f), b = 90 + ((h >> 14) & 0x7f);
        int frame = Math.max(2, Math.min(width, height) / 24);
        int band = Math.max(8, Math.min(width, height) / 6);
        ByteArrayOutputStream raw = new ByteArrayOutputStream(height * (width * 3 + 1));
        for (int y = 0; y < height; y++) {
            raw.write(0); // filter: none
            for (int x = 0; x < width; x++) {
                int f;
                if (x < frame || y < frame || x >= width - frame || y >= height - frame) {
                    f = 55;
                } else if (((x + y) / band) % 2 == 0) {
                    f = 100;
                } else {
                    f = 85;
                }
                raw.write(r * f / 100);
                raw.write(g * f / 100);
                raw.write(b * f / 100);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(width);
            d.writeInt(height);
            d.writeByte(8); // bit depth
            d.writeByte(2); // colour type: RGB
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            chunk(out, "IHDR", ihdr.toByteArray());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream dz = new DeflaterOutputStream(z, new Deflater(Deflater.BEST_SPEED))) {
                raw.writeTo(dz);
            }
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
