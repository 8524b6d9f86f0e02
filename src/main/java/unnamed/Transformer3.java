/*
 * Untyped single-method transformation that maps one object to another.
 */
package unnamed;

public interface Transformer3 {
    Object transform(Object input);
}
