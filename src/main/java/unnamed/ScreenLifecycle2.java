/*
 * A StringLocatorReceiver that also receives two callbacks named for pausing and resuming.
 */
package unnamed;

public interface ScreenLifecycle2 extends StringLocatorReceiver {

   void onPause2();

   void onResume3();
}
