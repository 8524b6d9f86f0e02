/*
 * Modifier node whose two callbacks each register a handler under ComposeLayouts.nodeKey.
 * setCallback wraps the given node with tag 5, and k2 registers a handler created with tag 2.
 */
package unnamed;

public final class PaddedModifierNode extends androidx.compose.ui.Modifier.Node implements ScreenCallbacks11 {
    public ValueMapper padding;

    // Not usable for construction; always throws.
    public PaddedModifierNode() {
        throw null;
    }

    @Override
    public void setCallback(ScopedListenerGlue semanticsNode) {
        JobScheduler.register(this, ComposeLayouts.nodeKey, new NodeCallback(semanticsNode, 5));
    }

    @Override
    public void k2() {
        JobScheduler.register(this, ComposeLayouts.nodeKey, new DispatchFunction9(2));
    }

    public PaddedModifierNode(int i) {}
}
