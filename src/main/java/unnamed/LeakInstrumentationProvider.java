/*
 * Dagger factory that builds a new LeakInstrumentation1 on every get call; Holder keeps one shared
 * factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class LeakInstrumentationProvider implements Factory {

    @Override
    public final Object get() {
        return new LeakInstrumentation1();
    }

    public static final class Holder {
        public static final LeakInstrumentationProvider INSTANCE = new LeakInstrumentationProvider();
    }
}
