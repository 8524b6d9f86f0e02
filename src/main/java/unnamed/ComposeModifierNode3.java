/*
 * Empty Compose modifier node typed as both Refreshable9 and Refreshable.
 */
package unnamed;

public final class ComposeModifierNode3 extends androidx.compose.ui.Modifier.Node implements Refreshable9, Refreshable {
}
