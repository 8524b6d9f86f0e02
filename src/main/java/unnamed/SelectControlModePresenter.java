/*
 * View model for choosing a room's control mode. When an installation is attached, it finds the
 * room by the state's room id and updates the state with a mapper over that room's operating-mode
 * source. showContent sends the selected mode to the room and handles the outcome through observer
 * callbacks. The progress flag and error text live in SelectControlMode.ScreenState and are
 * replaced by copying the current state and emitting it on stateProcessor under this object's
 * lock. close leaves the screen through the navigator.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.RoomControlModeListItem;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.selectcontrolmode.SelectControlMode;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomModel;
import com.zenbetor.viconnect.logic.installation.value.mode.RoomControlOperatingMode;

import kotlin.Unit;
import io.reactivex.Completable;

public final class SelectControlModePresenter extends AttachedInstallationViewModel<SelectControlMode.ScreenState> implements RoomControlModeView2 {
    public final NavigationManager navigator;
    public final RoomControlModeResources resourceProvider;

    public SelectControlModePresenter(SelectControlMode.ScreenState selectControlMode, InstallationModelManager installationModelManager, NavigationManager navigator, RoomControlModeResources resourceProvider, ConnectionManager connectionManager) {
        super(selectControlMode, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public final void close() {
        this.navigator.dismissScreen();
    }

    @Override
    public final void showSelectedMode(RoomControlModeListItem roomControlModeState) {
        // The change goes through updateViewState with a lambda object given the item and this
        // presenter, not through a direct locked copy.
        updateViewState(new StateUpdateLambda(15, roomControlModeState, this));
    }

    @Override
    public final void showError() {
        // Reading the state, copying it and emitting the copy happen in one synchronized block, so
        // other locked updates on this presenter cannot interleave. Only the seventh component
        // changes, to false.
        synchronized (this) {
            stateProcessor.onNext(((SelectControlMode.ScreenState) getViewState()).copy(((SelectControlMode.ScreenState) getViewState()).component1(), ((SelectControlMode.ScreenState) getViewState()).component2(), ((SelectControlMode.ScreenState) getViewState()).component3(), ((SelectControlMode.ScreenState) getViewState()).component4(), ((SelectControlMode.ScreenState) getViewState()).component5(), ((SelectControlMode.ScreenState) getViewState()).component6(), false, ((SelectControlMode.ScreenState) getViewState()).component8()));
        }
    }

    @Override
    public final void showProgress() {
        // The analytics event is sent before the state change, and the copy sets the seventh
        // component to true.
        AnalyticsTracker.trackNamed("select_room_control_mode_action", "help_clicked");
        synchronized (this) {
            stateProcessor.onNext(((SelectControlMode.ScreenState) getViewState()).copy(((SelectControlMode.ScreenState) getViewState()).component1(), ((SelectControlMode.ScreenState) getViewState()).component2(), ((SelectControlMode.ScreenState) getViewState()).component3(), ((SelectControlMode.ScreenState) getViewState()).component4(), ((SelectControlMode.ScreenState) getViewState()).component5(), ((SelectControlMode.ScreenState) getViewState()).component6(), true, ((SelectControlMode.ScreenState) getViewState()).component8()));
        }
    }

    @Override
    public final void showContent() {
        AnalyticsTracker.trackNamed("select_room_control_mode_action", "save_clicked");
        // Any step of this chain may yield null: the gateway model, its monovalent feature, the
        // room for the state's room id, the room's operating-mode source, or the selected mode. A
        // null anywhere skips the request and falls through to the error update below.
        GatewayModel gatewayModel = this.installationModelManager.getGatewayModel();
        if (gatewayModel != null) {
            RoomControlFeature roomControlFeature = ((InstallationGatewayModel) gatewayModel).monovalentFeature;
            if (roomControlFeature != null) {
                RoomModel roomModel = roomControlFeature.findRoom(((SelectControlMode.ScreenState) getViewState()).getRoomId());
                if (roomModel != null) {
                    OperatingModeSource operatingModeSource = roomModel.getOperatingModeSource();
                    if (operatingModeSource != null) {
                        RoomControlModeListItem selectedControlMode = ((SelectControlMode.ScreenState) getViewState()).getSelectedControlMode();
                        Unit unit;
                        if (selectedControlMode != null) {
                            RoomControlOperatingMode mode = selectedControlMode.getMode();
                            // changeMode returns a Completable, so nothing is sent until it is
                            // subscribed. The four callbacks are registered on the observer before
                            // that, so they are in place for any signal.
                            Completable completable = operatingModeSource.changeMode(mode);
                            SafeCompletableObserver safeCompletableObserver = new SafeCompletableObserver();
                            safeCompletableObserver.addDisposableConsumer(new DisposableConsumerLambda(this, 15));
                            safeCompletableObserver.addSubscribeAction(new DeferredActionRunner(this, 8));
                            safeCompletableObserver.addCompleteAction(new CompleteActionLambda(this, 9));
                            safeCompletableObserver.addErrorConsumer(new ErrorConsumerLambda(this, 18));
                            completable.subscribe(safeCompletableObserver);
                            // Unit marks that the request was started; a null unit means no mode
                            // was selected.
                            unit = Unit.INSTANCE;
                        } else {
                            unit = null;
                        }
                        // Returning here keeps a started request from also setting the error text.
                        if (unit != null) {
                            return;
                        }
                    }
                }
            }
        }
        synchronized (this) {
            // Only the eighth component changes, to the generic error string from the resource
            // provider's context; the progress flag is kept.
            stateProcessor.onNext(((SelectControlMode.ScreenState) getViewState()).copy(((SelectControlMode.ScreenState) getViewState()).component1(), ((SelectControlMode.ScreenState) getViewState()).component2(), ((SelectControlMode.ScreenState) getViewState()).component3(), ((SelectControlMode.ScreenState) getViewState()).component4(), ((SelectControlMode.ScreenState) getViewState()).component5(), ((SelectControlMode.ScreenState) getViewState()).component6(), ((SelectControlMode.ScreenState) getViewState()).component7(), ResourceStrings.getStringSafely(this.resourceProvider.context, R.string.common_generic_error)));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        // The base class handles the attach first. The room is then looked up through
        // getRoomControlFeature, and a missing feature, room or source leaves the state unchanged.
        super.onInstallationAttached(gatewayModel);
        RoomControlFeature roomControlFeature = gatewayModel.getRoomControlFeature();
        if (roomControlFeature != null) {
            RoomModel roomModel = roomControlFeature.findRoom(((SelectControlMode.ScreenState) getViewState()).getRoomId());
            if (roomModel != null) {
                OperatingModeSource operatingModeSource = roomModel.getOperatingModeSource();
                if (operatingModeSource != null) {
                    // The mapper gets the source, the gateway model and this presenter, and
                    // updateViewState applies it to the current state.
                    updateViewState(new RoomControlModeMapper(operatingModeSource, gatewayModel, this, 1));
                }
            }
        }
    }
}
