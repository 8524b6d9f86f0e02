/*
 * View contract for showing, hiding, dismissing and enabling or disabling a view.
 */
package unnamed;

public interface ToggleView extends BaseScreenView2 {
  void show();

  void setEnabled(boolean enabled);

  void hide();

  void dismiss();
}
