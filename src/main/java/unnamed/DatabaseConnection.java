/*
 * A closeable connection whose one operation turns an SQL string into an SqlCursor.
 */
package unnamed;

public interface DatabaseConnection extends AutoCloseable {
    SqlCursor prepare(String sql);
}
