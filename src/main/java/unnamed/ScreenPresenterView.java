/*
 * View contract a presenter drives: dismiss, refresh, and show text or value.
 */
package unnamed;

public interface ScreenPresenterView extends BaseScreenView2 {
    void dismiss();
    void refresh();

    void showText(String str);

    void showValue(String str);

}
