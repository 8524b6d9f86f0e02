package unnamed;

import android.view.View;
import android.widget.EditText;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Kind 2 is the LAN settings screen's Next button: the radio choice and the five fields of the
 * binding go to the presenter's onSaveClicked (a null text as ""). Other kinds do nothing.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final int kind;
    public final LanSettingsFragment fragment;
    public final LanSettingsBinding binding;

    public SaveClickListener(LanSettingsFragment fragment, LanSettingsBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    private static String textOf(EditText field) {
        CharSequence text = field.getText();
        return text != null ? text.toString() : "";
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 2: {
                LanSettingsBinding binding = this.binding;
                ((LanSettingsPresenter) this.fragment.getPresenter()).onSaveClicked(
                    binding.radioButtonStatic.isChecked(),
                    textOf(binding.staticIp),
                    textOf(binding.subnetMask),
                    textOf(binding.defaultGateway),
                    textOf(binding.dns1),
                    textOf(binding.dns2));
                return;
            }
            default:
                return;
        }
    }
}
