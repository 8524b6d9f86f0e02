/*
 * A factory contract that builds a node result from a density converter and an incoming object.
 */
package unnamed;

public interface ModifierNodeFactory2 extends ModifierNodeFactory {

    java.lang.Object createNode(DensityConverter density, java.lang.Object obj);
}
