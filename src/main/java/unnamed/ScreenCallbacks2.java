/*
 * Combines PresenterView4 and UpdateCallback with refresh and dispose operations.
 */
package unnamed;

public interface ScreenCallbacks2 extends PresenterView4, UpdateCallback {

   void refresh();

   void dispose();
}
