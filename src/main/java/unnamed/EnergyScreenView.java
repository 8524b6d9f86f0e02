/*
 * Declares the view calls for hiding loading and for showing empty or error states.
 */
package unnamed;

public interface EnergyScreenView extends ComposedContract {
    void hideLoading();

    void showEmpty();

    void showError();
}
