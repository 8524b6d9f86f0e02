package unnamed;

/**
 * Result of an effect that releases what it holds when dispose is called.
 */
public interface DisposableResult {
    void dispose();
}
