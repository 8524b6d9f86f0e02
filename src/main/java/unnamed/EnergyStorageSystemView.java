package unnamed;

/**
 * The energy storage system sheet as EnergyStorageDetailsPresenter fills it (EnergyStorageSystemFragment
 * implements it): the fractal picture filled to the state of charge, the hero value, and through
 * ExceptionStateListener the exception banner and the exception state sheet.
 */
public interface EnergyStorageSystemView extends ComposedContract, ExceptionStateListener, DetailsBaseView {

    /**
     * Moves the picture's fill line to the functional state's percentage gravity.
     */
    void updateGravityImage(FunctionalState functionalState);

    /**
     * The hero value: the state of charge with the current charging power.
     */
    void attachListener(HeroValueItem hero);
}
