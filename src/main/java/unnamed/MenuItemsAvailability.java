/*
 * Wraps a single int as a value type whose equality, hash and text all come from that int.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class MenuItemsAvailability {
    public final int value;

    public MenuItemsAvailability(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MenuItemsAvailability) {
            int value = ((MenuItemsAvailability) o).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so value 5 hashes to 5 and equal values hash
        // alike.
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return "MenuItemsAvailability(value=" + value + ")";
    }
}
