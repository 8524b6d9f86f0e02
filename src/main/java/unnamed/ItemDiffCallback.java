/*
 * DiffUtil callback for Matchable2 items. Identity is id plus code, and content equality is left
 * to matches.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback<T extends Matchable2> extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // The getClass calls below throw NullPointerException on a null item before matches runs.
        Matchable2 oldValue = (Matchable2) oldItem;
        Matchable2 newValue = (Matchable2) newItem;
        oldValue.getClass();
        newValue.getClass();
        return oldValue.matches(newValue);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Matchable2 oldValue = (Matchable2) oldItem;
        Matchable2 newValue = (Matchable2) newItem;
        oldValue.getClass();
        newValue.getClass();
        // Items that differ in either id or code count as distinct.
        return oldValue.getId() == newValue.getId() && oldValue.getCode() == newValue.getCode();
    }
}
