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
