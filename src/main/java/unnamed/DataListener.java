/*
 * Listener contract that adds an onData callback, which receives a DecimalValueListener, to
 * ResultListener3.
 */
package unnamed;

public interface DataListener extends ResultListener3 {
   void onData(DecimalValueListener listener);
}
