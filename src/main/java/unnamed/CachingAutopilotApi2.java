/*
 * Wraps another EverestAutopilotV2Api so that enabling or disabling an autopilot feature also
 * refreshes the feature list cached by featureLoader, keyed by service id and vin. Each of the two
 * methods builds the delegate's request and clears that cache entry when the request is subscribed
 * to. It then chains the cached feature lookup, so the returned Completable completes only after
 * both the change and the lookup succeed, and an error in either ends it with that error.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestAutopilotV2Api;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature;

import io.reactivex.internal.functions.Functions;

import java.util.List;

import kotlin.Lazy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class CachingAutopilotApi2 implements EverestAutopilotV2Api {
    public final EverestAutopilotV2Api delegate;
    /**
     * Resolved on its first getValue call; both methods pass the arguments in the order service
     * id, then vin.
     */
    public final Lazy<SettingsStore2<Single<EverestData<List<EverestAutopilotFeature>>>, String, String>> featureLoader;

    public CachingAutopilotApi2(EverestAutopilotV2Api delegate, Lazy<SettingsStore2<Single<EverestData<List<EverestAutopilotFeature>>>, String, String>> featureLoader) {
        this.delegate = delegate;
        this.featureLoader = featureLoader;
    }

    @Override
    public Completable disableAutopilotFeature(String vin, String serviceId, String accessToken, String locales, String factories, EverestAutopilotDisableRequest disableRequest) {
        Completable request = delegate.disableAutopilotFeature(vin, serviceId, accessToken, locales, factories, disableRequest);
        // The cached feature list of the same ids is dropped, so the lookup below asks the server again.
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onEvent = d -> featureLoader.getValue().invalidate(serviceId, vin);
        io.reactivex.functions.Action emptyAction;
        // The consumer fills the onSubscribe slot of CompletablePeek and every other slot is a
        // no-op, so the entry is cleared each time the returned Completable is subscribed, as the
        // delegate's request starts rather than after it completes.
        Completable observed = new CompletablePeek(request, onEvent, Functions.emptyConsumer(), emptyAction = Functions.EMPTY_ACTION, emptyAction, Functions.EMPTY_ACTION, emptyAction);
        // continues with the cached feature lookup for the same ids
        Single<EverestData<List<EverestAutopilotFeature>>> features = featureLoader.getValue().getOrCompute(serviceId, vin);
        // The Single is fetched from the store when this method runs, not when it is subscribed;
        // its list is discarded and only its success or error reaches the caller.
        return observed.andThen(new CompletableFromSingle<>(features));
    }

    @Override
    public Completable enableAutopilotFeature(String vin, String serviceId, String accessToken, String locales, String secretKey, EverestAutopilotEnableRequest enableRequest) {
        Completable request = delegate.enableAutopilotFeature(vin, serviceId, accessToken, locales, secretKey, enableRequest);
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onEvent = d -> featureLoader.getValue().invalidate(serviceId, vin);
        io.reactivex.functions.Action emptyAction;
        Completable observed = new CompletablePeek(request, onEvent, Functions.emptyConsumer(), emptyAction = Functions.EMPTY_ACTION, emptyAction, Functions.EMPTY_ACTION, emptyAction);
        // continues with the cached feature lookup for the same ids
        Single<EverestData<List<EverestAutopilotFeature>>> features = featureLoader.getValue().getOrCompute(serviceId, vin);
        // Same chain as disableAutopilotFeature: the delegate's request, cache clearing on
        // subscribe, then the feature lookup for the same service id and vin.
        return observed.andThen(new CompletableFromSingle<>(features));
    }
}
