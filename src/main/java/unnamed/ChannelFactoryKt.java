/*
 * Builds a channel from a capacity and an overflow policy, using the kotlinx.coroutines special
 * capacities: -2 buffered, -1 conflated, 0 rendezvous and Integer.MAX_VALUE unlimited. Bits in i2
 * mark which arguments are left at their defaults.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelFactoryKt {
    public static BufferedChannel createChannel(int i, int i2, BufferOverflow bufferOverflow) {
        int i3;
        // Bit 1 ignores i and uses capacity 0, and bit 2 forces SUSPEND. For example,
        // createChannel(5, 2, DROP_LATEST) keeps capacity 5 but suspends, so it returns
        // BufferedChannel(5).
        if ((i2 & 1) != 0) {
            i3 = 0;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if (i3 == -2) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                Object d = BufferedChannel.d;
                ChannelDefaults.defaults.getClass();
                return new BufferedChannel<>(ChannelDefaults.config.bufferSize);
            }
            // A buffered channel with a non-suspending policy holds one element and applies the
            // given policy.
            return new OverflowChannel<>(1, bufferOverflow);
        } else if (i3 == -1) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new OverflowChannel<>(1, BufferOverflow.DROP_OLDEST);
            }
            Checks.fail("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        } else if (i3 == 0) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel<>(0);
            }
            return new OverflowChannel<>(1, bufferOverflow);
        } else if (i3 != Integer.MAX_VALUE) {
            if (bufferOverflow == BufferOverflow.SUSPEND) {
                return new BufferedChannel<>(i3);
            }
            return new OverflowChannel<>(i3, bufferOverflow);
        } else {
            // Unlimited capacity never overflows, so the overflow policy is ignored here.
            return new BufferedChannel<>(Integer.MAX_VALUE);
        }
    }
}
