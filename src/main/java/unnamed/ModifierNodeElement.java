/*
 * A Compose modifier element that creates its node and later updates an existing node, with each
 * subclass fixing the node type.
 */
package unnamed;

public abstract class ModifierNodeElement<N extends androidx.compose.ui.Modifier.Node> implements androidx.compose.ui.Modifier.Element {
    public abstract N createNode();

    public abstract void updateNode(N node);
}
