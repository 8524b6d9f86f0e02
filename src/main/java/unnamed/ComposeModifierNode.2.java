package unnamed;

/**
 * Declares no members; all behaviour comes from its supertypes.
 */
public final class ComposeModifierNode extends androidx.compose.ui.Modifier.Node implements Refreshable9, Refreshable {
}
