/*
 * Forwards a Boolean result to a connectivity state listener, then stores the captured date under
 * KEY_LAST_SYNC_DATE in the marketing subscription preferences.
 */
package unnamed;

import java.time.LocalDate;
import io.reactivex.functions.Consumer;

public final class SyncDateConsumer implements Consumer<Boolean> {

    public final ConnectivityController.StateChangeListener listener;
    public final com.zenbetor.viconnect.logic.marketing.impl.MarketingSubscriptionManagerImpl subscriptionManager;
    public final LocalDate syncDate;

    public SyncDateConsumer(ConnectivityController.StateChangeListener stateChangeListener, com.zenbetor.viconnect.logic.marketing.impl.MarketingSubscriptionManagerImpl marketingSubscriptionManagerImpl, LocalDate localDate) {
        this.listener = stateChangeListener;
        this.subscriptionManager = marketingSubscriptionManagerImpl;
        this.syncDate = localDate;
    }

    @Override
    public final void accept(Boolean obj) {
        ConnectivityController.StateChangeListener stateChangeListener = this.listener;
        // The date is stored only after the listener returns. A null Boolean fails on unboxing
        // here, so no date is saved. The saved date is the one captured at construction, not the
        // time the value arrives.
        stateChangeListener.onStateChanged(((Boolean) obj).booleanValue());
        this.subscriptionManager.preferences.subscription.putSerializable("KEY_LAST_SYNC_DATE", this.syncDate);
    }
}
