/*
 * Checkbox listener for the terms-of-use screen. It forwards the privacy-policy checkbox state to
 * the screen's presenter.
 */
package unnamed;

import android.widget.CompoundButton;

public final class ScreenCheckedListener implements CompoundButton.OnCheckedChangeListener {

   public final TermsOfUseFragment screen;
   public final CheckboxBinding binding;


   public ScreenCheckedListener(TermsOfUseFragment screen, CheckboxBinding binding) {
      this.screen = screen;
      this.binding = binding;
   }


   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int state = TermsOfUseFragment.DEFAULT_STATE;
      // Sends the state of binding's checkboxPrivacyPolicy rather than the checked argument, so
      // the presenter gets that box's state whichever button fired.
      button.getClass();
      ((CheckboxPresenter) this.screen.getPresenter()).setChecked(this.binding.checkboxPrivacyPolicy.isChecked());
   }
}
