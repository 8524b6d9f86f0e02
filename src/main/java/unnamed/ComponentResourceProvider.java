package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider over a screen's component (SavingsRecommendationsFragment: index 13, argument 3
 * of CompositeProvider(.., 3) = RecommendationSourceFactory(.., SettingsRepository ..);
 * SavingsOverviewRedesignedDetailsPageFragment: index 9, the source of its ResourceDerivedProvider and
 * ResourceFormatProvider). No index is wired yet: no component declares a SettingsRepository
 * accessor and the savings overview page's consumers are declared nowhere, so get() fails like
 * Dagger's switching providers for an unknown index.
 */
public final class ComponentResourceProvider implements Factory {
    public final Object component;
    public final int index;

    public ComponentResourceProvider(Object component, int index) {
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
