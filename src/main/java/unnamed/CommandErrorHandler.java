/*
 * Handles a failed command for one other-room item. It hides the view's progress, redraws that
 * item, and passes the error on to the presenter's empty-state handler.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class CommandErrorHandler implements Consumer {
    public final OtherRoomsSettingsPresenter presenter;
    public final OtherRoomItem item;

    public CommandErrorHandler(OtherRoomsSettingsPresenter otherRoomsSettingsPresenter, OtherRoomItem otherRoomItem) {
        this.presenter = otherRoomsSettingsPresenter;
        this.item = otherRoomItem;
    }

    @Override
    public final void accept(Object obj) {
        // The error arrives as an Object through the Consumer interface and is cast to Throwable.
        Throwable th = (Throwable) obj;
        OtherRoomsSettingsView settingsView = (OtherRoomsSettingsView) this.presenter.view;
        settingsView.hideProgress();
        OtherRoomItem otherRoomItem = this.item;
        // The item is copied with false as its first flag. Its second flag is recomputed from
        // whether its command now has the IsExecutable status.
        settingsView.updateItem(OtherRoomItem.copy(otherRoomItem, false, otherRoomItem.command.hasStatus(CommandStatus.IsExecutable)));
        this.presenter.emptyStateHandler.handleError(th);
    }
}
