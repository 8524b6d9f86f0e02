/*
 * Rx Action that runs one of five small tasks chosen by type, casting target and payload to
 * whatever that task needs. Cases 0 to 3 are listed explicitly, and every other type value caches
 * a user.
 */
package unnamed;

import com.zenbetor.vicare.screen.eventhistory.autopilot.AutopilotEventHistoryViewModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.user.UserManagerImpl;
import com.zenbetor.viconnect.logic.user.value.User;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunnable2 implements io.reactivex.functions.Action {
    public final int type;
    public final Object target;
    public final Object payload;

    public TaskRunnable2(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // unnamed.ThrowingRunnable
    public final void run() {
        int type = this.type;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0: {
                // Keeps only the tariffs whose type is identical to the presenter's tariffType, in
                // their original order; with no match, the presenter gets an empty list.
                List allTariffs = (List) target;
                TariffSummaryPresenter2 tariffSummaryPresenter2 = (TariffSummaryPresenter2) payload;
                ArrayList matchingTariffs = new ArrayList<>();
                for (Object tariff : allTariffs) {
                    if (((Tariff) tariff).getType() == tariffSummaryPresenter2.tariffType) {
                        matchingTariffs.add(tariff);
                    }
                }
                tariffSummaryPresenter2.showTariffGroups(matchingTariffs);
                return;
            }
            case 1:
                AutopilotEventHistoryViewModel autopilotEventHistoryViewModel = (AutopilotEventHistoryViewModel) target;
                String key = (String) payload;
                // Payload is the key string added to the view model's eventKeys.
                autopilotEventHistoryViewModel.eventKeys.add(key);
                return;
            // Passes the payload as the key to the node's disposeKey.
            case 2:
                ((ObservableNode) target).disposeKey(payload);
                return;
            case 3:
                // The view is reset before the room item is updated, so the update lands on top of
                // the reset state. The copy passes true and whether the item's command has the
                // IsExecutable status.
                OtherRoomsSettingsPresenter otherRoomsSettingsPresenter = (OtherRoomsSettingsPresenter) target;
                OtherRoomItem otherRoomItem = (OtherRoomItem) payload;
                ((OtherRoomsSettingsView) otherRoomsSettingsPresenter.view).resetState();
                ((OtherRoomsSettingsView) otherRoomsSettingsPresenter.view).updateRoomItem(OtherRoomItem.copy(otherRoomItem, true, otherRoomItem.command.hasStatus(CommandStatus.IsExecutable)));
                return;
            // Any other type treats target as the user manager and payload as the User, caching
            // that user under the session manager's current session.
            default:
                ((UserManagerImpl) target).cacheUser(((UserManagerImpl) target).sessionManager.getCurrent(), (User) payload);
                return;
        }
    }
}
