/*
 * Builds a GenericPushPresenter on each get() when kind is 3, calling each of its four providers
 * once, in constructor order, and casting each result to the parameter type; any other kind
 * throws.
 */
package unnamed;

import com.zenbetor.vicare.screen.info.genericpush.GenericPushData;
import javax.inject.Provider;

/**
 * Builds the GenericPushPresenter from the providers GenericPushInfoFragment.kt hands it: each
 * provider feeds the constructor parameter of its type (a new presenter per call; callers scope it
 * with DoubleCheck).
 */
public final class GenericPushPresenterProvider implements Provider<GenericPushPresenter> {
    /**
     * The four providers are untyped, so a wrong type surfaces only as a ClassCastException inside
     * get().
     */
    public final Provider genericPushViewProvider;
    public final Provider genericPushDataProvider;
    public final Provider deeplinkCallbackProvider;
    public final Provider appBuildConfigurationProvider;
    /**
     * Selects the case in get(); only 3 is wired.
     */
    public final int kind;

    public GenericPushPresenterProvider(Provider genericPushViewProvider, Provider genericPushDataProvider, Provider deeplinkCallbackProvider, Provider appBuildConfigurationProvider, int kind) {
        this.genericPushViewProvider = genericPushViewProvider;
        this.genericPushDataProvider = genericPushDataProvider;
        this.deeplinkCallbackProvider = deeplinkCallbackProvider;
        this.appBuildConfigurationProvider = appBuildConfigurationProvider;
        this.kind = kind;
    }

    @Override
    public GenericPushPresenter get() {
        // Example: kind 3 gives a new presenter each call, while kind 0 throws AssertionError(0)
        // without touching any provider.
        switch (kind) {
            case 3:
                // GenericPushInfoFragment.kt
                return new GenericPushPresenter(
                    (GenericPushView) genericPushViewProvider.get(),
                    (GenericPushData) genericPushDataProvider.get(),
                    (DeeplinkCallback) deeplinkCallbackProvider.get(),
                    (AppBuildConfiguration) appBuildConfigurationProvider.get());
            // The AssertionError carries the unsupported kind.
            default:
                throw new AssertionError(kind);
        }
    }
}
