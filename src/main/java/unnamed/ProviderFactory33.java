/*
 * One Dagger factory class serves five bindings, chosen by the kind given at construction. get
 * asks the first provider and then the second for their instances and combines them into the
 * result for that kind. Kinds 0 and 3 construct objects from the two inputs, and kind 1 asks the
 * mapper to build a result from the session. Kind 2 builds a smart note holder fed by a live
 * subscription, and kind 4 or any unknown value builds a DemoResourcesLocator.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.service.lifecycle.LifecycleManager;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import io.reactivex.Observable;
import dagger.internal.Factory;

public final class ProviderFactory33 implements Factory {
    /**
     * The two providers must supply the types that this kind casts them to, or get fails with a
     * ClassCastException.
     */
    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;

    public ProviderFactory33(Factory firstProvider, Factory secondProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                LifecycleCallbacks callbacks = (LifecycleCallbacks) this.firstProvider.get();
                LifecycleManager lifecycle = (LifecycleManager) this.secondProvider.get();
                return new LifecycleSession(callbacks, lifecycle);
            case 1:
                Session session = (Session) this.firstProvider.get();
                SessionMapper mapper = (SessionMapper) this.secondProvider.get();
                return mapper.createResult(session);
            case 2:
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) this.firstProvider.get();
                SmartNoteFlows handler = (SmartNoteFlows) this.secondProvider.get();
                // Both inputs are null-checked before the subscription is wired.
                provider.getClass();
                handler.getClass();
                AbstractRxSmartNoteAdapter holder = new DefaultViewHolder();
                Observable triggers = provider.observeTriggers();
                DispatchFunction12 mapFunction = new DispatchFunction12(handler, 18);
                // Each trigger switches to a new single built from the handler, and
                // switchMapSingle disposes the previous one if it has not finished. Results reach
                // holder.observer, and the subscription starts here, during get.
                triggers.switchMapSingle(new FunctionAdapter10(mapFunction, 27)).subscribe(holder.observer);
                return holder;
            case 3:
                Context context = (Context) this.firstProvider.get();
                TariffStore tariffStore = (TariffStore) this.secondProvider.get();
                return new TariffStoreImpl(context, tariffStore);
            case 4:
            // Case 4 shares a branch with default, so any kind outside 0 to 3 also yields a
            // DemoResourcesLocator.
            default:
                Context appContext = (Context) this.firstProvider.get();
                AppBuildConfiguration configuration = (AppBuildConfiguration) this.secondProvider.get();
                appContext.getClass();
                configuration.getClass();
                return new DemoResourcesLocator(appContext, configuration);
        }
    }
}
