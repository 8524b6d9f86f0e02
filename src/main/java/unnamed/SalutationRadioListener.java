/*
 * Forwards salutation radio choices on the account form to the form's presenter.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.user.value.Salutation;

public final class SalutationRadioListener implements RadioGroup.OnCheckedChangeListener {
   public final AccountFormFragment fragment;

   public SalutationRadioListener(AccountFormFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Only the first radio id maps to Mrs. Any other checked id, including the -1 reported when the
    * selection is cleared, sets Mr.
    */
   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      int initialState = AccountFormFragment.INITIAL_STATE;
      ((AccountFormPresenter)this.fragment.getPresenter()).setSalutation(checkedId == R.id.salutationRadio1 ? Salutation.Mrs : Salutation.Mr);
   }
}
