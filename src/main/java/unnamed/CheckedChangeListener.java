/*
 * Passes a checkbox toggle on to the fragment's presenter, where it becomes the policy-approved
 * flag.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final TermsOfUseFragment fragment;
    public final CheckboxBinding binding;

    public CheckedChangeListener(TermsOfUseFragment termsOfUseFragment, CheckboxBinding checkboxBinding) {
        this.fragment = termsOfUseFragment;
        this.binding = checkboxBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // getClass() only forces a NullPointerException when the button is null. The flag sent
        // comes from the bound policy checkbox, not from the checked argument. The presenter cast
        // throws ClassCastException if the presenter is not a CheckboxPresenter.
        compoundButton.getClass();
        ((CheckboxPresenter) this.fragment.getPresenter()).setPolicyApproved(this.binding.checkboxCountrySpecificPolicy.isChecked());
    }
}
