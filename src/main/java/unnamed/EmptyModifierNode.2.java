package unnamed;

/**
 * This node declares nothing itself; all behaviour comes from its supertypes.
 */
public final class EmptyModifierNode extends androidx.compose.ui.d.c implements androidx.compose.ui.node.b {
}
