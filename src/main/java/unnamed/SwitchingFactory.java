/*
 * Supplies an InstallationOwnerPresenter only when kind is 1, pulling a toggle sink, the owner
 * selection screen's view state and the location commissioning presenter from three providers and
 * casting each to its parameter type. The providers are only stored at construction and are asked
 * for values inside get(), so each call resolves them afresh.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.location.LocationCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.address.InstallationOwnerSelectionScreen;
import javax.inject.Provider;

/**
 * Builds the InstallationOwnerPresenter from the providers InstallationOwnerSelectionFragment.kt
 * hands it: each provider feeds the constructor parameter of its type (a new presenter per call;
 * callers scope it with DoubleCheck).
 */
public final class SwitchingFactory implements Provider<InstallationOwnerPresenter> {
    public final Provider toggleSinkProvider;
    public final Provider viewStateProvider;
    public final Provider locationCommissioningPresenterProvider;
    /**
     * Selects what get() builds. Only 1 is handled, so a factory made with any other value still
     * constructs fine and throws on its first get().
     */
    public final int kind;

    public SwitchingFactory(Provider toggleSinkProvider, Provider viewStateProvider, Provider locationCommissioningPresenterProvider, int kind) {
        this.toggleSinkProvider = toggleSinkProvider;
        this.viewStateProvider = viewStateProvider;
        this.locationCommissioningPresenterProvider = locationCommissioningPresenterProvider;
        this.kind = kind;
    }

    @Override
    public InstallationOwnerPresenter get() {
        switch (kind) {
            case 1:
                // InstallationOwnerSelectionFragment.kt
                return new InstallationOwnerPresenter(
                    (ToggleSink) toggleSinkProvider.get(),
                    (InstallationOwnerSelectionScreen.ViewState) viewStateProvider.get(),
                    (LocationCommissioningPresenter) locationCommissioningPresenterProvider.get());
            default:
                // The unhandled kind becomes the error's message: kind 2 gives an AssertionError
                // whose message is "2".
                throw new AssertionError(kind);
        }
    }
}
