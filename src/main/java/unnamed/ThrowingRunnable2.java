package unnamed;

/**
 * The Runnable equivalent to Callable. Accepts no arguments, returns
 * no result and may throw an exception.
 */
public interface ThrowingRunnable2 {
    /**
     * Any exception, checked or unchecked, may escape to the caller.
     */
    void run() throws Exception;
}
