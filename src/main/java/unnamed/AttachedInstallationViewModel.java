/*
 * Base view model that tracks whether an installation is attached and whether it is still loading,
 * and scopes subscriptions to the attachment. Between onStart and onStop it listens to
 * installation and connection events, which drive onInstallationAttached and
 * onInstallationDetached; subclasses extend these and must call super. updateLoading combines the
 * attached flag with the latest connection status and, on each change, fills or clears loadingGate
 * with content from createLoadingContent.
 */
package unnamed;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.mvi.ViewState;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import kotlin.jvm.functions.Function0;
import io.reactivex.disposables.Disposable;

public abstract class AttachedInstallationViewModel<VS extends ViewState> extends StateViewModel<VS> {

    public final InstallationModelManager installationModelManager;
    public final ConnectionManager connectionManager;
    /**
     * Holds a ready flag and disposables that live while an installation is attached; detaching
     * sets ready to false and clears them.
     */
    public final DisposableScope attachedInstallation = new DisposableScope("attachedInstallation");
    public final io.reactivex.disposables.CompositeDisposable loadingGate = new io.reactivex.disposables.CompositeDisposable();
    public final InstallationModelManager.InstallationModelListener installationListener =
            new InstallationModelManager.InstallationModelListenerAdapter() {
                @Override
                public void onDeactivated(@NonNull InstallationModel model) {
                    if (installationAttached) {
                        AttachedInstallationViewModel.this.onInstallationDetached((GatewayModel) model);
                    }
                }

                @Override
                public void onChanged(@NonNull InstallationModel model) {
                    // A change is handled as a detach followed by an attach, so subclasses drop
                    // work bound to the old model before the new one arrives; when nothing was
                    // attached, only the attach runs.
                    if (installationAttached) {
                        AttachedInstallationViewModel.this.onInstallationDetached((GatewayModel) model);
                    }
                    AttachedInstallationViewModel.this.onInstallationAttached((GatewayModel) model);
                }
            };
    public final ConnectionManager.StatusListener connectionListener =
            new ConnectionManager.StatusListener() {
                @Override
                public void onStatusChanged(@NonNull ConnectionManager.Status status) {
                    connectionStatus = status;
                    updateLoading();
                }
            };
    public boolean installationAttached;
    public boolean installationLoading;
    public ConnectionManager.Status connectionStatus;

    public AttachedInstallationViewModel(
            @NonNull VS viewState,
            @NonNull ViewIntent viewIntent,
            @NonNull InstallationModelManager installationModelManager,
            @NonNull ConnectionManager connectionManager
    ) {
        super(viewState, viewIntent);
        this.installationModelManager = installationModelManager;
        this.connectionManager = connectionManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        installationModelManager.addListener(installationListener);
        connectionManager.addStatusListener(connectionListener);
    }

    @Override
    public void onStop() {
        connectionManager.removeStatusListener(connectionListener);
        // With the status set to null, updateLoading computes false, so an active loading state
        // ends and the gate is cleared before the listeners go away; if the status was already
        // null, nothing changes.
        if (connectionStatus != null) {
            connectionStatus = null;
            updateLoading();
        }
        installationModelManager.removeListener(installationListener);
        loadingGate.clear();
        super.onStop();
    }

    @CallSuper
    public void onInstallationAttached(@NonNull GatewayModel gatewayModel) {
        log.verbose("attachInstallation");
        // ready is set on every call, but updateLoading runs only when the attached flag actually
        // flips.
        attachedInstallation.ready.set(true);
        if (!installationAttached) {
            installationAttached = true;
            updateLoading();
        }
    }

    @CallSuper
    public void onInstallationDetached(@NonNull GatewayModel gatewayModel) {
        log.verbose("detachInstallation");
        attachedInstallation.ready.set(false);
        attachedInstallation.disposables.clear();
        if (installationAttached) {
            installationAttached = false;
            updateLoading();
        }
    }
    
    /**
     * Disposables that live until the installation is detached.
     */
    public DisposableScope getDisposables() {
        return attachedInstallation;
    }

    public final void setAttachedContent(
            @NonNull Function0<? extends Disposable> content
    ) {
        // The content is created right away and its Disposable joins the attached scope, so it is
        // cleared on the next detach.
        attachedInstallation.add(content.invoke());
    }

    /**
     * Returns null here, so updateLoading adds nothing to loadingGate unless a subclass overrides
     * this.
     */
    public Disposable createLoadingContent() {
        return null;
    }

    public final void updateLoading() {
        // Example: nothing attached and status InstallationResuming gives true; after an attach,
        // or with any other status including null, it gives false.
        boolean loading = !installationAttached && connectionStatus == ConnectionManager.Status.InstallationResuming;
        // Acting only on transitions means createLoadingContent runs once per loading period and
        // loadingGate is cleared once when that period ends.
        if (loading != installationLoading) {
            installationLoading = loading;
            log.verbose("installation loading: %b", loading);
            if (!loading) {
                loadingGate.clear();
            } else {
                Disposable content = createLoadingContent();
                if (content != null) {
                    loadingGate.add(content);
                }
            }
        }
    }
}
