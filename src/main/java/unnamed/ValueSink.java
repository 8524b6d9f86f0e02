package unnamed;

/**
 * Base of SuspendValueSink. Its one user calls none of its members, so it declares none.
 */
public interface ValueSink<T> {
}
