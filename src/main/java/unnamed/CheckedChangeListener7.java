/*
 * Forwards a compound button's checked change to the season item's onItemChecked callback, passing
 * the item's key and the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener7 implements CompoundButton.OnCheckedChangeListener {
    public final HeatingCurveSeasonItem owner;

    public CheckedChangeListener7(HeatingCurveSeasonItem heatingCurveSeasonItem) {
        this.owner = heatingCurveSeasonItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Throws on a null button before the callback runs.
        compoundButton.getClass();
        HeatingCurveSeasonItem seasonItem = this.owner;
        seasonItem.onItemChecked.invoke(seasonItem.item.key, z);
    }
}
