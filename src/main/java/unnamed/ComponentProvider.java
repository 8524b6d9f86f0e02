/*
 * Supplies a primary closeable task and a secondary resource handle.
 */
package unnamed;

public interface ComponentProvider {
    CloseableTask getPrimary();

    ResourceHandle getSecondary();
}
