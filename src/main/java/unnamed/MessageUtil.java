/*
 * Helpers for protocol-buffer style messages: a UTF-8 charset, an empty byte array, a long hash
 * and a same-type message merge.
 */
package unnamed;

import com.google.android.gms.internal.vision.k0;
import com.google.android.gms.internal.vision.zzjk;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class MessageUtil {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final byte[] EMPTY_BYTE_ARRAY;

  public static int hashLong(long l) {
    // Folds the high 32 bits into the low ones: 0x100000002 gives 1 XOR 2 = 3.
    return (int) (l ^ (l >>> 32));
  }

  public static k0 mergeMessage(Object message, Object other) {
    k0.b builder = ((ProtoMessage) message).toBuilder();
    ProtoMessage otherMessage = (ProtoMessage) other;
    // Merges only when other is an instance of the class held in the builder's c field; any other
    // type goes to ErrorReporter.fail, and null is returned if that call returns.
    if (builder.c.getClass().isInstance(otherMessage)) {
      builder.g((k0) (ProtoMessageBase) otherMessage);
      return builder.j();
    }
    ErrorReporter.fail("mergeFrom(MessageLite) can only merge messages of the same type.");
    return null;
  }

  static {
    Charset.forName("ISO-8859-1");
    EMPTY_BYTE_ARRAY = new byte[0];
    ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
    int length = EMPTY_BYTE_ARRAY.length;
    // Same bounds check a coded input stream applies to the empty buffer
    if (length < 0) {
      throw new IllegalArgumentException(zzjk.b());
    }
    if (length > Integer.MAX_VALUE) {
      throw new IllegalArgumentException(zzjk.a());
    }
  }
}
