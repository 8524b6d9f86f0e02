/*
 * An abstract base implementing HasherContract; it declares no members of its own.
 */
package unnamed;

public abstract class HasherSkeleton implements HasherContract {
}
