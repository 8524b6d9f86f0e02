/*
 * Callback that handles a value together with a list writer and a context log writer.
 */
package unnamed;

public interface ValueCallback2 {
    void handle(final BaseListWriter p0, final Object p1, final ContextLogWriter p2);
}
