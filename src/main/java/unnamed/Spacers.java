package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The spacers screens emit with an explicit composer (their Kotlin bodies drive the composer
 * directly, so they cannot call the foundation Spacer composable themselves). A gap of a fixed
 * height is CommonHelpers2.setSizedContent.
 */
public final class Spacers {
    private Spacers() {
    }

    /**
     * An empty layout sized only by the modifier (a fixed height, width or size, or a weight).
     */
    public static final void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * The last child of a column: a gap of the given height (CommonHelpers2.setSizedContent),
     * after which the column's layout node (started by the caller) is closed when endNode is set.
     */
    public static final void spacerAndEndNode(ViDimens dimens, Modifier.Companion modifier, float height, Composer composer, boolean endNode) {
        CommonHelpers2.setSizedContent(dimens, modifier, height, composer);
        if (endNode) {
            composer.endNode();
        }
    }
}
