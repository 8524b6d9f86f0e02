/*
 * On focus change, sends the fragment's current country and the new focus state to the presenter's
 * onCountryFocusChange.
 */
package unnamed;

import android.view.View;

public final class VolumeFieldFocusListener implements View.OnFocusChangeListener {
   public final AccountFormFragment fragment;

   public VolumeFieldFocusListener(AccountFormFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean focus) {
      int initialState = AccountFormFragment.INITIAL_STATE;
      AccountFormFragment fragment = this.fragment;
      // The presenter is cast to AccountFormPresenter, so any other presenter type throws
      // ClassCastException.
      AccountFormPresenter presenter = (AccountFormPresenter)fragment.getPresenter();
      presenter.onCountryFocusChange(fragment.getCountry(), focus);
   }
}
