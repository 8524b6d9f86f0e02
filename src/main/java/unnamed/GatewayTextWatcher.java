package unnamed;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

/**
 * Kind 0 checks the LAN settings screen's default gateway field with the presenter's
 * validateDefaultGateway; other kinds ignore the text.
 */
public final class GatewayTextWatcher extends LanFieldWatcher {
    public final int kind;

    public GatewayTextWatcher(LanSettingsFragment fragment, int kind) {
        super(fragment);
        this.kind = kind;
    }

    @Override
    protected void validate(LanSettingsPresenter presenter, String text) {
        if (this.kind == 0) {
            presenter.validateDefaultGateway(text);
        }
    }
}
