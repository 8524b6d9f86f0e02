/*
 * Handles an error from an attempt to set the dimmed-display option on the air conditioning
 * settings screen. It logs the failure, sets the toggle back to the state before the request and
 * refreshes the view.
 */
package unnamed;

import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class DimmedDisplayErrorHandler implements Consumer {

    public final AirConditioningSettingsPresenter presenter;
    public final boolean dimmed;
    public final ToggleValue statusSource;

    public DimmedDisplayErrorHandler(AirConditioningSettingsPresenter airConditioningSettingsPresenter, boolean dimmed, ToggleValue toggleValue) {
        this.presenter = airConditioningSettingsPresenter;
        this.dimmed = dimmed;
        this.statusSource = toggleValue;
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        th.getClass();
        final AirConditioningSettingsPresenter airConditioningSettingsPresenter = this.presenter;
        airConditioningSettingsPresenter.logger.error("Failed to set dimmed display", th);
        // Passes !dimmed because the request for dimmed failed, and passes whether the status
        // source reports the command as executable.
        airConditioningSettingsPresenter.toggleCallback.onToggleChecked(new MenuItemView.MenuItemToggleData(!dimmed, this.statusSource.isCommandAllowed(CommandStatus.IsExecutable)));
        airConditioningSettingsPresenter.view.refresh();
    }
}
