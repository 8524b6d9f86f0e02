/*
 * Extends ModifierNodeFactory with one getValue method returning an untyped Object.
 */
package unnamed;

public interface ValueProvider12 extends ModifierNodeFactory {
    Object getValue();
}
