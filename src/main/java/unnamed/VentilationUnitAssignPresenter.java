/*
 * Presenter for assigning a ventilation unit that keeps an AssignVentilationUnit.ViewState and
 * replaces it by emitting a changed copy to stateProcessor. Each state update here reads the
 * current state, copies it with one or a few components changed and emits the copy inside
 * synchronized(this), so updates made this way cannot overwrite each other's change. The copy
 * components are, in order, loading flag, ventilation unit, unit assigned, confirmation dialog,
 * show assign later, show error and external navigation action id. Attaching an installation
 * subscribes to its ventilation feature, and selecting a remote controller starts a WorkerTask.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.VentilationUnitAssignmentConfirmationDialog;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.mvi.ViewIntent;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.disposables.CompositeDisposable;

public abstract class VentilationUnitAssignPresenter extends AttachedInstallationViewModel<AssignVentilationUnit.ViewState> implements VentilationUnitAssignmentView {
    public final DeviceNameFormatter repository;
    public final DeviceRepository resultHandler;
    public final NavigationManager router;
    /**
     * Cleared before each WorkerTask is started, which disposes whatever was added to it.
     */
    public final CompositeDisposable stateHolder;

    static {
        // Loads the logger class early.
        CopyOnWriteArraySet<LogWriter> writers = Logger.WRITERS;
    }

    public VentilationUnitAssignPresenter(InstallationModelManager installationModelManager, DeviceNameFormatter deviceNameFormatter, DeviceRepository deviceRepository, NavigationManager navigator, ConnectionManager connectionManager) {
        super(Preconditions5.DEFAULT, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.repository = deviceNameFormatter;
        this.resultHandler = deviceRepository;
        this.router = navigator;
        this.stateHolder = new CompositeDisposable();
    }

    @Override
    public final void showProgress() {
        synchronized (this) {
            AssignVentilationUnit.ViewState viewState = getViewState();
            // Only the confirmation dialog component changes, to UNASSIGN_DEVICE; the other six
            // are carried over.
            this.stateProcessor.onNext(((AssignVentilationUnit.ViewState) viewState).copy(((AssignVentilationUnit.ViewState) viewState).component1(), ((AssignVentilationUnit.ViewState) viewState).component2(), ((AssignVentilationUnit.ViewState) viewState).component3(), VentilationUnitAssignmentConfirmationDialog.UNASSIGN_DEVICE, ((AssignVentilationUnit.ViewState) viewState).component5(), ((AssignVentilationUnit.ViewState) viewState).component6(), ((AssignVentilationUnit.ViewState) viewState).component7()));
        }
    }

    @Override
    public final void hideProgress() {
        synchronized (this) {
            AssignVentilationUnit.ViewState viewState = getViewState();
            // Only the show error flag changes, to false.
            this.stateProcessor.onNext(viewState.copy(viewState.isLoading(), viewState.getVentilationUnit(), viewState.getUnitAssigned(), viewState.getConfirmationDialog(), viewState.getShowAssignLater(), false, viewState.getExternalNavActionId()));
        }
    }

    @Override
    public final void showError() {
        synchronized (this) {
            AssignVentilationUnit.ViewState viewState = getViewState();
            // Only the confirmation dialog changes, here to ASSIGN_LATER.
            this.stateProcessor.onNext(((AssignVentilationUnit.ViewState) viewState).copy(((AssignVentilationUnit.ViewState) viewState).component1(), ((AssignVentilationUnit.ViewState) viewState).component2(), ((AssignVentilationUnit.ViewState) viewState).component3(), VentilationUnitAssignmentConfirmationDialog.ASSIGN_LATER, ((AssignVentilationUnit.ViewState) viewState).component5(), ((AssignVentilationUnit.ViewState) viewState).component6(), ((AssignVentilationUnit.ViewState) viewState).component7()));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // The base attach runs before the ventilation check, so it happens even when this screen
        // then closes.
        super.onInstallationAttached(gatewayModel);
        VentilationFeature ventilation = gatewayModel.getVentilation();
        // Without a ventilation feature the failure is reported with the class log and the screen
        // closes instead of subscribing.
        if (ventilation == null) {
            CompatUtils2.failWith("Ventilation is not available", log);
            this.router.close();
            return;
        }
        // Feature updates go to ScreenUpdateConsumer; both subscriptions join the shared
        // disposables group rather than stateHolder, so clearing stateHolder for a new task leaves
        // them untouched.
        Disposable2 disposable = ventilation.subscribe(new ScreenUpdateConsumer(this, 0));
        DisposableGroup disposableGroup = this.disposables;
        disposableGroup.add(disposable);
        Subscribable subscribable = ventilation.subFeature;
        disposableGroup.add(subscribable != null ? subscribable.subscribe(new ObservableMapper(gatewayModel, this)) : null);
    }

    /**
     * Hook for subclasses; the base version treats no id as pending, and its result fills the unit
     * assigned component.
     */
    public boolean isPending(String str) {
        return false;
    }

    public final void onRemoteControllerSelected(VentilationStatus ventilationStatus) {
        CommandStatusHandler remoteController = ventilationStatus.getRemoteController();
        // A status without a remote controller reports the failure and closes the screen, and no
        // task starts.
        if (remoteController != null) {
            String id = ventilationStatus.getId();
            // Fails fast with NullPointerException if the status has no id.
            id.getClass();
            DeviceGroup group = ventilationStatus.getModel().getGroup();
            DeviceRole role = DeviceStatusMapper.toDeviceRole(ventilationStatus.getDeviceType().getRoleName());
            // Disposes everything added to the group so far before the new task is started.
            this.stateHolder.clear();
            execute(new WorkerTask(this, id, group, role, 0));
            synchronized (this) {
                AssignVentilationUnit.ViewState viewState = getViewState();
                // Sets loading to false, unit assigned from isPending on the remote controller's
                // id, and show assign later to true only when this presenter is a
                // DeviceScreenModel.
                this.stateProcessor.onNext(((AssignVentilationUnit.ViewState) viewState).copy(false, ((AssignVentilationUnit.ViewState) viewState).component2(), isPending(remoteController.getId()), ((AssignVentilationUnit.ViewState) viewState).component4(), this instanceof DeviceScreenModel, ((AssignVentilationUnit.ViewState) viewState).component6(), ((AssignVentilationUnit.ViewState) viewState).component7()));
            }
            return;
        }
        CompatUtils2.failWith("Remote controller is not available", log);
        this.router.close();
    }

    @Override
    public final void showLoading() {
        synchronized (this) {
            AssignVentilationUnit.ViewState viewState = getViewState();
            // Only the external navigation action id changes, to null.
            this.stateProcessor.onNext(viewState.copy(viewState.isLoading(), viewState.getVentilationUnit(), viewState.getUnitAssigned(), viewState.getConfirmationDialog(), viewState.getShowAssignLater(), viewState.getShowError(), null));
        }
    }

    @Override
    public final void dismiss() {
        // Closing goes straight to the navigator without touching the view state.
        this.router.close();
    }

    @Override
    public final void showConfirmation(boolean z, VentilationUnitAssignmentConfirmationDialog ventilationUnitAssignmentConfirmationDialog) {
        ventilationUnitAssignmentConfirmationDialog.getClass();
        if (z) {
            // On confirmation, UNASSIGN_DEVICE registers a ZeroArgDispatcher through
            // addOnStopDisposable, and ASSIGN_LATER closes the dialog and sets the navigation
            // action to R.id.showSummary; a constant with no branch reaches
            // ErrorReporter.throwNoWhenBranchMatched.
            switch (ventilationUnitAssignmentConfirmationDialog) {
                case UNASSIGN_DEVICE:
                    addOnStopDisposable(new ZeroArgDispatcher(this, 0));
                    return;
                case ASSIGN_LATER:
                    synchronized (this) {
                        AssignVentilationUnit.ViewState viewState = getViewState();
                        new ShowSummaryArgs();
                        this.stateProcessor.onNext(viewState.copy(viewState.isLoading(), viewState.getVentilationUnit(), viewState.getUnitAssigned(), null, viewState.getShowAssignLater(), viewState.getShowError(), R.id.showSummary));
                    }
                    return;
                default:
                    ErrorReporter.throwNoWhenBranchMatched();
                    return;
            }
        }
        // When not confirmed, only the dialog is dismissed by setting it to null, and any pending
        // navigation action is kept.
        synchronized (this) {
            AssignVentilationUnit.ViewState viewState = getViewState();
            this.stateProcessor.onNext(viewState.copy(viewState.isLoading(), viewState.getVentilationUnit(), viewState.getUnitAssigned(), null, viewState.getShowAssignLater(), viewState.getShowError(), viewState.getExternalNavActionId()));
        }
    }
}
