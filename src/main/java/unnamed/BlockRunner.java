/*
 * Runs a Block supplied by the caller and returns its result.
 */
package unnamed;

public interface BlockRunner {

    public static interface Block<T> {
        T execute();
    }

    <T> T run(Block<T> block);
}
