/*
 * Forwards a compound button's checked change to the owning heating curve circuit list item's
 * onItemChecked callback, together with the circuit index and the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener5 implements CompoundButton.OnCheckedChangeListener {
    public CheckedChangeListener5(HeatingCurveCircuitListItem heatingCurveCircuitListItem) {
        this.owner = heatingCurveCircuitListItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Fails with a NullPointerException if the button is null.
        compoundButton.getClass();
        HeatingCurveCircuitListItem heatingCurveCircuitListItem = this.owner;
        heatingCurveCircuitListItem.getOnItemChecked().invoke(Integer.valueOf(heatingCurveCircuitListItem.getHeatingCurveCircuit().getIndex()), Boolean.valueOf(z));
    }

    public final HeatingCurveCircuitListItem owner;
}
