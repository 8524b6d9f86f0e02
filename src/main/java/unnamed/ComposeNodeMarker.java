package unnamed;

/**
 * Modifier node that only carries the node interfaces it implements.
 */
public final class ComposeNodeMarker extends androidx.compose.ui.Modifier.Node
        implements ComposeNodeCapability, NodeEventListener, NodeEventTarget {
}
