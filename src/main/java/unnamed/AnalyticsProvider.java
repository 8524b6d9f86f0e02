package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a value from the one the wrapped provider gives, the kind chosen by the index fixed at
 * construction (a new value on every call, nothing cached). Indices that no caller is known to need
 * are not wired and fail like Dagger's switching providers.
 */
public final class AnalyticsProvider implements Factory {
    public final Object source;
    public final int index;

    public AnalyticsProvider(Object source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        switch (index) {
            case 3:
                // HeatingCurveDiySeasonFragment.kt: AnalyticsProvider(ContextProvider(.., 9), 3) is
                // the ScreenContext2 slot that PresenterProvider2 kind 1 casts to AnalyticsProvider
                // (HeatingCurveSeasonPresenter(.., ScreenContext2 ..)); ScreenContext2 is built from
                // a Context, as DerivedProvider's case 3 does
                return new ScreenContext2((Context) ((Provider) source).get());
            case 5:
                // VentilationDeviceSettingsFragment.kt: feeds VentilationDeviceScreenFactory() at
                // argument 8, which its get() casts to ShortcutPopupFactory; ShortcutPopupFactory
                // is built from a Context
                return new ShortcutPopupFactory((Context) ((Provider) source).get());
            default:
                throw new AssertionError(index);
        }
    }
}
