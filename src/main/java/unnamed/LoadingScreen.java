package unnamed;

/**
 * A presenter view that can also show and hide loading.
 */
public interface LoadingScreen extends PresenterView4, UpdateCallback {
   void showLoading();
   void hideLoading();
}
