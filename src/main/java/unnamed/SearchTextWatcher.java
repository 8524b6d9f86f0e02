/*
 * Sends the search field's text to the fragment's presenter on every text change; the before and
 * after hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final PhoneNumberForContractorFragment fragment;

    public final SearchBinding binding;

    public SearchTextWatcher(PhoneNumberForContractorFragment phoneNumberForContractorFragment, SearchBinding searchBinding) {
        this.fragment = phoneNumberForContractorFragment;
        this.binding = searchBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Reads binding.input rather than the charSequence argument; String.valueOf turns a null
     * Editable into the text "null".
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ((StringInputView) this.fragment.getPresenter()).showMessage(String.valueOf(this.binding.input.getText()));
    }
}
