package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

/**
 * Comparator that sorts {@link MaterialButton} children of MaterialButtonToggleGroup.
 * <p>
 * Unchecked buttons come first, then checked buttons, then the pressed button.
 * If all else is equal, buttons keep their child index order.
 */
public final class ButtonOrderComparator implements Comparator {
    public final MaterialButtonToggleGroup toggleGroup;

    public ButtonOrderComparator(MaterialButtonToggleGroup toggleGroup) {
        this.toggleGroup = toggleGroup;
    }

    /**
     * Boolean.compareTo puts false before true, so unchecked buttons sort first. Pressed state
     * only breaks ties between buttons with the same checked state.
     */
    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be MaterialButtons, or the cast throws ClassCastException.
        MaterialButton button1 = (MaterialButton) o1;
        MaterialButton button2 = (MaterialButton) o2;

        // Prefer checked buttons last
        int checkedCompare = Boolean.valueOf(button1.isChecked()).compareTo(button2.isChecked());
        if (checkedCompare != 0) {
            return checkedCompare;
        }

        // Prefer pressed buttons last
        int pressedCompare = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
        if (pressedCompare != 0) {
            return pressedCompare;
        }

        // Fall back to child index order
        return Integer.compare(toggleGroup.indexOfChild(button1), toggleGroup.indexOfChild(button2));
    }
}
