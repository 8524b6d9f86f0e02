package unnamed;

import com.zenbetor.viconnect.logic.heatingcurve.value.HeatingCurveSeason;

/**
 * What the season page of the DIY heating curve flow (HeatingCurveDiySeasonFragment) asks of its
 * presenter (HeatingCurveSeasonPresenter): the season list, one selected season, and the next step.
 */
public interface HeatingCurveSeasonContract {
    /**
     * Pushes one row per season to the view.
     */
    void loadSeasons();

    boolean isSeasonSelected(HeatingCurveSeason season);

    /**
     * A row was checked or unchecked; at most one season stays selected.
     */
    void onSeasonSelected(HeatingCurveSeason season, boolean selected);

    /**
     * The next button: hands the selected season to the flow; does nothing without a selection.
     */
    void onNextClicked();
}
