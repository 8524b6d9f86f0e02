/*
 * A Modifier.Node that adds no members and implements ValueProvider12.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentModifierNode extends Modifier.Node implements ValueProvider12 {
}
