package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the OfferFetcher of the ServiceLocator3 it is given. The index is the position of that
 * binding in the caller's component (TariffsCardListingFragment.kt passes 2,
 * TariffsFeedinListingFragment.kt passes 5); both hand the value to their presenter at the parameter
 * typed OfferFetcher, and getStorage() is the one getter of ServiceLocator3 that returns it (a fresh
 * lookup on every call, nothing cached).
 */
public final class TariffsRepositoryProvider implements Factory {
    public final Object component;
    public final int index;

    public TariffsRepositoryProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 2:
            case 5:
                return Preconditions.checkNotNullFromComponent(((ServiceLocator3) component).getStorage());
            default:
                throw new AssertionError(index);
        }
    }
}
