package unnamed;

/**
 * Closeable whose close method declares no checked exception.
 */
public interface ClosableResource {

    /**
     * Callers need no catch block, since no checked exception is declared.
     */
    void close();
}
