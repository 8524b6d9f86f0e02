package unnamed;

/**
 * Common base of small immutable value holders. It declares nothing: each subclass defines its
 * own equals, hashCode and toString.
 */
public abstract class ValueBase {
}
