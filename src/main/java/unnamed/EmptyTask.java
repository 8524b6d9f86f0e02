/*
 * A DelegatingNode that also implements LongValueSource and adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;

public final class EmptyTask extends DelegatingNode implements LongValueSource {
}
