/*
 * Chooses the subscription billing implementation for a session.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.lifecycle.impl.LifecycleManagerImpl;
import com.zenbetor.vicare.service.monetization.GmsBillingEngine;

public final class MonetizationFactory implements SessionMapper {

    public final Context context;

    public MonetizationFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SubscriptionBillingApi createResult(Session session) {
        // Demo sessions get the fake store; every other session gets the Gms engine built from the
        // stored context, a context holder, the lifecycle manager singleton and the main thread
        // scheduler.
        return !session.isDemo() ? new GmsBillingEngine(this.context, new ContextHolder11(this.context), LifecycleManagerImpl.getInstance(), SchedulerProvider.mainThread()) : new FakeMonetizationStore();
    }
}
