package unnamed;

/**
 * Presenter side of the commissioning congratulations screen, as CongratulationsPresenter
 * implements it: the title, back, refresh and visibility of the screen.
 */
public interface CongratulationsViewListener extends PresenterView4 {
    void onBackClicked();

    void refresh();
}
