/*
 * An immutable pairing of a semantics node with its RectBounds, both fixed at construction.
 */
package unnamed;

public final class SemanticsPair {

  public final RectBounds value;
  public final androidx.compose.ui.semantics.SemanticsNode key;

  public SemanticsPair(androidx.compose.ui.semantics.SemanticsNode key, RectBounds value) {
    this.key = key;
    this.value = value;
  }
}
