/*
 * Forwards text edits to one of two hosts chosen by mode. Mode 0 sends the finished text to the
 * LAN settings view model after each change, and any other mode sends each change to the password
 * presenter. The host must be the fragment type that matches its mode, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.network.lan.settings.LanSettingsFragment;

public final class LanSettingsTextWatcher implements TextWatcher {
    public final BaseFragment2 host;
    public final int mode;

    public LanSettingsTextWatcher(BaseFragment2 host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    /**
     * A null Editable, or a null string from it, becomes an empty string before reaching
     * onInputChanged.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                LanSettingsViewModel viewModel = (LanSettingsViewModel) ((LanSettingsFragment) host).getViewModel();
                String string = "";
                if (editable != null) {
                    String text = editable.toString();
                    if (text != null) {
                        string = text;
                    }
                }
                viewModel.onInputChanged(string);
                break;
            default:
                break;
        }
    }

    private final void ignoreAfterChange(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        int mode = this.mode;
    }

    private final void ignoreBeforeChange(int start, int count, int after, CharSequence s) {
    }

    /**
     * Mode 0 is handled in afterTextChanged instead. String.valueOf turns a null sequence into the
     * text null.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                return;
            default:
                ((CreateAccountPasswordPresenter) ((UserPasswordFragment) this.host).getPresenter()).onPasswordChanged(String.valueOf(s));
                return;
        }
    }

    private final void ignoreOnChange(int start, int before, int count, CharSequence s) {
    }

    private final void ignoreOnChangeAlt(int start, int before, int count, CharSequence s) {
    }
}
