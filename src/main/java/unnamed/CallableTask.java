/*
 * Callable that runs one of three jobs chosen by kind, reading its inputs from first and second.
 * Kind 0 reads the stream at second through the client's analysis API and maps the deserialized
 * data to a tariff. Kind 1 starts polling on the coordinator's context and resolves second against
 * it. Any other kind assembles a completable from the geofencing manager's installation id and the
 * path in second.
 */
package unnamed;

import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;

import io.reactivex.internal.operators.maybe.MaybeFlatMapCompletable;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
	public final int kind;
	public final Object first;
	public final Object second;

	public CallableTask(int n, Object object, Object object2) {
		this.kind = n;
		this.first = object;
		this.second = object2;
	}

	public CallableTask(DemoBackendClient client, String user, String url) {
		this.kind = 0;
		this.first = client;
		this.second = url;
	}

	@Override
	public final Object call() throws IOException {
		int caseIdx = this.kind;
		Object second = this.second;
		Object first = this.first;
		switch (caseIdx) {
			case 0: {
				DemoBackendClient client = (DemoBackendClient) first;
				String tempFile = (String) second;
				Object tariff = client.mapper.readValue(client.analysisApi.openUserStream(tempFile), new TariffResponseTypeRef()).getData();
				// Throws NullPointerException when getData returns null, before any mapping runs.
				tariff.getClass();
				return TariffMapper.toTariff((TariffDto) tariff);
			}
			case 1: {
				ZigbeeCoordinator coordinator = (ZigbeeCoordinator) first;
				FeatureHolder<FeatureValue> featureHolder = FeatureRegistry.defaultFeature.holder;
				FeatureContext context = coordinator.context;
				// Fails fast with NullPointerException if the coordinator has no context.
				context.getClass();
				return coordinator.resolve(second, context.startPolling(new PollingTask(context, featureHolder)));
			}
			default: {
				GeofencingManagerImpl manager = (GeofencingManagerImpl) first;
				String tempPath = (String) second;
				SourceSingle singleAwaitInstallationId = manager.awaitInstallationId();
				WorkQueryFunction workQueryFunction = new WorkQueryFunction(tempPath, 0);
				ForecastMapper forecastMapper = new ForecastMapper(workQueryFunction, 29);
				SingleFilter singleFilter = new SingleFilter<>(singleAwaitInstallationId, forecastMapper);
				DispatchingFunction1 dispatchingFunction1 = new DispatchingFunction1(manager, 13);
				LogArchiver logArchiver = new LogArchiver(dispatchingFunction1, 25);
				// call only assembles the chain: the filter and flat-map stages run once the
				// returned completable is subscribed.
				return new MaybeFlatMapCompletable<>(singleFilter, logArchiver);
			}
		}
	}
}
