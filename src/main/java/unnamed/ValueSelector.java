/*
 * Single-method callback that picks an int from integer bounds, theReferenceCount and an offset.
 */
package unnamed;

public interface ValueSelector {
    int select(androidx.compose.ui.unit.IntRect bounds, long theReferenceCount, int offset);
}
