/*
 * Merges StatusBase and FloatValueSource2 into one type and adds no members.
 */
package unnamed;

public interface CompositeInterface extends StatusBase, FloatValueSource2 {
}
