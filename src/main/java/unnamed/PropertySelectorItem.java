/*
 * Wraps a list as an AnalysisItem, so two items are equal when their lists hold equal elements in
 * the same order.
 */
package unnamed;

import kotlin.collections.builders.ListBuilder;
import java.util.List;

/**
 * Equality, hash code and text all come from the wrapped list.
 */
public final class PropertySelectorItem implements AnalysisItem {
    /**
     * Stored as passed, not copied; changing the list afterwards changes this item's equality,
     * hash code and text.
     */
    public final List items;

    public PropertySelectorItem(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof PropertySelectorItem && this.items.equals(((PropertySelectorItem) other).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "PropertySelectorItem(items=" + this.items + ')';
    }
}
