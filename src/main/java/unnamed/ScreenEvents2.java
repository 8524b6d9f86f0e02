/*
 * Presenter view that receives start, stop, pause, resume, cancel, close and error events.
 */
package unnamed;

public interface ScreenEvents2 extends PresenterView4
{

   void onStart8();

   void onStop7();

   void onPause();

   void onResume();

   void onCancel();

   void onClose();

   void onError();
}
