/*
 * Presents a screen with a two-button header and keeps its tab state in a ViewState, which is also
 * returned as the saved Parcelable state. Both setNumberOfButtons and setVisible turn position 0
 * or 1 into showing the first or second tab on the view. Any other position is reported as an
 * error. The help action navigates the view to EcowattLegend.INSTANCE.
 */
package unnamed;

import android.os.Parcelable;

import com.zenbetor.vicare.common.mvp.impl.ConnectionAwarePresenter;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.EcoWattSignalsScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;

public final class EcoWattSignalsPresenter extends ConnectionAwarePresenter<WeatherForecastHost> implements EcoWattSignalsPresenterContract {
    /**
     * Must be set before setNumberOfButtons or setVisible runs, since both read it.
     */
    public EcoWattSignalsScreen.ViewState viewState;

    public EcoWattSignalsPresenter(WeatherForecastHost view, ConnectionManager connectionManager) {
        super(view, connectionManager);
    }

    @Override
    public final String getTitle() {
        return "ecowatt_signals";
    }

    @Override
    public final Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public final void setNumberOfButtons(int i) {
        // Dereferences the previous state, so calling this while it is still null throws a
        // NullPointerException.
        this.viewState.getClass();
        this.viewState = new EcoWattSignalsScreen.ViewState(i);
        ComposedContract view = this.view;
        // 0 shows the first tab and 1 the second; any other value is only reported, and no tab is
        // shown.
        if (i != 0) {
            if (i != 1) {
                ErrorReporter.error("number of buttons in the header changed");
            } else {
                ((WeatherForecastHost) view).showSecondTab();
            }
        } else {
            ((WeatherForecastHost) view).showFirstTab();
        }
    }

    @Override
    public final void onHelpSignalsClicked() {
        ((WeatherForecastHost) this.view).navigateTo(EcowattLegend.INSTANCE);
    }

    @Override
    public final void setVisible(boolean z) {
        // The base class handles visibility first; the tab is then reselected from the stored
        // position, and its content is shown.
        super.setVisible(z);
        ComposedContract view = this.view;
        ((WeatherForecastHost) view).selectTab(this.viewState.selectedTabPosition);
        int i = this.viewState.selectedTabPosition;
        if (i != 0) {
            if (i != 1) {
                ErrorReporter.error("number of buttons in the header changed");
            } else {
                ((WeatherForecastHost) view).showSecondTab();
            }
        } else {
            ((WeatherForecastHost) view).showFirstTab();
        }
    }
}
