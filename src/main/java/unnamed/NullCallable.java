/*
 * Shared stateless Callable whose call always returns null. INSTANCE is the single instance,
 * created when the class loads.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {

    public static final NullCallable INSTANCE;

    @Override
    public final Object call() {
        return null;
    }

    static {
        INSTANCE = new NullCallable();
    }

}
