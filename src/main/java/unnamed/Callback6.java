/*
 * Single-method callback signalling completion, with no result.
 */
package unnamed;

public interface Callback6 {
    void onComplete();
}
