/*
 * Forwards every text change to the fragment's presenter as a whole string; the before and after
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenbetor.vicare.screen.commissioning.device.impl.ManualCodeEntryFragment;

public final class ManualCodeTextWatcher2 implements TextWatcher {
    public final ManualCodeEntryFragment fragment;

    public ManualCodeTextWatcher2(ManualCodeEntryFragment manualCodeEntryFragment) {
        this.fragment = manualCodeEntryFragment;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Sends the full current text, not just the changed range, as String.valueOf(charSequence);
     * the presenter is cast to ManualCodePresenter on each call, so any other presenter type
     * throws ClassCastException here.
     */
    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ((ManualCodePresenter) this.fragment.getPresenter()).onSerialChanged(String.valueOf(charSequence));
    }
}
