/*
 * A text watcher whose mode decides which fragment reacts to typed text. In mode 0 the watcher
 * refreshes a HiddenNetworkDialogFragment's binding through a state-update lambda; in any other
 * mode it passes the new text to the showError method of a ResetPasswordFragment's presenter. Only
 * onTextChanged does anything; the other callbacks and the private helpers are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.zenbetor.vicare.screen.commissioning.network.wifi.setupwifi.impl.HiddenNetworkDialogFragment;

public final class HiddenNetworkTextWatcher implements TextWatcher {
    public final int mode;
    public final Fragment fragment;

    /**
     * The fragment must be of the type that the mode expects, or the cast in onTextChanged throws
     * ClassCastException on the first keystroke.
     */
    public HiddenNetworkTextWatcher(Fragment handlers, int i) {
        this.mode = i;
        this.fragment = handlers;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                HiddenNetworkDialogFragment hiddenNetworkDialogFragment = (HiddenNetworkDialogFragment) this.fragment;
                int defaultIndex = HiddenNetworkDialogFragment.DEFAULT_INDEX;
                // A new lambda is built and run against the current binding on every change, so
                // the dialog state follows each keystroke.
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(hiddenNetworkDialogFragment, 24);
                stateUpdateLambda.invoke(hiddenNetworkDialogFragment.getBinding());
                return;
            default:
                ((ActionView2) ((ResetPasswordFragment) this.fragment).getPresenter()).showError(String.valueOf(charSequence));
                return;
        }
    }

    private final void onEditableChanged(Editable editable) {
    }

    private final void onEditableFinished(Editable editable) {
    }

    private final void onTextInserted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }
}
