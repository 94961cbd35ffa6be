// Stand-in for the app's backend server: PNG pictures (captcha, placeholder art) with a tiny bitmap font.
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Pics {

    /** 5x7 digits, one int per row, high bit on the left. */
    private static final int[][] DIGIT = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31}, {31, 2, 4, 2, 1, 17, 14},
            {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14}, {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8},
            {14, 17, 17, 14, 17, 17, 14}, {14, 17, 17, 15, 1, 2, 12}};

    /** A 120x44 captcha: jittered digits in dark colours over dots and lines. */
    static byte[] captcha(String code) {
        Random r = Store.RND;
        int w = 120, h = 44;
        int[] px = new int[w * h];
        java.util.Arrays.fill(px, 0xE8F0F8);
        for (int i = 0; i < 3; i++) line(px, w, h, r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h), 0x90A0C0);
        for (int i = 0; i < code.length(); i++) {
            int color = new int[]{0x1A3C8C, 0x8C1A3C, 0x1A7A3C, 0x5A2A8A}[r.nextInt(4)];
            text(px, w, h, code.substring(i, i + 1), 10 + i * 27 + r.nextInt(5), 6 + r.nextInt(8), 4, color);
        }
        for (int i = 0; i < 80; i++) px[r.nextInt(w * h)] = 0x707070;
        return png(w, h, px);
    }

    /** Placeholder art for /img/<name>: a colour from the name, a border, and the name's digits. */
    static byte[] placeholder(String name) {
        int w = 320, h = 320;
        int c = name.hashCode();
        int bg = 0x404040 | (c & 0xBFBFBF);
        int[] px = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) px[y * w + x] = x < 8 || y < 8 || x >= w - 8 || y >= h - 8 ? 0xFFFFFF : bg;
        }
        String d = name.replaceAll("\\D", "");
        if (d.length() > 6) d = d.substring(d.length() - 6);
        int scale = 8;
        text(px, w, h, d, (w - d.length() * 6 * scale) / 2, (h - 7 * scale) / 2, scale, 0xFFFFFF);
        return png(w, h, px);
    }

    private static void text(int[] px, int w, int h, String s, int x0, int y0, int scale, int color) {
        for (int i = 0; i < s.length(); i++) {
            int[] g = DIGIT[s.charAt(i) - '0'];
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if ((g[row] >> (4 - col) & 1) == 0) continue;
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            int x = x0 + (i * 6 + col) * scale + dx, y = y0 + row * scale + dy;
                            if (x >= 0 && y >= 0 && x < w && y < h) px[y * w + x] = color;
                        }
                    }
                }
            }
        }
    }

    private static void line(int[] px, int w, int h, int x0, int y0, int x1, int y1, int color) {
        int n = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) + 1;
        for (int i = 0; i < n; i++) {
            int x = x0 + (x1 - x0) * i / n, y = y0 + (y1 - y0) * i / n;
            px[y * w + x] = color;
            if (y + 1 < h) px[(y + 1) * w + x] = color;
        }
    }

    /** 8-bit RGB PNG, filter 0 on every row. */
    static byte[] png(int w, int h, int[] px) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                byte[] row = new byte[1 + w * 3];
                for (int y = 0; y < h; y++) {
                    for (int x = 0; x < w; x++) {
                        int p = px[y * w + x];
                        row[1 + x * 3] = (byte) (p >> 16);
                        row[2 + x * 3] = (byte) (p >> 8);
                        row[3 + x * 3] = (byte) p;
                    }
                    z.write(row);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream ih = new DataOutputStream(ihdr);
            ih.writeInt(w);
            ih.writeInt(h);
            ih.write(new byte[]{8, 2, 0, 0, 0});
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", raw.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length);
        o.write(t);
        o.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeInt((int) crc.getValue());
    }
}
