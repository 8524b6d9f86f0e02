/*
 * Callable that runs one of five unrelated tasks, picked by kind, and casts source and input to
 * whatever that task needs. Kind 0 writes remote config content to a private file, and 1 loads
 * feed-in tariffs through the demo backend. Kind 2 builds a Completable that awaits a Zigbee
 * device status, 3 stores remote config fetch limits in preferences, and any other value returns
 * the onboarding config for a type. Tasks 0 and 3 return null, and an IOException from the file
 * write propagates out of call.
 */
package unnamed;

import com.zenbetor.vicare.service.onboarding.OnboardingConfig;
import com.zenbetor.vicare.service.onboarding.OnboardingManager;
import com.zenbetor.vicare.service.onboarding.OnboardingPagesSource;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

import io.reactivex.internal.functions.Functions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumSet;
import java.util.concurrent.Callable;
import io.reactivex.internal.operators.completable.CompletableOnErrorComplete;

public final class DispatchCallable implements Callable {
    // Selects which of the bundled tasks runs.
    public final int kind;
    /**
     * Holds a ConfigExecutor for kind 0, a DemoBackendClient for 1, a ZigbeeCoordinator for 2, a
     * RemoteConfigManager for 3, and otherwise an OnboardingManager.Type.
     */
    public final Object source;
    /**
     * Paired with source, this is the config container, the string passed to openFeedStream, the
     * device id, CacheTimeouts, or the OnboardingPagesSource.
     */
    public final Object input;

    public DispatchCallable(int kind, Object source, Object input) {
        this.kind = kind;
        this.source = source;
        this.input = input;
    }

    /**
     * Sets kind to 1 and takes the third argument as input.
     */
    public DispatchCallable(DemoBackendClient demoBackendClient, String str, String str2) {
        this.kind = 1;
        this.source = demoBackendClient;
        this.input = str2;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0: {
                ConfigExecutor configExecutor = (ConfigExecutor) this.source;
                com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) this.input;
                ContextNameHolder contextNameHolder = configExecutor.storage;
                // The write runs while holding the storage holder's monitor, so two writes to the
                // same file can't interleave. Mode 0 opens the file private and replaces any
                // earlier content.
                synchronized (contextNameHolder) {
                    FileOutputStream openFileOutput = contextNameHolder.context.openFileOutput(contextNameHolder.name, 0);
                    try {
                        openFileOutput.write(container.a.toString().getBytes("UTF-8"));
                    } finally {
                        // Closing in finally releases the stream even when the write throws.
                        openFileOutput.close();
                    }
                }
                return null;
            }
            case 1: {
                DemoBackendClient demoBackendClient = (DemoBackendClient) this.source;
                String str = (String) this.input;
                // Deserialises the stream with the response type reference and takes its data
                // payload.
                Object tariff = demoBackendClient.mapper.readValue(demoBackendClient.analysisApi.openFeedStream(str), new FeedInTariffResponseAltTypeRef()).getData();
                // getClass() throws NullPointerException when the response has no data, before any
                // mapping runs.
                tariff.getClass();
                // Always returns a one-element list holding the mapped tariff.
                return ListBuilders.singletonList(FeedInTariffMapper.toFeedInTariff((EverestFeedInTariff) tariff));
            }
            case 2: {
                ZigbeeCoordinator zigbeeCoordinator = (ZigbeeCoordinator) this.source;
                // Packs the device id and the one awaited status, so the same values serve as log
                // format arguments and as the awaiter's inputs.
                Object[] objArr = new Object[]{(String) this.input, EnumSet.of(ZigbeeStatus.Initiating)};
                // Waits up to LEARNING_TIMEOUT_MS for the device to report Initiating. The wait is
                // wrapped in CompletableOnErrorComplete with Functions.alwaysTrue().
                long j = ZigbeeCoordinator.LEARNING_TIMEOUT_MS;
                ZigbeeCoordinator.TAG.debug("awaitZigbeeStatusOfDeviceWithId: deviceId: %s, awaitAnyOf zigbeeStatuses: %s", objArr);
                // Returns the Completable without subscribing, so the timed wait starts only when
                // a caller subscribes. Any error, a timeout included, then ends it as a normal
                // completion.
                return new CompletableOnErrorComplete(zigbeeCoordinator.wrapWithTimeout(j, new ZigbeeStatusAwaiter(zigbeeCoordinator, (String) objArr[0], (EnumSet) objArr[1])), Functions.alwaysTrue());
            }
            case 3: {
                RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.source;
                CacheTimeouts cacheTimeouts = (CacheTimeouts) this.input;
                com.google.firebase.remoteconfig.internal.d metadata = remoteConfigManager.metadata;
                // The commit runs while holding the metadata's lock object, and commit() writes
                // synchronously. shortLimit goes to the fetch timeout key and longLimit to the
                // minimum fetch interval key.
                synchronized (metadata.b) {
                    metadata.a.edit().putLong("fetch_timeout_in_seconds", cacheTimeouts.shortLimit).putLong("minimum_fetch_interval_in_seconds", cacheTimeouts.longLimit).commit();
                }
                return null;
            }
            default: {
                OnboardingManager.Type type = (OnboardingManager.Type) this.source;
                OnboardingPagesSource onboardingPagesSource = (OnboardingPagesSource) this.input;
                JsonStreamParser jsonStreamParser = onboardingPagesSource.store;
                // General reads the config lazy value and SavingsOverview the defaults lazy value,
                // each cast to the matching OnboardingConfig subtype.
                switch (type) {
                    case General:
                        return (OnboardingConfig.General) jsonStreamParser.configLazy.getValue();
                    case SavingsOverview:
                        return (OnboardingConfig.SavingsOverview) jsonStreamParser.defaultsLazy.getValue();
                    default:
                        // Any other type reports unreachable and then returns null.
                        ErrorReporter.unreachable();
                        return null;
                }
            }
        }
    }
}
