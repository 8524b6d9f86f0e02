/*
 * Adds no members to ModifierNodeFactory; it only gives that role a distinct type.
 */
package unnamed;

public interface ConfigurableSource2 extends ModifierNodeFactory {
}
