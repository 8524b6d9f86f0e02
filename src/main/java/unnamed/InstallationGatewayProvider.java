package unnamed;

import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;

public interface InstallationGatewayProvider extends ServiceLocator4 {
	GatewayInfo getGatewayPair();
	
	/**
	 * Creates a SessionComponentBuilder for one installation and gateway pair.
	 */
	public static interface Factory {
		public abstract SessionComponentBuilder create(InstallationGatewayPair pair);
	}
}
