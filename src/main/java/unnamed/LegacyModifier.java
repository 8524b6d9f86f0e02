/*
 * A deprecated modifier element that builds its node through createNode.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public interface LegacyModifier extends androidx.compose.ui.Modifier.Element {
    qy5 createNode();
}
