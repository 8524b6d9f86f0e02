/*
 * Drives a reference-rooms screen as an installation-attached view model. It keeps an immutable
 * ScreenState and publishes each new copy through stateProcessor. User actions record an analytics
 * event where shown, replace the state inside a synchronized block, and then may navigate. The
 * navigation manager opens fragments on MainActivity, and the back callback handles going back.
 * Room data arrives through onInstallationAttached once the base class has attached the gateway
 * model.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.mvi.ViewIntent.NoopIntent;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRooms;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.manage.ManageReferenceRoomsFragment;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.RoomId;

public final class ReferenceRoomsViewModel extends AttachedInstallationViewModel<ReferenceRooms.ScreenState> implements ReferenceRoomsActions {

    public final NavigationManager navigationManager;

    public final BackCallback backCallback;

    public final CacheManager cacheManager;

    public final ReferenceRoomsArgs referenceRoomsArgs;

    public ReferenceRoomsViewModel(ReferenceRooms.ScreenState referenceRooms$ScreenState, InstallationModelManager installationModelManager, NavigationManager navigationManager, BackCallback backCallback, CacheManager cacheManager, ReferenceRoomsArgs referenceRoomsArgs, ConnectionManager connectionManager) {
        // NoopIntent is passed as the intent to the base class; the remaining arguments are kept
        // for navigation and state.
        super(referenceRooms$ScreenState, NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.navigationManager = navigationManager;
        this.backCallback = backCallback;
        this.cacheManager = cacheManager;
        this.referenceRoomsArgs = referenceRoomsArgs;
    }

    @Override
    public final void onButtonClicked() {
        AnalyticsTracker.trackNamed("reference_rooms_action", "button_clicked");
        // The request type is Assign when the reference-room list is empty and Change otherwise;
        // it is stored in state and also passed to the next screen.
        ReferenceRooms.RequestType referenceRooms$RequestType = ((ReferenceRooms.ScreenState) getViewState()).referenceRooms.isEmpty() ? ReferenceRooms.RequestType.Assign : ReferenceRooms.RequestType.Change;
        // The read of the current state and the emit of its copy happen under the lock, so
        // concurrent actions cannot interleave a stale copy.
        synchronized (this) {
            // Only the fourth component changes; all other components are copied from the current
            // state.
            this.stateProcessor.onNext(((ReferenceRooms.ScreenState) getViewState()).copy(((ReferenceRooms.ScreenState) getViewState()).component1(), ((ReferenceRooms.ScreenState) getViewState()).component2(), ((ReferenceRooms.ScreenState) getViewState()).component3(), referenceRooms$RequestType, ((ReferenceRooms.ScreenState) getViewState()).component5(), ((ReferenceRooms.ScreenState) getViewState()).component6(), ((ReferenceRooms.ScreenState) getViewState()).component7()));
        }
        NavigationManager navigationManager = this.navigationManager;
        ManageReferenceRooms.Args manageReferenceRooms$Args = new ManageReferenceRooms.Args(((ReferenceRooms.ScreenState) getViewState()).getRooms(), referenceRooms$RequestType);
        navigationManager.getClass();
        CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
        if (!(currentActivityProvider.getCurrentActivity() instanceof MainActivity)) {
            NavigationManager.logNavigationFailure();
            return;
        }
        Activity currentActivity = currentActivityProvider.getCurrentActivity();
        currentActivity.getClass();
        MainActivity mainActivity = (MainActivity) currentActivity;
        // The state update above has already happened even if this navigation is skipped because
        // the current activity is not MainActivity.
        mainActivity.replaceFragment(ManageReferenceRoomsFragment.Companion.newInstance(manageReferenceRooms$Args), "ManageReferenceRoomsFragment");
    }

    @Override
    public final void onCloseDialog() {
        synchronized (this) {
            this.stateProcessor.onNext(ReferenceRooms.ScreenState.copy$default(getViewState(), null, false, null, null, null, false, 95));
        }
    }

    @Override
    public final void onHelpClicked() {
        AnalyticsTracker.trackNamed("reference_rooms_action", "help_clicked");
        synchronized (this) {
            // Sets the seventh component to true; onRefresh sets it back to false, and all other
            // components stay as they are.
            this.stateProcessor.onNext(((ReferenceRooms.ScreenState) getViewState()).copy(((ReferenceRooms.ScreenState) getViewState()).component1(), ((ReferenceRooms.ScreenState) getViewState()).component2(), ((ReferenceRooms.ScreenState) getViewState()).component3(), ((ReferenceRooms.ScreenState) getViewState()).component4(), ((ReferenceRooms.ScreenState) getViewState()).component5(), ((ReferenceRooms.ScreenState) getViewState()).component6(), true));
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // The base handling runs first, and then the gateway's root node tree is searched with a
        // StateChangeListener2 bound to this view model and model.
        super.onInstallationAttached(gatewayModel);
        GatewayTreeNode rootNode = gatewayModel.getRootNode();
        // Without a root node, track receives null rather than a search result.
        AbstractAppWidgetPresenter.track(rootNode != null ? rootNode.findChild(new StateChangeListener2(this, gatewayModel)) : null);
    }

    @Override
    public final void onRefresh() {
        synchronized (this) {
            this.stateProcessor.onNext(((ReferenceRooms.ScreenState) getViewState()).copy(((ReferenceRooms.ScreenState) getViewState()).component1(), ((ReferenceRooms.ScreenState) getViewState()).component2(), ((ReferenceRooms.ScreenState) getViewState()).component3(), ((ReferenceRooms.ScreenState) getViewState()).component4(), ((ReferenceRooms.ScreenState) getViewState()).component5(), ((ReferenceRooms.ScreenState) getViewState()).component6(), false));
        }
    }

    @Override
    public final void onRetryClicked() {
        // Retry goes through updateViewState with ActionHandler kind 1 instead of emitting a copy
        // directly.
        updateViewState(new ActionHandler(this, 1));
    }

    @Override
    public final void onRoomClicked(RoomId roomId) {
        roomId.getClass();
        AnalyticsTracker.trackNamed("reference_rooms_action", "room_clicked");
        // Opening room management does not change the screen state.
        this.navigationManager.openRoomManagement(roomId);
    }

    @Override
    public final void onBackPressed() {
        this.backCallback.navigateBack();
    }
}
