/*
 * Single-method contract for releasing something by calling dispose.
 */
package unnamed;

public interface Disposable5 {
    void dispose();
}
