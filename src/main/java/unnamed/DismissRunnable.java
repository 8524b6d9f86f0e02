/*
 * Runnable that, when run, calls dismiss on the ApiClient given at construction.
 */
package unnamed;

public final class DismissRunnable implements Runnable {
   public final ApiClient target;

   public DismissRunnable(ApiClient target) {
      this.target = target;
   }

   @Override
   public final void run() {
      this.target.dismiss();
   }
}
