/*
 * Modifier node that links insets across nodes sharing the ConsumedInsetsProvider key.
 * consumedInsets is its input, and currentInsets is the result of consumeInsets applied to that
 * input. After each change, descendants with the same key are visited. Both values start at
 * ArrayUtils2.ZERO.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends androidx.compose.ui.Modifier.Node implements ValueProvider12 {
    public IntrinsicDimension consumedInsets;
    public IntrinsicDimension currentInsets;

    public ConsumedInsetsNode() {
        IntrinsicDimension intrinsicDimension = ArrayUtils2.ZERO;
        this.consumedInsets = intrinsicDimension;
        this.currentInsets = intrinsicDimension;
    }

    @Override
    public final Object getValue() {
        // This key must match the string used in the ancestor and descendant visits below, or the
        // nodes will not find each other.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    public abstract IntrinsicDimension consumeInsets(IntrinsicDimension intrinsicDimension);

    /**
     * Visits ancestors with the key first, so consumedInsets can be set from them, then recomputes
     * and pushes currentInsets.
     */
    @Override
    public void j2() {
        NodeUtils.visitAncestorsByKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new DispatchFunction8(this, 22));
        updateInsets();
    }

    @Override
    public void k2() {
        // Drops this node's own consumption by copying the input through unchanged before
        // notifying descendants.
        this.currentInsets = this.consumedInsets;
        NodeUtils.visitDescendantsByKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new SwitchedFunction1(this, 21));
    }

    @Override
    public final void l2() {
        // Only the input is reset; currentInsets keeps its last value until the next update.
        this.consumedInsets = ArrayUtils2.ZERO;
    }

    public void updateInsets() {
        this.currentInsets = consumeInsets(this.consumedInsets);
        NodeUtils.visitDescendantsByKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new SwitchedFunction1(this, 21));
    }
}
