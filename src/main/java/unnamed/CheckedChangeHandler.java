/*
 * Forwards a compound button's checked-state changes according to kind. Kind 0 stores the new
 * state on a selection item and hands that item to its adapter's presenter. Any other kind passes
 * the binding checkbox's current state to the fragment's presenter.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;
    public final Object source;

    /**
     * The constructor's third argument becomes source, so its runtime type must match the cast in
     * the branch for switchId, or onCheckedChanged throws ClassCastException.
     */
    public CheckedChangeHandler(int switchId, Object target, Object mapper) {
        this.kind = switchId;
        this.target = target;
        this.source = mapper;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int kind = this.kind;
        Object source = this.source;
        Object target = this.target;
        switch (kind) {
            case 0:
                InstallationSelectionItem item = (InstallationSelectionItem) target;
                InstallationSelectionAdapter adapter = (InstallationSelectionAdapter) source;
                item.selected = isChecked;
                adapter.presenter.invoke(item);
                return;
            default:
                TermsOfUseFragment fragment = (TermsOfUseFragment) target;
                CheckboxBinding binding = (CheckboxBinding) source;
                ((CheckboxPresenter) fragment.getPresenter()).setChecked(binding.checkBox.isChecked());
                return;
        }
    }
}
