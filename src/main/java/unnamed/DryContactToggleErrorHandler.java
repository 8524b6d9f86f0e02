/*
 * Handles a failed dry-contact toggle as an RxJava error Consumer. It sets the item's switch to
 * the opposite of the requested enabled value, checks again whether the command can run, and logs
 * the error with the item's bus address.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementActionItem;
import com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import io.reactivex.functions.Consumer;

public final class DryContactToggleErrorHandler implements Consumer {
    public final ToggleValue commandHandler;
    public final EnergyManagementViewModel energyManagementScreen;
    public final EnergyManagementActionItem.DryContactItem dryContactItem;
    public final boolean enabled;

    public DryContactToggleErrorHandler(ToggleValue commandHandler, EnergyManagementViewModel energyManagementScreen,
            EnergyManagementActionItem.DryContactItem dryContactItem, boolean enabled) {
        this.commandHandler = commandHandler;
        this.energyManagementScreen = energyManagementScreen;
        this.dryContactItem = dryContactItem;
        this.enabled = enabled;
    }

    @Override
    public final void accept(Object throwable) {
        // The Consumer is raw, so the argument is cast here; anything other than a Throwable fails
        // with ClassCastException before the switch is reverted.
        Throwable error = (Throwable) throwable;

        // This is queried when the error arrives, so the restored switch reflects whether the
        // command can run at that moment rather than at toggle time.
        boolean isCommandAllowed = this.commandHandler.isCommandAllowed(CommandStatus.IsExecutable);

        // Revert the switch to the state before the failed toggle
        boolean newValue = !this.enabled;
        this.energyManagementScreen.applyDryContactState(this.dryContactItem, newValue, isCommandAllowed, false);

        this.energyManagementScreen.log.error("Couldn't toggle PhotovoltaicExcessToDryContactControlledDevice with bus address "
                + this.dryContactItem.busAddress, error);
    }
}
