package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds an upper-case hex id from the current time, a sequence counter, the process id and a
 * per-process random hash.
 */
public final class UniqueIdGenerator {

  /** Hash of a random UUID and the start time, shared by all ids of this process. */
  public static final String RUN_ID =
      CommonUtils.sha1(UUID.randomUUID().toString() + System.currentTimeMillis());

  /**
   * Shared by all instances; incrementAndGet makes the first id use sequence 1.
   */
  public static final AtomicLong SEQUENCE = new AtomicLong(0L);

  public final String uniqueIdStr;

  public UniqueIdGenerator() {
    // Get the current time and use it as seconds
    long now = new Date().getTime();
    // Milliseconds stay in 0–999 and fit the 2-byte slot. Seconds are truncated to int.
    long milliseconds = now % 1000;
    now /= 1000;
    // order() runs after putInt, but ByteBuffer already defaults to big-endian. For example,
    // 0x01020304 gives bytes 01 02 03 04.
    final byte[] timeStamps =
        ByteBuffer.allocate(Integer.SIZE / 8)
            .putInt((int) now)
            .order(ByteOrder.BIG_ENDIAN)
            .array();
    final byte[] millisecondsBytes = toShortBytes(milliseconds);
    // Only the low 16 bits of the sequence and of the pid are kept, so the sequence repeats every
    // 65,536 ids.
    final byte[] increments = toShortBytes(SEQUENCE.incrementAndGet());
    final byte[] processIds = toShortBytes(Integer.valueOf(android.os.Process.myPid()).shortValue());
    // Ten bytes in order: 4 of seconds, 2 of milliseconds, 2 of sequence, 2 of pid.
    byte[] bytes =
        new byte[] {
          timeStamps[0],
          timeStamps[1],
          timeStamps[2],
          timeStamps[3],
          millisecondsBytes[0],
          millisecondsBytes[1],
          increments[0],
          increments[1],
          processIds[0],
          processIds[1],
        };
    // The pieces take characters 0–12, 12–16 and 16–20 of CommonUtils.e(bytes), then 12 of RUN_ID.
    // A shorter string throws StringIndexOutOfBoundsException.
    int firstStrLength = 12;
    int secondStrLength = 4;
    int thirdStrLength = 4;
    int fourthStrLength = 12;
    this.uniqueIdStr =
        String.format(
                Locale.US,
                "%s%s%s%s",
                CommonUtils.hexify(bytes).substring(0, firstStrLength),
                CommonUtils.hexify(bytes).substring(firstStrLength, firstStrLength + secondStrLength),
                CommonUtils.hexify(bytes).subSequence(
                    firstStrLength + secondStrLength, firstStrLength + secondStrLength + thirdStrLength),
                RUN_ID.substring(0, fourthStrLength))
            .toUpperCase(Locale.US);
  }

  /** Converts the low 16 bits of the value to 2 big-endian bytes. */
  public static byte[] toShortBytes(long value) {
    // Example: 70000 (0x11170) keeps 0x1170 and gives bytes 0x11 0x70. The default order is
    // already big-endian.
    return ByteBuffer.allocate(Short.SIZE / 8)
        .putShort((short) value)
        .order(ByteOrder.BIG_ENDIAN)
        .array();
  }

  @Override
  public final String toString() {
    return this.uniqueIdStr;
  }
}
