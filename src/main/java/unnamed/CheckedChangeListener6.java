/*
 * Forwards a checked change on one adapter row to the adapter's onCheckedChange, passing that
 * row's item and the new state.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener6 implements CompoundButton.OnCheckedChangeListener {
    public final SelectionAdapter adapter;
    public final int position;

    public CheckedChangeListener6(SelectionAdapter adapter, int position) {
        this.adapter = adapter;

        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Throws NullPointerException if no button is passed.
        compoundButton.getClass();
        this.adapter.onCheckedChange.invoke(this.adapter.items.get(this.position), Boolean.valueOf(z));
    }
}
