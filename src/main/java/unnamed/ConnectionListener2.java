/*
 * Adds no members; an implementation only has to satisfy ModifierNodeFactory.
 */
package unnamed;

public interface ConnectionListener2 extends ModifierNodeFactory {
}
