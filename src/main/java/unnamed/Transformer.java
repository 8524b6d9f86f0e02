/*
 * Single-method contract that maps an object node to another object.
 */
package unnamed;

public interface Transformer {

    Object transform(Object node);
}
