/*
 * Backs the unsupported-firmware screen as both its state holder and its click listener. It starts
 * from the default screen state and subscribes once to the user from the repository when it is
 * constructed. The partner-shop action fetches the user again on each click. Finish either
 * dismisses the screen or sends the commissioning flow back one step, depending on what the
 * presenter allows.
 */
package com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.unsupportedfirmware;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;

import unnamed.CallbackConsumer;
import unnamed.CallbackConsumer2;
import unnamed.CallbackDispatcher;
import unnamed.DispatchingConsumer;
import unnamed.NavigationManager;
import unnamed.RoomTypeLabels;
import unnamed.UserRepository2;
import io.reactivex.Single;

public final class Opto1UnsupportedFirmwareViewModel extends StateViewModel<Opto1UnsupportedFirmware.ScreenState> implements Opto1UnsupportedFirmware.Listener {
    public final NetworkCommissioningPresenter networkCommissioningPresenter;
    public final UserRepository2 userRepository;
    public final NavigationManager navigationManager;
    public final RoomTypeLabels roomTypeLabels;

    public Opto1UnsupportedFirmwareViewModel(NetworkCommissioningPresenter networkCommissioningPresenter, UserRepository2 userRepository, NavigationManager navigationManager,
                                             RoomTypeLabels roomTypeLabels) {
        super(Opto1UnsupportedFirmware.Companion.getDefaultState(), ViewIntent.NoopIntent.INSTANCE);
        this.networkCommissioningPresenter = networkCommissioningPresenter;
        this.userRepository = userRepository;
        this.navigationManager = navigationManager;
        this.roomTypeLabels = roomTypeLabels;
        // Because the subscription starts in the constructor, the user is requested as soon as the
        // view model exists; both the success and disposable consumers receive this view model.
        Single user = userRepository.getUser();
        SafeSingleObserver observer = new SafeSingleObserver<>();
        observer.addSuccessConsumer(new CallbackConsumer2(this, 20));
        observer.addDisposableConsumer(new CallbackDispatcher(this, 20));
        user.subscribe(observer);
    }

    @Override
    public final void showPartnerShop() {
        AnalyticsTracker.trackNamed("opto1_unsupported_firmware_action", "show_partner_shop_clicked");
        // The user is fetched again on every click instead of reusing the one loaded in the
        // constructor.
        Single user = userRepository.getUser();
        SafeSingleObserver observer = new SafeSingleObserver<>();
        observer.addSuccessConsumer(new CallbackConsumer(this, 16));
        observer.addDisposableConsumer(new DispatchingConsumer(this, 21));
        user.subscribe(observer);
    }

    /**
     * The screen's secondary button is the partner-shop button, so this does what showPartnerShop
     * does.
     */
    @Override
    public final void onSecondaryClicked() {
        showPartnerShop();
    }

    @Override
    public final void finish() {
        AnalyticsTracker.trackNamed("opto1_unsupported_firmware_action", "finish_clicked");
        NetworkCommissioningPresenter presenter = this.networkCommissioningPresenter;
        // When the presenter does not allow finishing, the flow returns to the previous step and
        // dismissScreen is not called; only an allowed finish dismisses the screen.
        if (!presenter.isFinishAllowed()) {
            presenter.returnToPreviousStep();
            return;
        }
        navigationManager.dismissScreen();
    }
}
