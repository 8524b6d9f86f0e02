/*
 * Callbacks for a view being shown or hidden.
 */
package unnamed;

public interface ViewCallbacks {
   void onHide();

   void onShow();
}
