/*
 * Extends BaseScreenView2 with parameterless screen action callbacks.
 */
package unnamed;

public interface ScreenActions5 extends BaseScreenView2 {

    void onBack();

    void onRetry();

    void onFinish();

    void onRefresh();

    void onDismiss();

    void onSettingsOpened();
}
