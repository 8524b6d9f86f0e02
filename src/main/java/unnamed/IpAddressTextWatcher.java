package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Kind 0 checks the LAN settings screen's static IP field with the presenter's validateStaticIp;
 * other kinds ignore the text.
 */
public final class IpAddressTextWatcher extends LanFieldWatcher {
    public final int kind;

    public IpAddressTextWatcher(LanSettingsFragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    protected void validate(LanSettingsPresenter presenter, String text) {
        if (this.kind == 0) {
            presenter.validateStaticIp(text);
        }
    }
}
