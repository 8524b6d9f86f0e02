/*
 * Connects a masked text field to the manual-input screen and forwards the text after each edit to
 * the presenter.
 */
package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.manualinput.ManualInputFragment;

public final class MaskedTextWatcher extends MaskedInputWatcher {
    public final ManualInputFragment fragment;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        OnboardingMessageView view = (OnboardingMessageView)this.fragment.getPresenter();
        // String.valueOf turns a null sequence into the text "null"; the whole field content is
        // sent, not only the changed range.
        view.showMessage(String.valueOf(s));
    }

    public MaskedTextWatcher(ManualInputFragment fragment, TextInputEditText editText) {
        // The mask is eight two-character groups joined by dashes.
        super(editText, "##-##-##-##-##-##-##-##");
        this.fragment = fragment;
    }
}
