/*
 * Lets splash logic hide progress and show a title, error text or message resource.
 */
package unnamed;

public interface SplashView extends ComposedContract {
    void hideProgress();

    void showErrorMessage(final String message);

    void showMessageResId(int resId);

    void showTitle(final String title);
}
