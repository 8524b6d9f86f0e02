package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the TariffRepository of the ServiceLocator3 it is given. TariffsFeedinListingFragment.kt
 * passes index 5 and hands the value to DeactivatedFeedInTariffsPresenter at the parameter typed
 * TariffRepository; getSessionStore() is the one getter of ServiceLocator3 that returns it (a fresh
 * lookup on every call, nothing cached).
 */
public final class TrackerProvider implements Factory {
    public final Object component;
    public final int index;

    public TrackerProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 5:
                return Preconditions.checkNotNullFromComponent(((ServiceLocator3) component).getSessionStore());
            default:
                throw new AssertionError(index);
        }
    }
}
