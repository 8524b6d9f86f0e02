/*
 * Checkbox listener that passes the data-use agreement checkbox's current state to the owning
 * fragment's presenter each time a change fires.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final TermsOfUseFragment owner;
    public final CheckboxBinding binding;
    public CheckedChangeListener2(TermsOfUseFragment owner, CheckboxBinding binding) {
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * The checked flag passed in is ignored. The value is read back from the bound data-use
     * checkbox, so the presenter always gets that box's current state.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean changed) {
        int n = TermsOfUseFragment.DEFAULT_STATE;
        ((CheckboxPresenter) this.owner.getPresenter()).setDataUseChecked(this.binding.checkboxDataUseAgreement.isChecked());
    }
}
