/*
 * Connects the address input's switch to the account form. Each toggle is forwarded to the
 * fragment's current presenter.
 */
package unnamed;

public final class SwitchChangeListener implements AddressInputView.ValidationChangedListener {
    /**
     * The presenter is looked up on each toggle and cast to AccountFormScreen6, so it must have
     * that type by the time the switch changes.
     */
    public final AccountFormFragment fragment;

    public SwitchChangeListener(AccountFormFragment accountFormFragment) {
        this.fragment = accountFormFragment;
    }

    @Override
    public final void onSwitchChanged(boolean checked) {
        ((AccountFormScreen6) this.fragment.getPresenter()).setSwitchChecked(checked);
    }
}
