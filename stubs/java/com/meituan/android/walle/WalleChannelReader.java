// Stand-in for Walle's channel reader (com.meituan.android.walle, not served by Maven Central):
// getChannel(Context) reads the channel that Walle's packaging wrote into the APK signing block
// (ID 0x71777777, a JSON object with a "channel" key). It returns null when the installed APK
// carries none, or there is no APK file.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONObject;

import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;

    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            long eocd = apk.length() - 22;
            for (; eocd >= 0; eocd--) {
                apk.seek(eocd);
                if (Integer.reverseBytes(apk.readInt()) == 0x06054b50) {
                    break;
                }
            }
            if (eocd < 0) {
                return null;
            }
            apk.seek(eocd + 16);
            long centralDirectory = Integer.toUnsignedLong(Integer.reverseBytes(apk.readInt()));
            byte[] footer = new byte[24];
            apk.seek(centralDirectory - 24);
            apk.readFully(footer);
            ByteBuffer tail = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            long blockSize = tail.getLong();
            if (!"APK Sig Block 42".equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))) {
                return null;
            }
            byte[] pairs = new byte[(int) (blockSize - 24)];
            apk.seek(centralDirectory - blockSize);
            apk.readFully(pairs);
            ByteBuffer buffer = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 12) {
                int length = (int) buffer.getLong();
                int id = buffer.getInt();
                if (id == CHANNEL_BLOCK_ID) {
                    String json = new String(pairs, buffer.position(), length - 4, StandardCharsets.UTF_8);
                    return new JSONObject(json).optString("channel", null);
                }
                buffer.position(buffer.position() + length - 4);
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
