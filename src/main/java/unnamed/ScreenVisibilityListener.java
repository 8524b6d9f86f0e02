/*
 * A pair of callbacks for a screen being hidden and being shown.
 */
package unnamed;

public interface ScreenVisibilityListener<S> {
   void onHide();

   void onShow();
}
