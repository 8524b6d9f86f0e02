package unnamed;

/**
 * The levels bottom sheet's presenter, as the sheet (a BaseViewBindingSheet) needs it: a
 * BaseContract with the sheet's title key and its screen tracking.
 */
public interface LevelsPresenterContract extends BaseContract {

    String getLevelsTitle();

    void trackLevelsView();
}
