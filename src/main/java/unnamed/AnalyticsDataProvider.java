package unnamed;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Each get builds a new FirebaseAnalyticsEngine on the application context. The build
 * configuration's value is only null-checked.
 */
public final class AnalyticsDataProvider implements Factory {
    public final Factory contextProvider;
    public final Factory<AppBuildConfiguration> configurationProvider;

    public AnalyticsDataProvider(Factory contextProvider, Factory configurationProvider) {
        this.contextProvider = contextProvider;
        this.configurationProvider = configurationProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        ((AppBuildConfiguration) this.configurationProvider.get()).getClass();
        return new FirebaseAnalyticsEngine(context);
    }
}
