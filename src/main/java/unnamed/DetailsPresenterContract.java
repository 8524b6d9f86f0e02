package unnamed;

/**
 * The photovoltaic details presenter's own members (PhotovoltaicDetailsPresenter implements it):
 * its view as the composed screen contract, and the tap on the exception state row.
 */
public interface DetailsPresenterContract {

    ComposedContract getContractView();

    void onExceptionStateClicked();
}
