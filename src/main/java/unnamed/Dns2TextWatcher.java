package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Checks the LAN settings screen's DNS 2 field with the presenter's validateDns2.
 */
public final class Dns2TextWatcher extends LanFieldWatcher {
    public Dns2TextWatcher(LanSettingsFragment fragment) {
        super(fragment);
    }

    @Override
    protected void validate(LanSettingsPresenter presenter, String text) {
        presenter.validateDns2(text);
    }
}
