package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Weights of children of a Row (RowScope.weight with fill), for the composables that build their
 * rows by hand.
 */
public final class Weights {
    private Weights() {
    }

    public static final Modifier weighted(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
