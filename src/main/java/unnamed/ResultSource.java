/*
 * A contract that yields one untyped result on demand through resolve.
 */
package unnamed;

public interface ResultSource {
    Object resolve();
}
