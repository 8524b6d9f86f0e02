/*
 * View contract for the EcoGaz signals screen: refreshing state, error messages, background
 * gradient, hiding content and binding its view model.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecogaz.EcoGazSignalsViewModel;

public interface EcoGazSignalsView extends ComposedContract {
    void setRefreshing(boolean refreshing);

    void showErrorMessage(String errorMessage);

    void showBackgroundGradient(int backgroundColor, boolean colorize);

    void bindViewModel(EcoGazSignalsViewModel viewModel);

    void hideContent();

    void hideBackgroundGradient();
}
