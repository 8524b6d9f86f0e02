/*
 * Runs one of three completion actions chosen by kind, treating payload as the object acted on and
 * extra as the value it receives. Kind 0 passes a gateway's device ids to the feature manager's
 * deviceIds; kind 1 finishes an update on the other-rooms screen; any other kind caches a user
 * under the current session.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.gateway.GatewayDeviceList;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import com.zenbetor.viconnect.logic.user.value.User;

public final class TaskRunnable7 implements io.reactivex.functions.Action {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public TaskRunnable7(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.payload;
        // Both fields are cast to the types of the chosen kind, so mismatched objects throw
        // ClassCastException.
        switch (i) {
            case 0:
                FeatureManager featureManager = (FeatureManager) obj2;
                GatewayDeviceList gatewayDeviceList = (GatewayDeviceList) obj;
                featureManager.deviceIds.accept(gatewayDeviceList.getAllDeviceIds());
                return;
            case 1:
                OtherRoomsSettingsPresenter otherRoomsSettingsPresenter = (OtherRoomsSettingsPresenter) obj2;
                OtherRoomItem otherRoomItem = (OtherRoomItem) obj;
                ScreenView2 screenView2 = otherRoomsSettingsPresenter.screenView;
                ((OtherRoomsView) screenView2).hideProgress();
                otherRoomsSettingsPresenter.view = null;
                ((OtherRoomsView) screenView2).updateRoomItem(OtherRoomItem.copyWith(otherRoomItem, false, otherRoomItem.statusChecker.hasStatus(CommandStatus.IsExecutable)));
                return;
            default:
                UserManagerImpl userManagerImpl = (UserManagerImpl) obj2;
                User user = (User) obj;
                userManagerImpl.cacheUser(userManagerImpl.sessionManager.getSession(), user);
                return;
        }
    }
}
