package unnamed;

/**
 * Supertype of EmptyContinuationHolder, typed by the value it stands for. Nothing calls a member
 * through it, so it declares none.
 */
public interface Continuation2<T> {
}
