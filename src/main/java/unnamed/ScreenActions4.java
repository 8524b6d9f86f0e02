/*
 * Screen contract for toggling loading, showing a message and signalling an update.
 */
package unnamed;

public interface ScreenActions4 extends ComposedContract {
  void setLoading(boolean isLoading);

  void showMessage(String message);

  void notifyUpdated();
}
