/*
 * Focus listener for AccountFormFragment. On each focus change, it hands the fragment's current
 * postal code and the new focus state to the fragment's presenter.
 */
package unnamed;

import android.view.View;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final AccountFormFragment owner;

    public SearchFocusListener(AccountFormFragment accountFormFragment) {
        this.owner = accountFormFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = AccountFormFragment.INITIAL_STATE;
        // The presenter is cast to AccountFormPresenter, so the fragment's presenter must be of
        // that type or a ClassCastException follows.
        AccountFormFragment accountFormFragment = this.owner;
        ((AccountFormPresenter) accountFormFragment.getPresenter()).onPostalCodeFocusChanged(accountFormFragment.getPostalCode(), hasFocus);
    }
}
