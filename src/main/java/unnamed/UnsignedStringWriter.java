/*
 * Encoder that writes Kotlin unsigned numbers as JSON under a fixed key. Each unsigned write turns
 * the value into its unsigned decimal text, and writeString records it with the JsonEncoder as a
 * RawJsonPrimitive.
 */
package unnamed;
import kotlinx.serialization.json.JsonEncoder;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

public final class UnsignedStringWriter extends BinaryCodec {
    public final PlatformBridge descriptor;
    public final String key;
    public final JsonEncoder js;

    public UnsignedStringWriter(JsonEncoder js, String key) {
        super(6);
        this.js = js;
        this.key = key;
        // Taken once from the encoder's context module and returned by a().
        this.descriptor = js.context.module;
    }

    public final void writeString(String str) {
        str.getClass();
        js.encodeElement(key, new RawJsonPrimitive(str, false, null));
    }

    @Override
    public final PlatformBridge a() {
        return descriptor;
    }

    @Override
    public final void G(long value) {
        ULong.Companion companion = ULong.Companion;
        // The long's bits are read as unsigned, so -1 becomes 18446744073709551615.
        writeString(Long.toUnsignedString(value));
    }

    @Override
    public final void P(short value) {
        UShort.Companion companion = UShort.Companion;
        // Masking with 65535 undoes sign extension, so a short of -1 becomes 65535.
        writeString(String.valueOf(value & 65535));
    }

    @Override
    public final void i0(int value) {
        UInt.Companion companion = UInt.Companion;
        // The int's bits are read as unsigned, so -1 becomes 4294967295.
        writeString(Integer.toUnsignedString(value));
    }

    @Override
    public final void j(byte value) {
        UByte.Companion companion = UByte.Companion;
        // Masking with 0xFF undoes sign extension, so a byte of -1 becomes 255.
        writeString(String.valueOf(value & 0xFF));
    }
}
