/*
 * Forwards every edit of the feedback name field to the fragment's presenter as a name change; the
 * before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher2 implements TextWatcher {
    public final FeedbackFragment presenter;
    public final FeedbackFragmentBinding binding;

    public SearchTextWatcher2(FeedbackFragment presenter, FeedbackFragmentBinding fragmentBinding) {
        this.presenter = presenter;
        this.binding = fragmentBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        ScreenListener2 screenListener2 = (ScreenListener2) this.presenter.getPresenter();
        // Reads the whole current text from the binding, not the changed span; String.valueOf
        // turns a null text into "null".
        screenListener2.onNameChanged(String.valueOf(this.binding.nameInput.getText()));
    }
}
