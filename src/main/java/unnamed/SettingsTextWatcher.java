/*
 * Text watcher shared by two settings screens, with kind choosing the behaviour. Kind 0 refreshes
 * a text input fragment's input state on each text change. Any other kind passes the finished text
 * to the LAN settings presenter after each change. beforeTextChanged does nothing for either kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

public final class SettingsTextWatcher implements TextWatcher {
    public final int kind;
    public final BindingFragment4 settings;

    public SettingsTextWatcher(BindingFragment4 bindingFragment4, int i) {
        this.kind = i;
        this.settings = bindingFragment4;
    }

    private void handleAfterText(final Editable editable) {
    }

    private void handleBeforeText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void handleOnText(int i, int i2, int i3, CharSequence charSequence) {
    }

    private void handleChangeAt(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Any nonzero kind requires settings to be a LanSettingsFragment; any other
                // fragment type makes this cast throw.
                LanSettingsPresenter presenter = (LanSettingsPresenter) ((LanSettingsFragment) this.settings).getPresenter();
                String text;
                // A null editable, or a null string from it, becomes the empty string, so the
                // presenter never receives null.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                presenter.onInputChanged(text);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            // Kind 0 requires settings to be a TextInputFragment, and it reacts during the change
            // instead of after it.
            case 0:
                ((TextInputFragment) this.settings).updateInputState();
                return;
            default:
                return;
        }
    }
}
