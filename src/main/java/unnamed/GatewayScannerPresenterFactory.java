package unnamed;

import javax.inject.Provider;

/**
 * Builds the presenter of the gateway QR code scanner screen of the device commissioning flow from
 * the screen, the commissioning view, the access point credentials factory of the commissioning
 * module, the back callback and the installation repository, in the order of its constructor (a new
 * presenter per call; callers scope it with DoubleCheck).
 */
public final class GatewayScannerPresenterFactory implements Provider<QrCodeScanPresenter> {
    public final Provider screen;
    public final Provider commissioningView;
    public final Provider credentialsFactory;
    public final Provider backCallback;
    public final Provider installationRepository;

    public GatewayScannerPresenterFactory(Provider screen, Provider commissioningView, Provider credentialsFactory, Provider backCallback, Provider installationRepository) {
        this.screen = screen;
        this.commissioningView = commissioningView;
        this.credentialsFactory = credentialsFactory;
        this.backCallback = backCallback;
        this.installationRepository = installationRepository;
    }

    @Override
    public QrCodeScanPresenter get() {
        // GatewayQRCodeScannerFragment takes this as its presenter (BaseCommissioningFragment<DashboardTileView, ..>,
        // itself a SettingsScreenView): QrCodeScanPresenter is the DashboardTileView presenter over a
        // SettingsScreenView, and its five constructor parameters take the five providers in order.
        return new QrCodeScanPresenter(
                (PresenterView) screen.get(),
                (CommissioningView2) commissioningView.get(),
                (AccessPointCredentialsFactory) credentialsFactory.get(),
                (BackCallback) backCallback.get(),
                (InstallationRepository) installationRepository.get());
    }
}
