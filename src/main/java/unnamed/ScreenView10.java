/*
 * Declares screen view operations for enabling, progress, visibility and back navigation.
 */
package unnamed;

public interface ScreenView10 extends PresenterView4, UpdateCallback
{
    void setEnabled(boolean enabled);

    void showProgress();

    void setVisible3(boolean visible);

    void navigateBack();
}
