package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Checks the LAN settings screen's subnet mask field with the presenter's validateSubnetMask.
 */
public final class SubnetMaskTextWatcher extends LanFieldWatcher {
    public SubnetMaskTextWatcher(LanSettingsFragment fragment) {
        super(fragment);
    }

    @Override
    protected void validate(LanSettingsPresenter presenter, String text) {
        presenter.validateSubnetMask(text);
    }
}
