/*
 * Fills an analysis "data not ready" screen whose title, error text, icon and message all depend
 * on the screen type it was built with. onCreate maps the type through a switch table to cases 1
 * to 3 and pushes one string or drawable per step to the view. Cases 1 and 2 share the title and
 * error text but differ in icon and description, while case 3 uses its own set. Any other case
 * reports an unreachable state and stops before the remaining view calls.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.datanotready.DataNotReadyScreen;

public final class DataNotReadyPresenter extends AbstractScreenPresenter<SettingsActionListener> {
    /**
     * Fixed id returned by getScreenId for this screen.
     */
    public final String screenId = "analysis_data_not_ready";

    public final DataNotReadyScreen.ScreenType screenType;

    public final ResourceHolder2 resources;

    public DataNotReadyPresenter(DataNotReadyFragment fragment, DataNotReadyScreen.ScreenType screenType, NavigationManager navigationManager2, final ResourceHolder2 resources) {
        super(fragment);
        this.screenType = screenType;
        this.resources = resources;
    }

    @Override
    public final String getScreenId() {
        return this.screenId;
    }

    @Override
    public final void onCreate(boolean firstBind) {
        String currentString = null;

        super.onCreate(firstBind);
        SettingsActionListener view = this.view;
        // res and res1 are both read from the same holder field, so they refer to the same
        // Resources.
        ResourceHolder2 resHolder = this.resources;
        Resources res = resHolder.resources;
        Resources res1 = resHolder.resources;
        DataNotReadyScreen.ScreenType screenType = this.screenType;
        // Throws NullPointerException when no screen type was given, before any view call is made.
        screenType.getClass();

        // The switch map turns the enum ordinal into case numbers 1 to 3. The same lookup is
        // repeated for each view element below.
        switch (ResourceHolder2.ScreenTypeSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$analysis$datanotready$DataNotReadyScreen$ScreenType[screenType.ordinal()]) {
            case 1, 2 -> {
                currentString = res.getString(R.string.past_seven_days_analysis_title_2);
                view.setTitle(currentString);
            }
            case 3 -> {
                currentString = res.getString(R.string.dhw_savings_details_title);
                view.setTitle(currentString);
            }
            default -> {
                // If unreachable returns, onCreate stops here and the later view calls are
                // skipped.
                ErrorReporter.unreachable();
                return;
            }
        }

        switch (ResourceHolder2.ScreenTypeSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$analysis$datanotready$DataNotReadyScreen$ScreenType[screenType.ordinal()]) {
            case 1, 2 -> {
                currentString = res1.getString(R.string.data_loading_analysis_not_sufficient);
                view.showError(currentString);
            }
            case 3 -> {
                currentString = res1.getString(R.string.dhw_savings_details_noData_title);
                view.showError(currentString);
            }
            default -> {
                ErrorReporter.unreachable();
                return;
            }
        }

        // Case 1 gets the blue analysis icon, case 2 the green one and case 3 the empty
        // monetization icon. The chosen drawable id is handed to the view through
        // setSelectedIndex.
        int icon;
        switch (ResourceHolder2.ScreenTypeSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$analysis$datanotready$DataNotReadyScreen$ScreenType[screenType.ordinal()]) {
            case 1 -> icon = R.drawable.ic_statistics_data_loading_analysis_blue;
            case 2 -> icon = R.drawable.ic_statistics_data_loading_analysis_green;
            case 3 -> icon = R.drawable.ic_statistics_monetization_empty;
            default -> {
                ErrorReporter.unreachable();
                return;
            }
        }
        view.setSelectedIndex(icon);

        // The description is the gas text for case 1, the electricity text for case 2 and the
        // no-data text for case 3.
        switch (ResourceHolder2.ScreenTypeSwitchMap.$SwitchMap$com$zenbetor$vicare$screen$analysis$datanotready$DataNotReadyScreen$ScreenType[screenType.ordinal()]) {
            case 1 -> currentString = res1.getString(R.string.data_loading_analysis_gas_7_days_description);
            case 2 -> currentString = res1.getString(R.string.data_loading_analysis_electricity_7_days_description);
            case 3 -> currentString = res1.getString(R.string.dhw_savings_details_noData_description);
            default -> {
                ErrorReporter.unreachable();
                return;
            }
        }
        view.showMessage(currentString);
    }
}
