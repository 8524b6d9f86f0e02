package unnamed;

/**
 * A yes/no check on one value.
 */
public interface ValuePredicate {
    boolean test(Object value);
}
