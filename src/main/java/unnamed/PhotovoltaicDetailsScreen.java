package unnamed;

/**
 * The photovoltaic details sheet as PhotovoltaicDetailsPresenter fills it (PhotovoltaicDetailsFragment
 * implements it): the functional state picture, the hero value, and through ExceptionStateListener the
 * exception banner and the exception state sheet.
 */
public interface PhotovoltaicDetailsScreen extends ComposedContract, ExceptionStateListener, DetailsBaseView {

    /**
     * The header picture of the functional state.
     */
    void showImage(FunctionalState state);

    /**
     * The hero value: current production with its status.
     */
    void attachListener(HeroValueItem hero);
}
