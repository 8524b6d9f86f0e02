/*
 * A ModifierNodeFactory that adds no members of its own.
 */
package unnamed;

public interface ViewModifierNode extends ModifierNodeFactory {
}
