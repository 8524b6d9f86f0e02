/*
 * Interface joining a message sink and a channel receiver, with a nested holder for a default
 * buffer size that is read once when the holder class loads.
 */
package unnamed;

public interface BufferedChannel2<E> extends MessageSink<E>, ChannelReceiver<E> {
    Defaults INSTANCE = Defaults.INSTANCE;

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();

        public static final int DEFAULT_BUFFER_SIZE;

        static {
            // Reads the kotlinx.coroutines.channels.defaultBuffer system property, passing 64 as
            // the default and 1 and 2147483646 as the bounds.
            DEFAULT_BUFFER_SIZE = (int) CompatUtils.getLongSystemProperty("kotlinx.coroutines.channels.defaultBuffer",
                    64L, 1L, 2147483646L);
        }
    }
}
