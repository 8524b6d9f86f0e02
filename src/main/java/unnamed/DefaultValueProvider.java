/*
 * Dagger factory whose get returns SchedulerProvider's main-thread scheduler on each call.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultValueProvider implements Factory {

    @Override
    public final Object get() {
        return SchedulerProvider.mainThread();
    }
}
