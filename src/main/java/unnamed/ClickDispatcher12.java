/*
 * Routes a view click to one of three actions, chosen by the variant fixed at construction.
 * Variant 0 navigates from the access-point fragment, carrying a device instruction. Variant 1
 * asks the room-details presenter to show a duration picker for a room operating modifier. Any
 * other variant passes a settings item to the settings action listener. Receiver and argument are
 * stored as plain objects and cast only in onClick, so a wrong pairing fails with
 * ClassCastException at click time.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3EnableAccessPointFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder;
import com.zenbetor.viconnect.logic.installation.value.climate.room.RoomOperatingModifier;
import com.zenbetor.vicare.screen.details.room.RoomDetailsFragment;

public final class ClickDispatcher12 implements View.OnClickListener {
    /**
     * 0 and 1 select the first two actions; any other value falls through to the settings
     * listener.
     */
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public ClickDispatcher12(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.argument;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                E3EnableAccessPointFragment fragment = (E3EnableAccessPointFragment) obj2;
                DeviceInstruction deviceInstruction = (DeviceInstruction) obj;
                int i2 = E3EnableAccessPointFragment.defaultStep;
                EnableAccessPointDirections directions = new EnableAccessPointDirections(deviceInstruction);
                NavHostFragment.Companion.findNavController(fragment).navigate(directions);
                return;
            case 1:
                PresenterFragment2 team = (RoomDetailsFragment) obj2;
                RoomOperatingModifier roomOperatingModifier = (RoomOperatingModifier) obj;
                int i3 = RoomDetailsFragment.$stable;
                ((DurationPresenter) team.getPresenter()).presentDurationPicker(roomOperatingModifier);
                return;
            default:
                ((SettingsItemViewHolder.ItemActionListener) obj2).onPumpPrimaryClicked((SystemSettingsItem) obj);
                return;
        }
    }
}
