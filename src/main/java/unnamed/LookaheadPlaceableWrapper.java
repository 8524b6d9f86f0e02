/*
 * A Toggleable2 adapter around a Compose lookahead-capable placeable; isEnabled delegates to
 * placeable.h1().c(), and the stored scope is not read here.
 */
package unnamed;

import androidx.compose.ui.node.LookaheadCapablePlaceable;

public final class LookaheadPlaceableWrapper implements Toggleable2 {
    public AlignmentLineConsumer scope;
    public final LookaheadCapablePlaceable placeable;

    public LookaheadPlaceableWrapper(
        AlignmentLineConsumer alignmentLineConsumer,
        LookaheadCapablePlaceable lookaheadCapablePlaceable) {
        this.scope = alignmentLineConsumer;
        this.placeable = lookaheadCapablePlaceable;
    }

    @Override // unnamed.Toggleable2
    public final boolean isEnabled() {
        return this.placeable.h1().c();
    }
}
