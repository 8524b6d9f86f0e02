/*
 * Presenter-facing screen contract: int title, progress and error message, loading toggles,
 * schedule display, activity launching and closing.
 */
package unnamed;

import android.content.Intent;

public interface ScreenView extends PresenterView4 {
  void setTitle(int title);

  void setProgress(int progress);

  void startActivityForResult(Intent intent, int requestCode);

  void showErrorMessage(int errorMessage);

  void showSchedule(PlaceRequest req);

  void showLoading();

  void hideLoading();

  void close();
}
