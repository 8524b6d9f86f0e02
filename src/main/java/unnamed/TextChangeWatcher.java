/*
 * TextWatcher shared by two fragments, with kind choosing the reaction. Kind 0 sends the text to
 * the LAN settings presenter's validateDns1 after every edit. Any other kind forwards each change
 * to the password presenter's onRepeatPasswordChanged. beforeTextChanged does nothing for any
 * kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final BaseFragment2 fragment;

    /**
     * fragment must be a LanSettingsFragment for kind 0 and a UserPasswordFragment for any other
     * kind, or the cast on the first edit throws ClassCastException.
     */
    public TextChangeWatcher(BaseFragment2 bindingFragment4, int kind) {
        this.kind = kind;
        this.fragment = bindingFragment4;
    }

    private final void handleAfter(int start, int count, int after, CharSequence text) {
    }

    private final void handleBefore(int start, int count, int after, CharSequence text) {
    }

    private final void handleChange(int start, int count, int after, CharSequence text) {
    }

    private final void handleEditable(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        BaseFragment2 bindingFragment4 = this.fragment;
        switch (kind) {
            // A null Editable is sent as an empty string, so validateDns1 always receives a
            // non-null value.
            case 0:
                ((LanSettingsPresenter) ((LanSettingsFragment) bindingFragment4).getPresenter()).validateDns1(editable != null ? editable.toString() : "");
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (this.kind) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // Kind 0 reacts only once the edit is complete, in afterTextChanged, and ignores
                // the intermediate callback.
                break;
            default:
                ((CreateAccountPasswordPresenter) ((UserPasswordFragment) this.fragment).getPresenter()).onRepeatPasswordChanged(String.valueOf(text));
                return;
        }
    }
}
