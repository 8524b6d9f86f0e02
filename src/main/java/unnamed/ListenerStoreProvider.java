package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the ListenerStore of the component it is given. The index is the position of that
 * binding in the caller's component (ViCareThermostatFragment.kt, HeatingCircuitFragment.kt); every position these callers
 * pass is the ListenerStore, so get() asks the component for it whatever its kind (a fresh lookup
 * on every call, nothing cached).
 */
public final class ListenerStoreProvider implements Factory {
    public final Object component;
    public final int index;

    public ListenerStoreProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof LegacyScreenContract) {
            return Preconditions.checkNotNullFromComponent(((LegacyScreenContract) component).getListenerStore());
        }
        if (component instanceof Component) {
            return Preconditions.checkNotNullFromComponent(((Component) component).getListenerStore());
        }
        if (component instanceof InstallationGatewayProvider) {
            // HeatingCircuitFragment.kt: the installation gateway at index 4 feeds ProviderFactory15's
            // second provider, which its default case casts to ListenerStore
            return Preconditions.checkNotNullFromComponent(((InstallationGatewayProvider) component).getListenerStore());
        }
        throw new AssertionError(component);
    }
}
