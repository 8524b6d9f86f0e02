/*
 * Single-method callback contract; implementers are notified through the no-argument onCanceled.
 */
package unnamed;

public interface CancelListener {
    void onCanceled();
}
