/*
 * Runs one of six fixed actions on its stored target, chosen by id. Case 0 dispatches a
 * swipe-listener holder, and case 1 publishes a copy of the edit-name view state and then
 * dismisses. Cases 2 to 4 refresh or navigate back, and any other id logs a message. The target
 * must be of the type that its id's branch casts to.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.name.AccountEditName;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

public final class DispatchRunnable10 implements io.reactivex.functions.Action {
    public final int id;
    public final Object runnable;

    public DispatchRunnable10(Object obj, int i) {
        this.id = i;
        this.runnable = obj;
    }

    @Override
    public final void run() {
        int i = this.id;
        Object obj = this.runnable;
        switch (i) {
            case 0:
                ((PausableLifecycle.ScreenSwipeListenerHolder) obj).dispatch();
                break;
            case 1:
                AccountEditNameViewModel accountEditNameViewModel = (AccountEditNameViewModel) obj;
                // Holding the view model's lock makes reading the current state and emitting its
                // copy one step against other code synchronized on the same object. dismiss runs
                // after the lock is released.
                synchronized (accountEditNameViewModel) {
                    accountEditNameViewModel.stateProcessor.onNext(
                            AccountEditName.ScreenState.copy(accountEditNameViewModel.getViewState(), null, false, null, null, false, null,
                                    false, false, 255)
                    );
                }
                accountEditNameViewModel.dismiss();
                break;
            case 2:
                ((FhtRoomAssignPresenter) obj).refreshRoomList();
                break;
            case 3:
                ((UserGuideView2) obj).refresh();
                break;
            case 4:
                ((RoomTypePresenter) obj).navigator.navigateBack();
                break;
            default:
                ((HeatingDeviceSettingsPresenter) obj).logger.log("Successfully deactivated comfort ensuring mode");
                break;
        }
    }
}
