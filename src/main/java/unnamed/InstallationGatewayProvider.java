package unnamed;

import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

public interface InstallationGatewayProvider extends ServiceLocator4 {
	InstallationGatewayPair getGatewayPair();

	/**
	 * The installation's data source (MainActivityComponent and NonNullServiceLocator hand it on).
	 */
	Listener3 getListener();

	/**
	 * The remote controller firmware update manager (NonNullServiceLocator and the remote controller summary screen read it).
	 */
	FirmwareUpdateManager2 getAdditionalFirmwareUpdateManager();

	/**
	 * The installation's tariffs and dynamic prices (the bundle details and the tariffs-not-ready
	 * congratulations screens hand it to their view models).
	 */
	OfferFetcher getOfferFetcher();

	/**
	 * Called once by SessionGatewayLifecycle right after the component is built.
	 */
	void initialize();
	
	/**
	 * Creates a SessionComponentBuilder for one installation and gateway pair.
	 */
	public static interface Factory {
		public abstract SessionComponentBuilder create(InstallationGatewayPair pair);
	}
}
