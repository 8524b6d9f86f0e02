/*
 * View contract for switching among content, error and empty states.
 */
package unnamed;

public interface LifecycleCallbacks extends PresenterView4 {
  void showContent();
  void showError();
  void showEmpty();
}
