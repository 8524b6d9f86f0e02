package unnamed;

import io.reactivex.Completable;

/**
 * Brings the backend's subscriptions in line with the purchases the store reports.
 */
public interface SubscriptionSyncService {
    Completable sync();
}
