/*
 * View contract adding cancel handling and error message display.
 */
package unnamed;

public interface EditVolumePriceView extends BaseView2 {
   void onCancel();

   void showError(String message);
}
