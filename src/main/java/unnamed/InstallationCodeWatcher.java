package unnamed;

import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.manualinput.ManualInputFragment;

/**
 * Watches the installation code field of ManualInputFragment: the text is masked into groups of
 * four (the mask ManualSrcCommissioningPresenter stores the code in), and every change goes to the
 * presenter's installation code input, as MaskedTextWatcher does for the Zigbee id.
 */
public final class InstallationCodeWatcher extends MaskedInputWatcher {
    public final ManualInputFragment fragment;

    public InstallationCodeWatcher(ManualInputFragment fragment, TextInputEditText editText) {
        super(editText, "#### #### #### #### #### #### #### #### ####");
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The fragment's presenter must be an OnboardingMessageView (ManualSrcCommissioningPresenter,
        // whose showError takes the installation code), or this cast throws.
        OnboardingMessageView view = (OnboardingMessageView) this.fragment.getPresenter();
        view.showError(String.valueOf(s));
    }
}
