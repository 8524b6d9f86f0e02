/*
 * Presenter for a season selection list. loadSeasons builds one item per HeatingCurveSeason entry
 * with a localized title and description and hands the items to the view. onSeasonSelected keeps
 * at most one chosen season in an immutable viewState, which saveState returns as the Parcelable
 * to persist. onNextClicked writes the chosen season into the HeatingCurveDiyManager. After each
 * selection change and after loading, setLoading on the view receives whether a season is
 * currently selected.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.heatingcurvediy.season.HeatingCurveDiySeasonScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.ArrayList;

public final class HeatingCurveSeasonPresenter extends BasePresenter<ListViewContract> implements HeatingCurveSeasonContract {
    public final HeatingCurveDiyManager heatingCurveManager;
    public final ScreenContext2 resourceProvider;
    public final String screenId = "heating_curve_diy_season_selection";
    public HeatingCurveDiySeasonScreen.ViewState viewState;

    public HeatingCurveSeasonPresenter(HeatingCurveDiyManager heatingCurveManager, ScreenContext2 resourceProvider, HeatingCurveDiySeasonScreen.ViewState viewState, InstallationModelManager installationModelManager, ConnectionManager connectionManager, ListViewContract view) {
        super(installationModelManager, connectionManager, view);
        this.heatingCurveManager = heatingCurveManager;
        this.resourceProvider = resourceProvider;
        this.viewState = viewState;
    }

    @Override
    public String getScreenId() {
        return this.screenId;
    }

    @Override
    public Parcelable saveState() {
        return this.viewState;
    }

    @Override
    public void onSeasonSelected(HeatingCurveSeason season, boolean selected) {
        // Stays true only if a season is still selected once the branches below have run.
        boolean z = true;
        // Selecting replaces the whole state with the new season, which drops any previous choice;
        // the old season's ordinal, if there was one, and then the new one are passed to
        // showItemCount.
        if (selected) {
            HeatingCurveSeason heatingCurveSeason = this.viewState.getSelectedSeason();
            this.viewState = new HeatingCurveDiySeasonScreen.ViewState(season);
            if (heatingCurveSeason != null) {
                ((ListViewContract) this.view).showItemCount(heatingCurveSeason.ordinal());
            }
            ((ListViewContract) this.view).showItemCount(season.ordinal());
        } else if (season == this.viewState.getSelectedSeason()) {
            // Deselecting clears the state only when it targets the current selection; unselecting
            // any other season changes nothing but still re-sends setLoading below.
            this.viewState = new HeatingCurveDiySeasonScreen.ViewState(null);
            ((ListViewContract) this.view).showItemCount(season.ordinal());
        }
        if (this.viewState.getSelectedSeason() == null) {
            z = false;
        }
        ((ListViewContract) this.view).setLoading(z);
    }

    @Override
    public boolean isSeasonSelected(HeatingCurveSeason season) {
        return this.viewState.getSelectedSeason() == season;
    }

    @Override
    public void onVisibilityChanged(boolean hidden) {
        super.onVisibilityChanged(hidden);
        // After the base handling, the view shows message 2 from the resource provider on every
        // visibility change, whatever the value of hidden.
        this.view.showMessage(this.resourceProvider.getMessage(2));
    }

    @Override
    public void onNextClicked() {
        HeatingCurveSeason heatingCurveSeason = this.viewState.getSelectedSeason();
        // Next without a selection is ignored: no analytics event, no write to the manager and no
        // view call.
        if (heatingCurveSeason != null) {
            AnalyticsTracker.trackNamed("heating_curve_diy_action", "heating_curve_diy_season_next");
            // The manager field is set before showEmpty is called on the view.
            this.heatingCurveManager.season = heatingCurveSeason;
            this.view.showEmpty();
        }
    }

    @Override
    public void loadSeasons() {
        ListViewContract listViewContract = (ListViewContract) this.view;
        Iterable<HeatingCurveSeason> seasons = HeatingCurveSeason.getEntries();
        // The list is presized from the entries' count, with 10 as the fallback argument.
        ArrayList<HeatingCurveSeasonItem2> items = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(seasons, 10));
        for (HeatingCurveSeason season : seasons) {
            Context context = this.resourceProvider.context;
            // Title and description resources are chosen per season through the enum switch map
            int[] mapping = ScreenContext2.SeasonSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$heatingcurve$value$HeatingCurveSeason;
            int titleRes;
            // The switch map turns the enum ordinal into case 1 or 2; any other value reports an
            // error and returns from loadSeasons entirely, so no items are shown and setLoading is
            // not called for that load.
            switch (mapping[season.ordinal()]) {
                case 1:
                    titleRes = R.string.heating_curve_diy_season_heating_title;
                    break;
                case 2:
                    titleRes = R.string.heating_curve_diy_season_intermediate_title;
                    break;
                default:
                    ErrorReporter.report();
                    return;
            }
            String title = context.getString(titleRes);
            int descriptionRes;
            // Same lookup a second time for the description resource; both switches must keep the
            // same case numbering.
            switch (mapping[season.ordinal()]) {
                case 1:
                    descriptionRes = R.string.heating_curve_diy_season_heating_description;
                    break;
                case 2:
                    descriptionRes = R.string.heating_curve_diy_season_intermediate_description;
                    break;
                default:
                    ErrorReporter.report();
                    return;
            }
            String description = context.getString(descriptionRes);
            items.add(new HeatingCurveSeasonItem2(season, title, description));
        }
        listViewContract.showItems(items);
        ((ListViewContract) this.view).setLoading(this.viewState.getSelectedSeason() != null);
    }
}
