package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Used to associate a [LayoutDirection] with a class.
 */
public interface LayoutDirectionOwner extends DensityConverter {

    LayoutDirection getLayoutDirection();

    /**
     * Returns false unless an implementation overrides it, whatever getLayoutDirection() returns.
     */
    default boolean isMirrored() {
        return false;
    }

}
