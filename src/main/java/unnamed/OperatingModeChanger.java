/*
 * Applies a map of operating modes, one per source, as a single sequential change and refuses to
 * start another while one is pending. setModes asks each source for its mode-setting Completable
 * and chains them in entry order. It records the chain as the pending change at once, before any
 * subscription, and clears it when the chain ends by completion, error or disposal. clearModes
 * returns that pending chain, or null when none is set.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;

import io.reactivex.internal.operators.completable.CompletableConcatIterable;
import io.reactivex.internal.operators.completable.CompletableDoFinally;

import java.util.ArrayList;
import java.util.Map;
import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class OperatingModeChanger implements ModeSetter {

    // The mode change currently running, if any
    public Completable pendingChange;

    @Override
    public final Completable setModes(Map<OperatingModeSource, ? extends OperatingMode> modes) {
        if (pendingChange != null) {
            // A call made while a change is pending gets a failed Completable instead of a new
            // chain.
            return CommonHelpers2.failedTask("Current pendingOperationModeChangeCompletable is in progress!");
        }
        Iterable modesEntries = (Iterable) modes.entrySet();
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(modesEntries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) modesEntries) {
            result.add(((OperatingModeSource) entry.getKey()).setOperatingMode((OperatingMode) entry.getValue()));
        }
        // Sources run one after another, and an error in one stops the rest.
        CompletableConcatIterable modeChangeCompletables = (CompletableConcatIterable) (pendingChange = new CompletableConcatIterable(result));
        // Clears the running change when it ends (the body of DispatchRunnable9's case 12).
        Action onFinally = () -> this.pendingChange = null;
        Completable completable = Completable.wrap(new CompletableDoFinally(modeChangeCompletables, onFinally));
        SubjectFactory.INSTANCE.getClass();
        return Completable.wrap(SubjectFactory.completableFrom(completable));
    }

    @Override
    public final Completable clearModes() {
        return pendingChange;
    }
}
