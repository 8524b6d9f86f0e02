/*
 * Computes HMAC-SHA1 over bytes collected in an internal buffer. setKey must initialize the Mac
 * before updateMacExcludingTail feeds it, and macLength records the tag size, which is 20 bytes
 * for HMAC-SHA1.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSha1Signer {
    /**
     * Starts with 4096 bytes of capacity and grows as needed; it is emptied each time its contents
     * are fed to the MAC.
     */
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    public final Mac mac;
    public final int macLength;

    public HmacSha1Signer() {
        try {
            this.mac = Mac.getInstance("HmacSHA1");
            this.macLength = this.mac.getMacLength();
        } catch (NoSuchAlgorithmException e) {
            FunctionalHelper.rethrowUnchecked(e);
            throw null;
        }
    }

    // Feeds the buffered bytes, except the last i, into the MAC in 16-byte blocks, then clears the buffer.
    public final void updateMacExcludingTail(int i) {
        ByteArrayOutputStream byteArrayOutputStream = this.buffer;
        byte[] toByteArray = byteArrayOutputStream.toByteArray();
        // For example 40 buffered bytes with i = 8 feed two 16-byte blocks and the last 8 bytes
        // are dropped by the reset; a tail larger than the buffer makes length negative, so
        // nothing is fed but the buffer is still cleared.
        int length = toByteArray.length - i;
        int i2 = 0;
        while (true) {
            if (i2 < length) {
                int i3 = i2 + 16;
                this.mac.update(toByteArray, i2, i3 <= length ? 16 : length - i2);
                i2 = i3;
            } else {
                byteArrayOutputStream.reset();
                return;
            }
        }
    }

    public final void setKey(byte[] bArr) {
        try {
            this.mac.init(new SecretKeySpec(bArr, "HmacSHA1"));
        } catch (InvalidKeyException e) {
            // Key rejections are handed to FunctionalHelper.rethrowUnchecked instead of being
            // declared.
            FunctionalHelper.rethrowUnchecked(e);
        }
    }
}
