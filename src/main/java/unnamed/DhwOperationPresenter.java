/*
 * Drives the DhwOperation screen state, which is the selected DhwOperationType plus a flag for
 * whether help is shown. When an installation is attached, it follows the gateway's thermalPrimary
 * → energyMonitor → extraModel chain and subscribes a change listener, or navigates back if any
 * link in that chain is missing. Selecting a different type starts the model's toggle Completable,
 * tracks its disposable for the stop lifecycle and publishes the new type at once. Back first
 * closes help if it is shown, and otherwise leaves the screen. Every state change reads the
 * current state, copies it and pushes the copy to stateProcessor while holding the presenter's
 * monitor.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperation;
import com.zenbetor.vicare.screen.settings.subscreen.dhwoperation.DhwOperationType;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Completable;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;

public final class DhwOperationPresenter extends AttachedInstallationViewModel<DhwOperation.ScreenState> implements DhwOperationActions {
    public static final int NO_INDEX;
    public final NavigationManager navigator;

    public DhwOperationPresenter(DhwOperation.ScreenState initialState, NavigationManager navigator, InstallationModelManager installationModelManager, ConnectionManager connectionManager) {
        super(initialState, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
    }

    @Override
    public final void onInstallationAttached(GatewayModel gateway) {
        super.onInstallationAttached(gateway);
        FeatureSink heatingFeature = gateway.getThermalPrimary();
        DhwFeatureModel dhwFeature;
        FeatureToggle2 observableFeature;
        // Any missing link in the chain leaves observableFeature null, and the user is sent back
        // instead of being shown the screen.
        if (heatingFeature != null && (dhwFeature = heatingFeature.energyMonitor) != null) {
            observableFeature = dhwFeature.extraModel;
        } else {
            observableFeature = null;
        }

        if (observableFeature == null) {
            this.navigator.navigateBack();
            return;
        }

        // The returned handle is held in viewDisposables, so the listener subscription ends when
        // that set is cleared.
        WeakSubscription handle = observableFeature.createNode(new OnChangeListener(this, 1));
        this.viewDisposables.add(handle);
    }

    @Override
    public final void onHelpClick() {
        // Holding the monitor keeps the read of the current state and the emitted copy together,
        // so other synchronized updates in this class cannot slip in between them and lose a
        // field.
        synchronized (this) {
            this.stateProcessor.onNext(((DhwOperation.ScreenState) getViewState()).copy(((DhwOperation.ScreenState) getViewState()).component1(), true));
        }
    }

    @Override
    public final void onOperationTypeSelected(DhwOperationType type) {
        // Reselecting the current type does nothing. A null anywhere from the gateway down to
        // extraModel also returns early and leaves the state unchanged.
        if (type != ((DhwOperation.ScreenState) getViewState()).getSelectedType()) {
            GatewayModel gateway = this.installationModelManager.getGatewayModel();
            if (gateway != null) {
                FeatureSink heatingFeature = ((InstallationGatewayModel) gateway).thermalPrimary;
                if (heatingFeature != null) {
                    DhwFeatureModel dhwFeature = heatingFeature.energyMonitor;
                    if (dhwFeature != null) {
                        ToggleValue toggleValue = dhwFeature.extraModel;
                        if (toggleValue != null) {
                            DhwOperationType previousType = ((DhwOperation.ScreenState) getViewState()).getSelectedType();
                            Completable completable = toggleValue.toggle();
                            FcmTokenFetcher errorHandler = new FcmTokenFetcher();
                            // The callback receives the type that was selected before this change,
                            // because it is captured before the state update below.
                            ToggleCallback callback = new ToggleCallback(2, this, previousType);
                            Disposable disposable = completable.subscribe(new DispatchingConsumer2(callback, 7), errorHandler);

                            // If stopDisposables rejects the disposable with
                            // IllegalStateException, the toggle is disposed at once and the error
                            // is logged, so no subscription is left untracked.
                            try {
                                this.stopDisposables.add(disposable);
                            } catch (IllegalStateException ise) {
                                disposable.dispose();
                                this.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", ise);
                            }

                            // The new type is published right away, without waiting for the toggle
                            // to finish. The help flag (component2) is carried over unchanged.
                            synchronized (this) {
                                this.stateProcessor.onNext(((DhwOperation.ScreenState) getViewState()).copy(type, ((DhwOperation.ScreenState) getViewState()).component2()));
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCustomBack() {
        // Pressing back while help is visible only hides help and keeps the selected type; a
        // second back then navigates away.
        if (((DhwOperation.ScreenState) getViewState()).getShowHelp()) {
            synchronized (this) {
                this.stateProcessor.onNext(((DhwOperation.ScreenState) getViewState()).copy(((DhwOperation.ScreenState) getViewState()).component1(), false));
            }
            return;
        }
        this.navigator.navigateBack();
    }

    static {
        NO_INDEX = 0;
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
    }
}
