package unnamed;

/**
 * Single-method callback that receives one result value of type T.
 */
public interface ResultCallback3<T> {
    void onResult(T value);
}
