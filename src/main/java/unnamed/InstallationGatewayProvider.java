package unnamed;

import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.heatingcurve.HeatingCurveDiyManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.newsfeed.NewsFeedManager;
import com.zenbetor.viconnect.logic.outside.OutsideTemperatureManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.weatherforecast.WeatherForecastManager;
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
	 * The installation's gateway firmware update manager (a separate type from the remote controller one, getAdditionalFirmwareUpdateManager).
	 */
	FirmwareUpdateManager getFirmwareUpdateManager();

	/**
	 * The gateway firmware update checks for this installation (running update, whether the gateway needs one).
	 */
	FirmwareUpdateChecker getFirmwareUpdateChecker();

	/**
	 * The installation's item store that notifies its listeners when items change.
	 */
	ListenerStore getListenerStore();

	/**
	 * The installation's newsfeed (events and their listeners).
	 */
	NewsFeedManager getNewsFeedManager();

	/**
	 * The DIY heating curve state of the installation's circuits, stored per gateway.
	 */
	HeatingCurveDiyManager getHeatingCurveManager();

	/**
	 * The enabled/visible state of the installation's dismissible gateway info.
	 */
	ToggleController getToggleController();

	/**
	 * The EcoGaz forecasts for the installation.
	 */
	FlowProvider4 getFlowProvider();

	/**
	 * The backend API the installation's session talks to (account, installations, gateways, tariffs, firmware, notes).
	 */
	ViconnectApi getViconnectApi();

	/**
	 * The installation's network status and its listeners.
	 */
	NetworkManager getNetworkManager();

	/**
	 * The weather forecast at the installation's location (cached per session).
	 */
	WeatherForecastManager getWeatherForecastManager();

	/**
	 * The installation-scoped state that is reset when the installation is left.
	 */
	ResettableState getResettableState();

	/**
	 * The installation's outside temperature (observed and refreshed).
	 */
	OutsideTemperatureManager getOutsideTemperatureManager();

	/**
	 * The collaborators the heating curve screens take together with getHeatingCurveManager.
	 */
	HeatingCurveDependencies getHeatingCurveDependencies();

	/**
	 * The assignment of the installation's remote controller device.
	 */
	RemoteControlAssignmentManager getRemoteControlAssignmentManager();

	/**
	 * The demo simulation of this installation (demo mode); NonNullServiceLocator hands it on without the null check.
	 */
	DemoSimulationController getDemoSimulationController();

	/**
	 * The software update backend that sends commands to this installation's gateway (the software
	 * updates screen hands it to its view model).
	 */
	RolloutLoader xotaGateway();

	/**
	 * The schedule editor and its update callback shared by the schedule screens (the copy-day screen's
	 * ScheduleComponent and NonNullGetter read it); one instance for the app.
	 */
	ObjectPairHolder getObjectPairHolder();

	/**
	 * The schedule waiting to be sent, kept in the app's preferences (the copy-day screen's ScheduleComponent reads it).
	 */
	PendingScheduleManager getPendingScheduleManager();

	/**
	 * The monetization order repository (two Single sources) that the package details screen's plan
	 * data sources are built with.
	 */
	SingleSources monetizationOrderRepository();

	/**
	 * The help center search of this installation (suggestions, search and its history;
	 * ProviderFactory2 case 1 builds one; HelpCenterFragment hands it to HelpCenterViewModel as its
	 * searchController).
	 */
	SuggestionSearcher searchController();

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
