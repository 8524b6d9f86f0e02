/*
 * One checked-change listener serving two cases chosen by third. Case 0 forwards the new checked
 * value to a callback held in a MutableValue, but only when it differs from the value in the state
 * holder. Any other value pushes the checkbox's state to the TermsOfUseFragment's presenter.
 */
package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class CheckedChangeListener3
implements CompoundButton.OnCheckedChangeListener {
    public final Object first;
    public final Object second;
    public final int third;

    public CheckedChangeListener3(int n, Object firstValue, Object secondValue) {
        this.third = n;
        this.first = firstValue;
        this.second = secondValue;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.third) {
            case 0: {
                ValueState checkedState = (MutableValue) this.first;
                ValueState listenerState = (MutableValue) this.second;
                // With state true and a new checked value of true the callback is skipped; only a
                // real change reaches it.
                if (checked != ((Boolean) checkedState.getValue()).booleanValue()) {
                    ((Function1) listenerState.getValue()).invoke(checked);
                }
                return;
            }
            // For any third other than 0, first must be a TermsOfUseFragment and second a
            // CheckboxBinding, or the casts fail.
            default: {
                PresenterFragment2<?> host = (TermsOfUseFragment) this.first;
                CheckboxBinding binding = (CheckboxBinding) this.second;
                int id = TermsOfUseFragment.ID;
                ((CheckboxPresenter) host.getPresenter()).setChecked(binding.checkBox.isChecked());
                return;
            }
        }
    }
}
