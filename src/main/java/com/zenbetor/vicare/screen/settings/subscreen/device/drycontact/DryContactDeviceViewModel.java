/*
 * View model for the dry contact device settings screen. It seeds the view state title from the
 * device type. Once an installation is attached, it looks up the device model and subscribes to
 * it, or dismisses the screen when no model is found. It also implements the screen's Listener:
 * navigateUp dismisses the screen, a tap on type of connection logs an analytics event and sets
 * isBottomSheetVisible to true, and onBottomSheetDismissed sets it back to false. Each state
 * change publishes a copy of the current ViewState through stateProcessor.onNext while holding the
 * view model's lock.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.drycontact;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import unnamed.AttachedInstallationViewModel;
import unnamed.Addressable;
import unnamed.ChangeListener;
import unnamed.ErrorReporter;
import unnamed.FunctionalHelper;
import unnamed.IndexedFunction;
import unnamed.NavigationManager;
import unnamed.NotificationParams;
import unnamed.TreeNode3;

public final class DryContactDeviceViewModel extends AttachedInstallationViewModel<DryContactDevice.ViewState> implements DryContactDevice.Listener {
    public final ContextLazyHolder contentCallbacks;
    public final IndexedFunction deviceModelMapper;
    public final NavigationManager installationRepository;
    public final NotificationParams coordinator;
    public final DryContactDevice.Params params;

    public DryContactDeviceViewModel(DryContactDevice.ViewState viewState, InstallationModelManager installationModelManager, NavigationManager navigationManager, ContextLazyHolder contentCallbacks, DryContactDevice.Params params, NotificationParams overlayCoordinator, ConnectionManager connectionManager) {
        // The incoming state is copied with only its title replaced by the key for
        // params.deviceType; every other field passes through unchanged.
        super(viewState.copy(viewState.isLoading, viewState.isBottomSheetVisible, titleKeyFor(params.deviceType), viewState.cardTitle, viewState.cardIcon, viewState.cardContent, viewState.nominalPower), ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.installationRepository = navigationManager;
        this.contentCallbacks = contentCallbacks;
        this.params = params;
        this.coordinator = overlayCoordinator;
        this.deviceModelMapper = new IndexedFunction(this, 7);
    }

    // Computed in a helper so the value can be passed to the super constructor.
    private static String titleKeyFor(DryContactDevice.DryContactDeviceType deviceType) {
        switch (deviceType) {
            case DryContactHeatPump:
                return "dry_contact_heat_pump";
            case DryContactGenericConsumer:
                return "dry_contact_generic_consumer";
            default:
                ErrorReporter.noWhenBranchMatched();
                throw null;
        }
    }

    @Override
    public final void onBottomSheetDismissed() {
        // The lock on this keeps reading the current state and publishing its copy from
        // interleaving with the synchronized update in onTypeOfConnectionClicked.
        synchronized (this) {
            this.stateProcessor.onNext(getViewState().copy(getViewState().isLoading, false, getViewState().title, getViewState().cardTitle, getViewState().cardIcon, getViewState().cardContent, getViewState().nominalPower));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel installation) {
        // The base class handles the attachment first, and the device lookup below runs after it.
        super.onInstallationAttached(installation);
        // The mapper is invoked with the attached GatewayModel, and its result is cast to
        // TreeNode3; null means no model was found.
        Addressable addressable = (TreeNode3) this.deviceModelMapper.invoke(installation);
        // A missing model is reported through errorLogger together with params.deviceId; the
        // screen is then dismissed and no subscription is made.
        if (addressable == null) {
            IllegalStateException error = new IllegalStateException(FunctionalHelper.concat("Unable to retrieve dry contact device model for deviceId ", this.params.deviceId));
            errorLogger.report(error);
            this.installationRepository.dismissScreen();
            return;
        }
        // The subscription joins getDisposables, so it is disposed together with the view model's
        // other subscriptions.
        getDisposables().add(addressable.findChild(new ChangeListener(this, 1)));
    }

    @Override
    public final void navigateUp() {
        this.installationRepository.dismissScreen();
    }

    @Override
    public final void onTypeOfConnectionClicked() {
        String str;
        switch (this.params.deviceType) {
            case DryContactHeatPump:
                str = "dry_contact_heat_pump_action";
                break;
            case DryContactGenericConsumer:
                str = "dry_contact_generic_consumer_action";
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return;
        }
        // The event name depends on the device type; for example, DryContactGenericConsumer gives
        // dry_contact_generic_consumer_action. An unmatched type returns above, before any
        // tracking or sheet update.
        AnalyticsTracker.trackNamed(str, "connection_type_clicked");
        synchronized (this) {
            this.stateProcessor.onNext(getViewState().copy(getViewState().isLoading, true, getViewState().title, getViewState().cardTitle, getViewState().cardIcon, getViewState().cardContent, getViewState().nominalPower));
        }
    }
}
