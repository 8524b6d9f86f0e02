/*
 * Forwards the owner yes/no radio choice to the fragment's presenter as an enabled flag.
 */
package unnamed;

import android.widget.RadioGroup;

import com.zenbetor.vicare.R;

public final class OwnerRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final InstallationOwnerSelectionFragment owner;

    public OwnerRadioListener(InstallationOwnerSelectionFragment ownerSelectionFragment) {

        this.owner = ownerSelectionFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup rg, int state) {
        int initialFlag = InstallationOwnerSelectionFragment.INITIAL_FLAG;

        rg.getClass();

        // Only the ownerYes id enables. Any other id, including -1 when the RadioGroup clears its
        // selection, disables.
        boolean isOwner = state == R.id.ownerYes;

        ToggleableView toggleable = (ToggleableView) this.owner.getPresenter();

        toggleable.setEnabledState(isOwner);
    }
}
