/*
 * Stand-in for Walle's WalleChannelReader (com.meituan.android.walle, not served): reads the install
 * channel that Walle writes into the APK signing block (id 0x71777777, a JSON object with
 * "channel"). Gives null when the APK or the block or the channel can't be found.
 */
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final long EOCD_SIZE = 22;

    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        try {
            String apk = context.getApplicationInfo().sourceDir;
            if (apk == null || !new File(apk).isFile()) {
                return null;
            }
            String json = readChannelBlock(new File(apk));
            return json == null ? null : new JSONObject(json).optString("channel", null);
        } catch (Exception e) {
            return null;
        }
    }

    private static String readChannelBlock(File apk) throws Exception {
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            long len = f.length();
            // End of central directory: found by its signature, searching back over the comment.
            long eocd = -1;
            for (long p = len - EOCD_SIZE; p >= 0 && p >= len - EOCD_SIZE - 0xffff; p--) {
                f.seek(p);
                if (Integer.reverseBytes(f.readInt()) == 0x06054b50) {
                    eocd = p;
                    break;
                }
            }
            if (eocd < 0) return null;
            f.seek(eocd + 16);
            long cdOffset = Integer.reverseBytes(f.readInt()) & 0xffffffffL;
            if (cdOffset < 32) return null;
            // Signing block footer: size (8) + magic "APK Sig Block 42" (16).
            f.seek(cdOffset - 24);
            long blockSize = Long.reverseBytes(f.readLong());
            byte[] magic = new byte[16];
            f.readFully(magic);
            if (!"APK Sig Block 42".equals(new String(magic, StandardCharsets.US_ASCII))) return null;
            long start = cdOffset - blockSize - 8;
            if (start < 0 || blockSize > Integer.MAX_VALUE) return null;
            byte[] pairs = new byte[(int) (blockSize - 24)];
            f.seek(start + 8);
            f.readFully(pairs);
            ByteBuffer buf = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buf.remaining() >= 12) {
                long pairLen = buf.getLong();
                int id = buf.getInt();
                int valueLen = (int) (pairLen - 4);
                if (valueLen < 0 || valueLen > buf.remaining()) return null;
                byte[] value = new byte[valueLen];
                buf.get(value);
                if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
            }
            return null;
        }
    }
}
