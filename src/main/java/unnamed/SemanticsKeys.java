/*
 * Declares one Compose semantics key whose values are Function0 suppliers of an Offset, so the
 * position is read only when needed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SemanticsKeys {
    public static final androidx.compose.ui.semantics.SemanticsPropertyKey<Function0<androidx.compose.ui.geometry.Offset>> magnifierPositionKey = new androidx.compose.ui.semantics.SemanticsPropertyKey<>("MagnifierPositionInRoot", false);
}
