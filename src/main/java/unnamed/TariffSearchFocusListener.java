/*
 * On focus change, passes the tariff search field's current text and the new focus state to the
 * fragment's presenter.
 */
package unnamed;

import android.view.View;

public final class TariffSearchFocusListener implements View.OnFocusChangeListener {
   public final PhoneNumberForContractorFragment fragment;
   public final SearchBinding binding;

   public TariffSearchFocusListener(PhoneNumberForContractorFragment fragment, SearchBinding binding) {
      this.fragment = fragment;
      this.binding = binding;
   }

   @Override
   public final void onFocusChange(View view, boolean focus) {
      int initialState = PhoneNumberForContractorFragment.INITIAL_STATE;
      UIManager presenter = (UIManager)this.fragment.getPresenter();
      // String.valueOf turns a null text into the string "null" instead of throwing.
      String query = String.valueOf(this.binding.etTariffSearch.getText());
      presenter.selectSpinnerItem(query, focus);
   }
}
