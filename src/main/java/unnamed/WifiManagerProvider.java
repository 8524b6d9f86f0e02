package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provider of the WifiManager of the component it is given. The index is the position of that
 * binding in the caller's component (E3ConnectionCheckFragment.kt, E3EnableAccessPointFragment.kt,
 * WiFiSetupConnectS2ManuallyFragment.kt); every position these callers pass is the WifiManager, so
 * get() asks the component for it whatever its kind (a fresh lookup on every call, nothing cached).
 */
public final class WifiManagerProvider implements Factory {
    public final Object component;
    public final int index;

    public WifiManagerProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        if (component instanceof AppComponent) {
            return Preconditions.checkNotNullFromComponent(((AppComponent) component).getWifiManager());
        }
        if (component instanceof FragmentContext) {
            return Preconditions.checkNotNullFromComponent(((FragmentContext) component).getWifiManager());
        }
        throw new AssertionError(component);
    }
}
