package unnamed;

import dagger.internal.Factory;

/**
 * Switching provider of the network commissioning graph over the provider it wraps, as the screens of that
 * flow build it (index 8, the E3 error screens). It builds the third argument of ConfigPresenterFactory(.., 2), the ResourceHolder of LanSettingsPresenter, whose only constructor takes nothing of the wrapped dependency.
 * No index is wired yet: no presenter that takes it is declared, so get() fails like Dagger's
 * switching providers for an unknown index.
 */
public final class DerivedConfigProvider implements Factory {
    public final Object source;
    public final int index;

    public DerivedConfigProvider(Object source, int index) {
        this.source = source;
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
