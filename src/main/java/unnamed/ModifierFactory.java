/*
 * One-method contract deriving a Modifier from a Modifier and an alignment strategy.
 */
package unnamed;

public interface ModifierFactory {
    androidx.compose.ui.Modifier decorate(androidx.compose.ui.Modifier modifier, AlignmentStrategy strategy);
}
