/*
 * Focus listener that reports each focus change on a field to the account form's presenter.
 */
package unnamed;

public final class ScreenFocusListener implements android.view.View.OnFocusChangeListener {

    public final AccountFormFragment screen;

    public ScreenFocusListener(AccountFormFragment accountFormFragment) {
        this.screen = accountFormFragment;
    }

    /**
     * On both focus gain and loss, the presenter gets the fragment's current input value and the
     * new focus flag; getPresenter's result is cast to AccountFormPresenter.
     */
    @Override
    public final void onFocusChange(android.view.View view, boolean hasFocus) {
        int initialState = AccountFormFragment.INITIAL_STATE;
        AccountFormFragment accountFormFragment = this.screen;
        ((AccountFormPresenter) accountFormFragment.getPresenter()).onInputFocusChanged(accountFormFragment.getInputValue(), hasFocus);
    }
}
