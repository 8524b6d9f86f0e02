/*
 * Every default ignores its arguments and returns 0 or a PixelVelocity of 0 at once, without
 * suspending; implementers override only what they need.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LongValueSource {
    default Object fetchRangeValue(long first, long second, Continuation<? super PixelVelocity> continuation) {
        return new PixelVelocity(0L);
    }

    default Object fetchTimeValue(long value, Continuation<? super PixelVelocity> continuation) {
        return new PixelVelocity(0L);
    }

    default long getLongInRange(int mode, long first, long second) {
        return 0L;
    }

    default long getLongValue(int mode, long value) {
        return 0L;
    }
}
