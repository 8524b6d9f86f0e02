package unnamed;

import io.reactivex.Completable;
import io.reactivex.subjects.CompletableSubject;

import java.util.Collection;

/**
 * clear and saveAll return a CompletableSubject, so callers can observe completion or error.
 */
public interface SubscriptionController {
    CompletableSubject clear();

    io.reactivex.Observable<Boolean> getState();

    void setEnabled(boolean enabled);

    CompletableSubject saveAll(Collection items);

    boolean isBusy();

    void reset();

    Completable getSource();

    /**
     * Whether the phone's location settings let geofencing work (GPS or network location usable).
     * Settings that are not satisfied give false; other failures end the Single with the error.
     */
    io.reactivex.Single<Boolean> checkLocationSettings();
}
