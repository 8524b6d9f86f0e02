package unnamed;

/**
 * A function of three values.
 */
public interface TriPredicate {
    Object invoke(Object p1, Object p2, Object p3);
}
