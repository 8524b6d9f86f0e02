/*
 * A Runnable that sets the static ThrottledClickListener.enabled flag to true when run.
 */
package unnamed;

public final class FlagSetter implements Runnable {

   @Override
   public final void run() {
      ThrottledClickListener.enabled = true;
   }
}
