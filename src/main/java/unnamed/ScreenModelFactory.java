/*
 * Dagger factory that builds one of two presenters, chosen by the constructor used. The first
 * constructor sets variant 1, and get then builds a VehicleChargingStationDetailsPresenter; the
 * second sets variant 0, and get builds a TariffListingPresenter. Both constructors store their
 * arguments in the same shared fields, so what a field holds depends on the variant, and get casts
 * each field back to the type its variant stored. Each get call reads InstanceFactory instances
 * directly, asks the other providers for fresh values and constructs a new presenter.
 */
package unnamed;

import com.zenbetor.vicare.screen.details.vehiclechargingstation.VehicleChargingStationDetailsScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.cardlisting.TariffsCardListingScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import dagger.internal.Factory;

/**
 * Creates one of two presenters, depending on the constructor used.
 */
public final class ScreenModelFactory implements Factory
{
	/**
	 * Set only by the constructors, to 1 for the charging station screen and 0 for tariffs; get
	 * treats any value other than 0 as the charging station case.
	 */
	public final int variant;

	/**
	 * Field names do not match their contents. For example, providerE holds the page lookup in
	 * variant 1 but the view-state InstanceFactory in variant 0, and connectionProvider holds
	 * navigation in variant 1 but the connection manager provider in variant 0.
	 */
	public final Factory connectionProvider;
	public final Factory dataProvider;
	public final Factory modelProvider;
	public final Factory providerE;
	public final InstanceFactory holderC;
	public final InstanceFactory holderD;
	public final Factory providerF;
	public final Factory providerJ;
	public final Factory providerK;
	public final Factory providerL;
	public final InstanceFactory stateHolder;

	/**
	 * Charging station variant: each argument is routed to the field that the default branch of
	 * get reads for the matching presenter parameter.
	 */
	public ScreenModelFactory(final ComponentLookup page, final InstanceFactory state, final DependencyProvider4 connection, final InstanceFactory device, final DependencyProvider8 navigation, final ServiceFactoryProvider3 icons, final ComponentSupplier tile, final InstanceFactory viewStateFactory, final MoreCountFormatterProvider numberFormatter, final ProviderFactory19 limitationFilter, final ProviderFactory46 busAddressCommandsFactory)
	{
		variant = 1;
		providerE = page;
		stateHolder = state;
		providerF = connection;
		holderC = device;
		connectionProvider = navigation;
		dataProvider = icons;
		this.modelProvider = tile;
		holderD = viewStateFactory;
		providerJ = numberFormatter;
		providerK = limitationFilter;
		providerL = busAddressCommandsFactory;
	}

	/**
	 * Tariff variant: viewState and percentageFormat go into providerE and providerL, the same
	 * fields the other constructor uses for the page lookup and the bus address commands.
	 */
	public ScreenModelFactory(final InstanceFactory state, final ProviderGetter2 internetConnection, final ConnectionManagerProvider connection, final ServiceProvider8 repositoryFactory, final ContextProvider2 timeZone, final InstanceFactory status, final InstanceFactory type, final SwitchSupplier locator, final TariffSummaryOptionsProvider options, final InstanceFactory viewState, final PercentageFormatProvider percentageFormat)
	{
		variant = 0;
		stateHolder = state;
		providerF = internetConnection;
		connectionProvider = connection;
		dataProvider = repositoryFactory;
		this.modelProvider = timeZone;
		holderC = status;
		holderD = type;
		providerJ = locator;
		providerK = options;
		providerE = viewState;
		providerL = percentageFormat;
	}

	@Override
	public final Object get()
	{
		switch (variant)
		{
			case 0:
			{
				final TariffListingState state = (TariffListingState) stateHolder.instance;
				// The offer fetcher is taken from the provider's source rather than from a get
				// call.
				final OfferFetcher repository = ((ProviderGetter2) providerF).source.getOfferFetcher();
				final ConnectionManager connectionManager = (ConnectionManager) ((ConnectionManagerProvider) connectionProvider).get();
				final TariffRepository tariffRepository = (TariffRepository) ((ServiceProvider8) dataProvider).get();
				final TimeZoneProvider2 timeZone = (TimeZoneProvider2) ((ContextProvider2) modelProvider).get();
				final TariffStatus validityStatus = (TariffStatus) holderC.instance;
				final TariffType type = (TariffType) holderD.instance;
				final TariffsLocator tariffLocator = (TariffsLocator) ((SwitchSupplier) providerJ).get();
				final TariffSummaryOptions summaryOptions = (TariffSummaryOptions) ((TariffSummaryOptionsProvider) providerK).get();
				// providerE is declared as Factory, so it is cast to InstanceFactory to read the
				// view state directly.
				final TariffsCardListingScreen.ViewState tariffsCardListingScreen$ViewState = (TariffsCardListingScreen.ViewState) ((InstanceFactory) providerE).instance;
				final PercentageFormat percentageFormat = (PercentageFormat) ((PercentageFormatProvider) providerL).get();

				return new TariffListingPresenter(state, repository, connectionManager, tariffRepository, timeZone, validityStatus, type, tariffLocator, summaryOptions, tariffsCardListingScreen$ViewState, percentageFormat);
			}
			default:
			{
				// Each cast matches what the first constructor stored; a mismatched field would
				// throw ClassCastException, and the variant switch keeps each branch on its own
				// constructor's fields.
				final InstallationModelManager installationModelManager = (InstallationModelManager) ((ComponentLookup) providerE).get();
				final ChargingStationDevice device = (ChargingStationDevice) stateHolder.instance;
				final ConnectionManager connectionManager = (ConnectionManager) ((DependencyProvider4) providerF).get();
				// The installation id is stored as an InstanceFactory instance and cast to String.
				final String installationId = (String) holderC.instance;
				final NavigationManager navigationManager = (NavigationManager) ((DependencyProvider8) connectionProvider).get();
				final ChargingStationIcons chargingStationIcons = (ChargingStationIcons) ((ServiceFactoryProvider3) dataProvider).get();
				final ChargingStationTile chargingStationTile = (ChargingStationTile) ((ComponentSupplier) modelProvider).get();
				final VehicleChargingStationDetailsScreen.ViewState vehicleChargingStationDetailsScreen$ViewState = (VehicleChargingStationDetailsScreen.ViewState) holderD.instance;
				final MoreCountFormatter numberFormatter = (MoreCountFormatter) ((MoreCountFormatterProvider) providerJ).get();
				final LimitationFilter limitationFilter = (LimitationFilter) ((ProviderFactory19) providerK).get();
				final BusAddressCommands busAddressCommands = (BusAddressCommands) ((ProviderFactory46) providerL).get();

				return new VehicleChargingStationDetailsPresenter(installationModelManager, device, connectionManager, installationId, navigationManager, chargingStationIcons, chargingStationTile, vehicleChargingStationDetailsScreen$ViewState, numberFormatter, limitationFilter, busAddressCommands);
			}
		}
	}
}
