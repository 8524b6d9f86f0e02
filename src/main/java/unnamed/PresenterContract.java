package unnamed;

/**
 * The legend dialog's presenter contract (LegendPresenter): the legend's title and its screen
 * tracking.
 */
public interface PresenterContract extends BaseContract {
    String getLegendTitle();

    void trackLegendView();
}
