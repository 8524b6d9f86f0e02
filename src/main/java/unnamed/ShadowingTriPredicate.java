package unnamed;

/**
 * A check on three values; the result is a Boolean.
 */
public interface ShadowingTriPredicate {
    Object invoke(Object p1, Object p2, Object p3);
}
