/*
 * Compose modifier node that also acts as a maintenance listener.
 */
package unnamed;

public final class SimpleModifierNode extends androidx.compose.ui.Modifier.Node implements MaintenanceListener {
}
