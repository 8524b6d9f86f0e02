package unnamed;

/**
 * A presenter view that can also show and hide loading.
 */
public interface LoadingScreen extends PresenterView4, UpdateCallback {
   void showLoading();
   void hideLoading();

   /**
    * The geofencing assistant's device step: enable geofencing on this phone, decline, or close.
    */
   void onEnableClicked();

   void onNotEnableClicked();

   void onCloseClicked();
}
