/*
 * Dagger factory that hands out one of several dependencies from a service locator, picked by the
 * index fixed at construction. Each get() call asks the owner again, passes the result through
 * Preconditions5.checkNotNull and returns it, so the factory keeps no instance of its own.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class DependencyProvider18 implements Factory {
	public final int index;
	public final InstallationGatewayProvider owner;

	public DependencyProvider18(InstallationGatewayProvider owner, int index) {
		this.index = index;
		this.owner = owner;
	}

	@Override
	public final Object get() {
		int index = this.index;
		// The owner is used through its ServiceLocator4 type, which it must implement for this
		// assignment to compile.
		ServiceLocator4 locator = this.owner;
		// Indexes 4, 6 and 8 all yield the installation model manager; any index not matched here,
		// including negatives and values above 8, falls to the default branch.
		switch (index) {
		case 0: {
			ReportAnalysisController analysisController = locator.getReportAnalysisController();
			Preconditions5.checkNotNull(analysisController);
			return analysisController;
		}
		case 1: {
			AirQualityDataRepository airQualityRepository = locator.getAirQualityDataRepository();
			Preconditions5.checkNotNull(airQualityRepository);
			return airQualityRepository;
		}
		case 2: {
			ContractorRepository contractorRepository = locator.getContractorRepository();
			Preconditions5.checkNotNull(contractorRepository);
			return contractorRepository;
		}
		case 3: {
			ReportChartController chartController = locator.getReportChartController();
			Preconditions5.checkNotNull(chartController);
			return chartController;
		}
		case 4:
		case 6:
		case 8: {
			InstallationModelManager im = locator.getInstallationModelManager();
			Preconditions5.checkNotNull(im);
			return im;
		}
		case 5: {
			CalculatorState calculatorState = locator.getCalculatorState();
			Preconditions5.checkNotNull(calculatorState);
			return calculatorState;
		}
		case 7: {
			GeofencingRepository geofencingRepository = locator.getGeofencingRepository();
			Preconditions5.checkNotNull(geofencingRepository);
			return geofencingRepository;
		}
		default:
			RecommendationsProvider recommendationsProvider = locator.getRecommendationsProvider();
			Preconditions5.checkNotNull(recommendationsProvider);
			return recommendationsProvider;
		}
	}
}
