/*
 * Click listener serving several screens, where the action code given at construction picks how
 * target and payload are cast and which presenter or navigation call the click makes. All three
 * values are fixed when the listener is built and read again on every click.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.E3EnableAccessPointFragment;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.instruction.DeviceInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SettingsItemViewHolder;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 3 have their own cases, and any other value takes the
     * default branch.
     */
    public final int action;
    public final Object payload;
    /**
     * Cast to a different type for each action, so action, target and payload must be built to
     * match; a mismatch throws ClassCastException on click.
     */
    public final Object target;

    public ClickActionHandler(int action, Object target, Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object payload = this.payload;
        Object target = this.target;
        switch (action) {
            case 0:
                ComponentSettingsProductLabel label = (ComponentSettingsProductLabel) target;
                BaseProductLabelFragment productLabelFragment = (BaseProductLabelFragment) payload;
                int i = BaseProductLabelFragment.defaultValue;
                // Only a serial number that is neither null nor empty reaches the presenter; an
                // empty string is turned into null and the click does nothing.
                String deviceSerialNumber = label.getDeviceSerialNumber();
                if (deviceSerialNumber != null) {
                    String serialNumber = deviceSerialNumber.length() == 0 ? null : deviceSerialNumber;
                    if (serialNumber != null) {
                        ((BaseProductLabelPresenter) productLabelFragment.getPresenter()).showMessage(serialNumber);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                E3EnableAccessPointFragment accessPointFragment = (E3EnableAccessPointFragment) target;
                DeviceInstruction instruction = (DeviceInstruction) payload;
                int defaultValue = E3EnableAccessPointFragment.defaultStep;
                // Wraps the instruction in ActionInstructionsDirections and passes it to d on the
                // NavController that NavHostFragment finds for the fragment.
                ActionInstructionsDirections directions = new ActionInstructionsDirections(instruction);
                NavHostFragment.Companion.findNavController(accessPointFragment).d(directions);
                return;
            case 2:
                // Reaches the presenter through the holder's owner and casts it to
                // LegalDocumentPresenter before showing the document.
                PresenterOwnerHolder holder = (LegalDocumentHolder) target;
                LegalDocument document = (LegalDocument) payload;
                ((LegalDocumentPresenter) holder.owner.getPresenter()).showDocument(document);
                return;
            case 3:
                RoomSettingsFragment2 roomSettingsFragment = (RoomSettingsFragment2) target;
                Circuit circuit = (Circuit) payload;
                int defaultValue2 = RoomSettingsFragment2.DEFAULT_VALUE;
                ((RoomSettingsPresenter) roomSettingsFragment.getPresenter()).onCircuitSelected(circuit);
                return;
            default:
                ((SettingsItemViewHolder.ItemActionListener) target).onPumpTitleClicked((SystemSettingsItem) payload);
                return;
        }
    }
}
