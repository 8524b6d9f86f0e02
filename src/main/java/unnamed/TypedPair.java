package unnamed;

/**
 * Declares two type parameters and no methods.
 */
public interface TypedPair<T1, T2> {
}
