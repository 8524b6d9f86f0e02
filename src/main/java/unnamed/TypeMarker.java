package unnamed;

/**
 * Supertype of EmptyContinuation4 and NoopContinuation, typed by the value they stand for.
 * Nothing calls a member through it, so it declares none.
 */
public interface TypeMarker<T> {
}
