/*
 * Dagger factory whose get() creates a new NavigationStateHolder on every call; the nested Holder
 * class keeps one shared factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class NavigationStateHolderProvider implements Factory {

    public static final class Holder {
        public static final NavigationStateHolderProvider INSTANCE = new NavigationStateHolderProvider();
    }

    @Override
    public final Object get() {
        return new NavigationStateHolder();
    }
}
