package unnamed;

/**
 * The presenter of the Vitotrol software-update note's details screen, as that screen sees it: the
 * screen's continue button calls onCancel, which opens the update procedure when MainActivity is current.
 */
public interface FirmwareUpdateDetailsPresenter extends PresenterView4 {

    void onCancel();
}
