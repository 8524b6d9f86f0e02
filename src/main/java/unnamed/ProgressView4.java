/*
 * Screen view that shows step progress against a maximum, then success or failure.
 */
package unnamed;

public interface ProgressView4 extends ScreenView2 {

    void showProgress(int progress, int maxProgress);

    void showSuccess();

    void showFailure();
}
