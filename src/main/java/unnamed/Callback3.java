/*
 * Single-method completion callback with no result or error argument.
 */
package unnamed;

public interface Callback3 {
   void onComplete();
}
