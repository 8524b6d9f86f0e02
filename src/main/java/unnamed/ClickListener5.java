/*
 * A click listener for several list rows and screens. kind picks how target and payload are cast
 * and what the tap does. Both casts happen on click, so a wrong pairing fails only at tap time.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3EnableAccessPointFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder;

import kotlin.jvm.functions.Function1;

public final class ClickListener5 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ClickListener5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Navigates from the access point screen to the instructions for the tapped device
            // instruction.
            case 0:
                E3EnableAccessPointFragment fragment = (E3EnableAccessPointFragment) this.target;
                DeviceInstruction instruction = (DeviceInstruction) this.payload;
                int i = E3EnableAccessPointFragment.STABILITY;
                ActionInstructionsDirections actionInstructions = new ActionInstructionsDirections(instruction);
                NavHostFragment.a.a(fragment).d(actionInstructions);
                break;
            // A row tap passes the holder's item to the callback in target.
            case 1:
                ((Function1) this.target).invoke(((ItemHolder) this.payload).item);
                break;
            // Passes the tapped system settings item to the row's action listener.
            case 2:
                ((SettingsItemViewHolder.ItemActionListener) this.target).onItemAction((SystemSettingsItem) this.payload);
                break;
            // Any other kind unwraps the payload's value for the callback; a null callback makes
            // the tap do nothing.
            default:
                Function1 function1 = (Function1) this.target;
                ValueWrapper valueWrapper = (ValueWrapper) this.payload;
                if (function1 != null) {
                    function1.invoke(valueWrapper.value);
                }
                break;
        }
    }
}
