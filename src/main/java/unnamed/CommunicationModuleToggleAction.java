/*
 * Rx completion action for a communication-module toggle. It hides the progress indicator and sets
 * the menu switch to the requested value, enabled only when the checker accepts the IsExecutable
 * command status.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

public final class CommunicationModuleToggleAction implements io.reactivex.functions.Action {
    public final CommunicationModulePresenter presenter;
    public final boolean newValue;
    public final CommandableValue executableChecker;

    public CommunicationModuleToggleAction(CommunicationModulePresenter presenter, boolean newValue, CommandableValue executableChecker) {
        this.presenter = presenter;
        this.newValue = newValue;
        this.executableChecker = executableChecker;
    }

    @Override
    public final void run() {
        // The presenter's view is cast to CommunicationModuleView, so run expects that view type
        // to be attached.
        BaseView view = this.presenter.view;
        ((CommunicationModuleView) view).hideProgress();
        ((CommunicationModuleView) view).setMenuSwitch(new MenuItemView.MenuItemToggleData(this.newValue, this.executableChecker.acceptsStatus(CommandStatus.IsExecutable)));
    }
}
