package unnamed;

/**
 * The room controller commissioning's device preparation warning, as its fragment
 * (DevicePreparationWarningFragment) drives its presenter (DevicePreparationWarningScreen, built by
 * ProviderFactory17 case 1 with the fragment as the RefreshListener view).
 */
public interface DevicePreparationWarningPresenter extends PresenterView4 {

    String getTrackingName();

    /**
     * The next button: the presenter asks the view to refresh, and the fragment goes on to the
     * extended instruction.
     */
    void onNextClicked();
}
