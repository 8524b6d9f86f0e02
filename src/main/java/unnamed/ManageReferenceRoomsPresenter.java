/*
 * View model for a screen that manages the reference rooms of a circuit. When an installation is
 * attached, it derives screen state from it. Each user action then updates state, tracks
 * analytics, navigates back or starts a save. Some changes go through updateViewState, and others
 * push a copied state into stateProcessor while holding the lock on this object, so reading the
 * current state and emitting its copy happen as one step.
 */
package unnamed;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;

import java.util.Set;

public final class ManageReferenceRoomsPresenter extends AttachedInstallationViewModel<ManageReferenceRooms.ScreenState> implements RoomPickerView {
    public final ReferenceRoomsArgs argsProvider;
    public final BackCallback circuitRepository;
    public final CacheManager roomsRepository;

    public ManageReferenceRoomsPresenter(ManageReferenceRooms.ScreenState initialState, InstallationModelManager installationManager, BackCallback circuitRepository, CacheManager roomsRepository, ReferenceRoomsArgs argsProvider, ConnectionManager connectionManager) {
        super(initialState, ViewIntent.NoopIntent.INSTANCE, installationManager, connectionManager);
        this.circuitRepository = circuitRepository;
        this.roomsRepository = roomsRepository;
        this.argsProvider = argsProvider;
    }

    @Override
    public final void onInstallationAttached(GatewayModel installation) {
        super.onInstallationAttached(installation);
        // ScreenStateMapper receives this presenter and the installation to derive the new state.
        updateViewState(new ScreenStateMapper(3, this, installation));
    }

    @Override
    public final void onCancel() {
        AnalyticsTracker.trackNamed("manage_reference_rooms_action", "circuit_fixed_help_clicked");
        synchronized (this) {
            // The fourth argument turns on the flag that onDismiss and onSaveClicked turn off.
            // onDismiss uses a different mask, 255, when it does so.
            stateProcessor.onNext(ManageReferenceRooms.ScreenState.copyWithDefaults(getViewState(), null, null, null, true, null, 447));
        }
    }

    @Override
    public final void onRetry() {
        // Retry leaves the screen through the back callback.
        this.circuitRepository.navigateBack();
    }

    @Override
    public final void onDismiss() {
        synchronized (this) {
            stateProcessor.onNext(ManageReferenceRooms.ScreenState.copyWithDefaults(getViewState(), null, null, null, false, null, 255));
        }
    }

    @Override
    public final void onRoomSelected(RoomId roomId) {
        // Toggles the room in the set of changed rooms.
        Set set = kotlin.collections.CollectionsKt.toMutableSet((Iterable) getViewState().getChangedRooms());
        // add returns false when the room is already present, so selecting a room twice removes it
        // again. For example, {A} plus A gives {}, and {A} plus B gives {A, B}.
        if (!set.add(roomId)) {
            set.remove(roomId);
        }
        // The copy made above replaces the changed rooms through LambdaDispatcher4, so the set
        // held by the old state is not modified.
        updateViewState(new LambdaDispatcher4(11, set, roomId));
    }

    @Override
    public final void onRoomChanged() {
        AnalyticsTracker.trackNamed("manage_reference_rooms_action", "save_clicked");
        String circuitId = String.valueOf(getViewState().getCircuitId());
        // The save runs as a DispatchAction carrying the circuit id as text, and is registered
        // with addViewDisposable.
        addViewDisposable(new DispatchAction(6, this, circuitId));
    }

    @Override
    public final void onSaveClicked() {
        synchronized (this) {
            stateProcessor.onNext(ManageReferenceRooms.ScreenState.copyWithDefaults(getViewState(), null, null, null, false, null, 447));
        }
    }
}
