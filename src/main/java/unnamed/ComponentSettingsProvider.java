package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider over a screen's component (SavingsOverviewRedesignedDetailsPageFragment, BatteryDeviceFragment,
 * SmartNoteDetailsFragment2); the network commissioning screens read their back callback from ManagerProvider7 instead.
 * No index is wired yet: no presenter that takes it is declared, so get() fails like Dagger's
 * switching providers for an unknown index.
 */
public final class ComponentSettingsProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentSettingsProvider(Object component, int index) {
        this.component = component;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            default:
                throw new AssertionError(index);
        }
    }
}
