package unnamed;

/**
 * Callback for values of type T. Its implementers (EmptyCallback, NoOpContinuation,
 * IntegerCallback ...) call no member on it, so it declares none; it only carries the type.
 */
public interface Callback2<T> {
}
