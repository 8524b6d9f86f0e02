package unnamed;

import java.io.Closeable;

/**
 * AutoCloseable lets instances be used in try-with-resources.
 */
public abstract class CloseableBase extends InterceptorBase implements Closeable, AutoCloseable {
    static {
        // Touches the base class's shared instance so it is initialised first.
        InterceptorBase.Companion.getClass();
    }
}
