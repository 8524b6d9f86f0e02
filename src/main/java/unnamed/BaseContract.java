package unnamed;

/**
 * Presenter of a bottom sheet built on BaseViewBindingSheet: the sheet tracks the screen under
 * getScreenName and reports a cancel (back press or touch outside) through onCancel.
 */
public interface BaseContract extends PresenterView4 {

    String getScreenName();

    /**
     * Cancelling needs no reaction by default.
     */
    default void onCancel() {
    }
}
