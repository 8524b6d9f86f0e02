/*
 * View callbacks for showing loading or an error, closing, and refreshing data.
 */
package unnamed;

public interface FilterChangeFirstStepCallbacks extends BaseScreenView2 {
  void showLoading();

  void close();

  void showError();

  void refreshData();
}
