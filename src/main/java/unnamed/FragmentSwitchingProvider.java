package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider over the fragment it is given: get() builds the presenter of the kind fixed at
 * construction, with the fragment (from the instance factory it is handed) as the view. Kind 3, the only
 * kind in use: EnergyConsumptionFragment's EnergyConsumptionPresenter2. Other kinds are not wired
 * and fail like Dagger's switching providers.
 */
public final class FragmentSwitchingProvider implements Factory {
    public final Factory fragment;
    public final int kind;

    public FragmentSwitchingProvider(Factory fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 3:
                return new EnergyConsumptionPresenter2((EnergyTabListener) fragment.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
