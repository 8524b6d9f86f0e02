/*
 * An empty abstract generic base class with one type parameter and no members.
 */
package unnamed;

public abstract class GenericBase2<T> {
}
