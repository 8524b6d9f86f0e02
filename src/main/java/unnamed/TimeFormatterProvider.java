/*
 * Dagger provider that takes the time formatter from the screen dependencies each time get() is
 * called.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TimeFormatterProvider implements Provider {
    public final Provider<ScreenDependencies> delegate;

    public TimeFormatterProvider(ServiceLocatorModule.ServiceLocatorDefaults serviceLocatorDefaults, InstanceFactory instanceFactory) {
        this.delegate = instanceFactory;
    }

    @Override
    public final Object get() {
        ScreenDependencies screenDependencies = this.delegate.get();
        TimeZoneProvider timeFormatter = screenDependencies.getTimeFormatter();
        // checkNotNullFromComponent throws if the component returned null, so get() never hands
        // out null.
        Preconditions.checkNotNullFromComponent(timeFormatter);
        return timeFormatter;
    }
}
