/*
 * Named option carrying a default value and an encoder, identified only by its key: equals and
 * hashCode use the key alone. Instances made with of get an encoder that writes nothing to the
 * digest.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    /**
     * Shared no-op encoder for options whose value adds nothing to a MessageDigest.
     */
    public static final Encoder2<Object> EMPTY_ENCODER = new Encoder2<Object>() {
        @Override
        public final void encode(byte[] bArr, Object obj, MessageDigest messageDigest) {
        }
    };
    public volatile byte[] cachedKeyBytes;
    public final T defaultValue;
    public final Encoder2<T> encoder;
    public final String key;

    public interface Encoder2<T> {
        void encode(byte[] bArr, T t, MessageDigest messageDigest);
    }

    public static Option of(Object obj, String str) {
        return new Option(str, obj, EMPTY_ENCODER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            // Options with the same key but different defaults or encoders compare equal.
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Option{key='");
        return MiscAdapter.appendTwo(sb, this.key, "'}");
    }

    public Option(String str, T t2, Encoder2<T> encoder2) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so both are rejected
        // before any field is set.
        if (TextUtils.isEmpty(str)) {
            ErrorReporter.throwIllegalArgument("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.defaultValue = t2;
        this.encoder = encoder2;
    }
}
