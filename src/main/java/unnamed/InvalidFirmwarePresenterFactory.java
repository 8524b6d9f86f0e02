package unnamed;

import javax.inject.Provider;

/**
 * Builds the presenter of the invalid-firmware screen of the device commissioning flow from the
 * screen, the commissioning view and the circuit name source, in the order of its constructor (a
 * new presenter per call; callers scope it with DoubleCheck).
 */
public final class InvalidFirmwarePresenterFactory implements Provider<InvalidFirmwareHb2Presenter> {
    public final Provider screen;
    public final Provider commissioningView;
    public final Provider circuitNames;
    public final int kind;

    public InvalidFirmwarePresenterFactory(Provider screen, Provider commissioningView, Provider circuitNames, int kind) {
        this.screen = screen;
        this.commissioningView = commissioningView;
        this.circuitNames = circuitNames;
        this.kind = kind;
    }

    @Override
    public InvalidFirmwareHb2Presenter get() {
        switch (kind) {
            case 3:
                // InvalidFirmwareHb2Fragment takes this as its presenter (GatewayQRCodeScannerFragment
                // builds the same factory in the same place): InvalidFirmwareHb2Presenter(ComposedContract,
                // CommissioningView2, CircuitNameSource), one parameter per provider.
                return new InvalidFirmwareHb2Presenter(
                        (ComposedContract) screen.get(),
                        (CommissioningView2) commissioningView.get(),
                        (CircuitNameSource) circuitNames.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
