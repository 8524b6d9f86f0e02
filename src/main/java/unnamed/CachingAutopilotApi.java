/*
 * Wraps another EverestAutopilotApi so that the autopilot feature list is read through a lazily
 * created SettingsStore2 instead of the delegate. Every other call goes straight to the delegate
 * once its arguments are checked for null. Enabling or disabling a feature sends the command
 * through the delegate and drops the store entry for the gateway id and feature id when the
 * returned Completable is subscribed. After the command completes, it reads the feature list again
 * through the same store. The store is the only state these methods share.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestAutopilotApi;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeature;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotFeedbackValue;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestAutopilotHistoryEntry;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfile;
import com.zenbetor.platform.api.everest.protocol.autopilot.EverestHomeProfileSetResponse;

import io.reactivex.internal.functions.Functions;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.operators.completable.CompletableFromSingle;

public final class CachingAutopilotApi implements EverestAutopilotApi {

    /**
     * Receives every call except the feature-list read, including the enable and disable commands.
     */
    public final EverestAutopilotApi delegate;
    /**
     * Not resolved until getValue() is first called, which happens only in fetchAutopilotFeature
     * and in the invalidation callbacks. Both store operations take the gateway id first and a
     * second id after it.
     */
    public final Lazy<SettingsStore2<Single<EverestData<List<EverestAutopilotFeature>>>, String, String>> fetcher;

    public CachingAutopilotApi(final EverestAutopilotApi delegate, final Lazy<SettingsStore2<Single<EverestData<List<EverestAutopilotFeature>>>, String, String>> fetcher) {
        // Both arguments must be non-null, and a null throws NullPointerException at construction
        // rather than on first use.
        this.delegate = java.util.Objects.requireNonNull(delegate);
        this.fetcher = java.util.Objects.requireNonNull(fetcher);
    }

    @Override
    public Completable disableAutopilotFeature(final String gatewayId, final String installationId, final String deviceId, final String featureId) {
        // Every id must be non-null; a null fails with NullPointerException before the delegate is
        // asked for the command.
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(featureId);
        Completable disabled = this.delegate.disableAutopilotFeature(gatewayId, installationId, deviceId, featureId);
        // The callback is wrapped as a consumer and hooked onto the delegate's Completable, so it
        // runs as part of that command's lifecycle, not after the fetch.
        // The cached feature list of the same ids is dropped, so the fetch below asks the server again.
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onDisabled = d -> this.fetcher.getValue().invalidate(gatewayId, featureId);
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        // Of the six callbacks, only the first does anything, and it runs on subscription; the
        // error, complete, terminate, after-terminate and dispose slots get no-op consumers and
        // actions. andThen subscribes to the reload only if the command completes, so a failed
        // command ends the result with that error and skips the reload. CompletableFromSingle
        // drops the reloaded list, so callers only learn that the reload succeeded or failed.
        Completable peeked = new CompletablePeek(disabled, onDisabled, Functions.emptyConsumer(), emptyAction, emptyAction, Functions.EMPTY_ACTION, emptyAction);
        // reload the feature list once the command has completed
        return peeked.andThen(new CompletableFromSingle<>(fetchAutopilotFeature(gatewayId, featureId)));
    }

    /**
     * Mirrors disableAutopilotFeature step for step, with the delegate's enable command as the
     * source.
     */
    @Override
    public Completable enableAutopilotFeature(final String gatewayId, final String installationId, final String deviceId, final String featureId) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(featureId);
        Completable enabled = delegate.enableAutopilotFeature(gatewayId, installationId, deviceId, featureId);
        io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable> onEnabled = d -> this.fetcher.getValue().invalidate(gatewayId, featureId);
        io.reactivex.functions.Action emptyAction = Functions.EMPTY_ACTION;
        Completable peeked = new CompletablePeek(enabled, onEnabled, Functions.emptyConsumer(), emptyAction, emptyAction, Functions.EMPTY_ACTION, emptyAction);
        // reload the feature list once the command has completed
        return peeked.andThen(new CompletableFromSingle<>(fetchAutopilotFeature(gatewayId, featureId)));
    }

    /**
     * Served entirely by the store under the pair gatewayId and installationId; the delegate is
     * not called here, so the store's behaviour on a missing entry decides when the server is
     * asked.
     */
    @Override
    public Single<EverestData<List<EverestAutopilotFeature>>> fetchAutopilotFeature(final String gatewayId, final String installationId) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        return this.fetcher.getValue().getOrCompute(gatewayId, installationId);
    }

    /**
     * Feedback values, history and the home profile are not cached; each of these methods forwards
     * to the delegate after its null checks.
     */
    @Override
    public Single<EverestData<List<EverestAutopilotFeedbackValue>>> fetchAutopilotFeedbackValues(final String gatewayId, final String installationId, final String deviceId, final String featureId) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(featureId);
        return this.delegate.fetchAutopilotFeedbackValues(gatewayId, installationId, deviceId, featureId);
    }

    @Override
    public Single<EverestData<List<EverestAutopilotHistoryEntry>>> fetchAutopilotHistory(final String gatewayId, final String installationId, final String deviceId) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        Objects.requireNonNull(deviceId);
        return this.delegate.fetchAutopilotHistory(gatewayId, installationId, deviceId);
    }

    @Override
    public Single<EverestData<EverestHomeProfile>> fetchHomeProfile(final String gatewayId) {
        Objects.requireNonNull(gatewayId);
        return this.delegate.fetchHomeProfile(gatewayId);
    }

    /**
     * Removing a history entry, sending feedback or setting the home profile leaves the cached
     * feature list as it is.
     */
    @Override
    public Completable removeAutopilotHistoryEntry(final String gatewayId, final String installationId, final String deviceId, final String featureId, final EverestData<EverestAutopilotHistoryDeleteRequest> feedbackId) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(featureId);
        Objects.requireNonNull(feedbackId);
        return this.delegate.removeAutopilotHistoryEntry(gatewayId, installationId, deviceId, featureId, feedbackId);
    }

    @Override
    public Completable sendAutopilotFeedback(final String gatewayId, final String installationId, final String deviceId, final String featureId, final EverestAutopilotFeedbackValue feedback) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(installationId);
        Objects.requireNonNull(deviceId);
        Objects.requireNonNull(featureId);
        Objects.requireNonNull(feedback);
        return this.delegate.sendAutopilotFeedback(gatewayId, installationId, deviceId, featureId, feedback);
    }

    @Override
    public Single<EverestData<EverestHomeProfileSetResponse>> setHomeProfile(final String gatewayId, final EverestHomeProfile profile) {
        Objects.requireNonNull(gatewayId);
        Objects.requireNonNull(profile);
        return this.delegate.setHomeProfile(gatewayId, profile);
    }
}
