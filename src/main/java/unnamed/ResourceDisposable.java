/*
 * Single-method interface; implementers supply dispose, which takes no arguments and returns
 * nothing.
 */
package unnamed;

public interface ResourceDisposable {
    void dispose();
}
