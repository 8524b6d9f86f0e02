/*
 * Callback that receives a CallbackResult once one is ready.
 */
package unnamed;

public interface Callback4 {
    void onResult(CallbackResult logic);
}
