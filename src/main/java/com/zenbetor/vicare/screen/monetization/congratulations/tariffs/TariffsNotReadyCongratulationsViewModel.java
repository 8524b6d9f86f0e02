/*
 * Backs the tariffs-not-ready congratulations screen. It starts from the given state with a no-op
 * intent and adds a disposable on initialization. It opens the tariffs flow when a tariff is to be
 * added and leaves the screen on close.
 */
package com.zenbetor.vicare.screen.monetization.congratulations.tariffs;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;

import unnamed.BackCallback;
import unnamed.DeferredProvider;
import unnamed.NavigationManager;
import unnamed.OfferFetcher;

public final class TariffsNotReadyCongratulationsViewModel
    extends StateViewModel<TariffsNotReadyCongratulations.ScreenState>
    implements TariffsNotReadyCongratulations.Listener {

    public final NavigationManager navigator;
    public final OfferFetcher analytics;
    public final BackCallback completionHandler;

    public TariffsNotReadyCongratulationsViewModel(
        TariffsNotReadyCongratulations.ScreenState initialState,
        NavigationManager navigator,
        OfferFetcher analytics,
        BackCallback completionHandler
    ) {
        super(initialState, ViewIntent.NoopIntent.INSTANCE);
        this.navigator = navigator;
        this.analytics = analytics;
        this.completionHandler = completionHandler;
    }

    @Override public void onInitialized() {
        super.onInitialized();

        // Tied to the stop lifecycle through addOnStopDisposable, so it is disposed when the
        // screen stops.
        addOnStopDisposable(
            new DeferredProvider(this, 4)
        );
    }

    @Override public void onAddTariffClicked() {
        navigator.openTariffsAlternate();
    }

    @Override public void onCloseClicked() {
        // Back navigation runs first, then the installation screen's discovery channel is
        // selected.
        completionHandler.navigateBack();
        navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
    }
}
