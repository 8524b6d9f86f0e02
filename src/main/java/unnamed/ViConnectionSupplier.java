/*
 * A Dagger factory that returns a new ViConnection on every get; Holder keeps one shared factory
 * instance.
 */
package unnamed;

import com.zenbetor.vicommunication.ViConnection;
import dagger.internal.Factory;

public final class ViConnectionSupplier implements Factory {
    @Override
    public final Object get() {
        return new ViConnection();
    }

    public static final class Holder {
        public static final ViConnectionSupplier INSTANCE = new ViConnectionSupplier();
    }
}
