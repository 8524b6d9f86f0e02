package unnamed;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Builds the Play in-app update registry on the application context (ModuleDependencies'
 * vibrationProvider, which ServiceFactory17 kind 0 hands to AppUpdateManagerImpl).
 */
public final class PlayAppUpdateRegistryProvider implements Factory {
    public final Factory contextProvider;

    public PlayAppUpdateRegistryProvider(Factory contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        return new PlayAppUpdateRegistry((Context) this.contextProvider.get());
    }
}
