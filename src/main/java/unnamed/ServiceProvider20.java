/*
 * Acts as a Dagger factory that turns the result of a delegate factory into one object, chosen by
 * providerId. Each get call calls delegate.get() again, then either looks up a system service,
 * wraps the result in a new object, narrows it by cast, or builds an adapter fed by a gateway
 * stream. As a result, ids 1, 3, 4 and the default return a new instance on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.PowerManager;

import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import dagger.internal.Factory;
import io.reactivex.Observable;

public final class ServiceProvider20 implements Factory {

    public final int providerId;
    public final Factory delegate;

    @Override
    public final Object get () {
        int id = this.providerId;
        Factory delegate = this.delegate;
        switch (id) {
            case 0:
                // Id 0 expects a Context and returns its PowerManager, fetched by the "power"
                // service name and checked with checkNotNull.
                PowerManager systemService = (PowerManager) ((Context) delegate.get()).getSystemService("power");
                Preconditions5.checkNotNull(systemService);
                return systemService;
            case 1:
                return new GasStatusResources((Resources) delegate.get());
            case 2:
                // Id 2 accepts only an IamAuthManager; any other AuthManager, or null, goes to
                // throwIllegalState with the message below.
                AuthManager registeredAuthManager = (AuthManager) delegate.get();
                IamAuthManager iamAuthManager;
                if (registeredAuthManager instanceof IamAuthManager) {
                    iamAuthManager = (IamAuthManager) registeredAuthManager;
                } else {
                    iamAuthManager = null;
                }
                if (iamAuthManager != null) {
                    return iamAuthManager;
                }
                CrashlyticsBuildIdParser.throwIllegalState("Concrete implementation of AuthManager is required");
                return null;
            case 3:
                return new InstallationStore((FeatureFlagRepository) delegate.get());
            case 4:
                return new JsonStreamParser((Context) delegate.get());
            case 5:
                // Ids 5 to 7 only cast the delegate's result, so a value of another type throws
                // ClassCastException.
                DeviceErrorHolder deviceErrorHolder = (DeviceErrorHolder) delegate.get();
                return deviceErrorHolder;
            case 6:
                InverterSafetyTip inverterSafetyTip = (InverterSafetyTip) delegate.get();
                return inverterSafetyTip;
            case 7:
                InvitationTipItem invitationTipItem = (InvitationTipItem) delegate.get();
                return invitationTipItem;
            default:
                // Any id outside 0 to 7 builds a new adapter. Its observer is subscribed to the
                // mapped gateway stream as soon as it is created.
                InstallationGatewayWatcher gatewayWatcher = (InstallationGatewayWatcher) delegate.get();
                AbstractRxSmartNoteAdapter adapter = new DefaultSmartNoteAdapter();
                Observable<GatewayModel> gateways = gatewayWatcher.observeGateways();
                MultiFunction mapper = new MultiFunction(2);
                gateways.map(new FunctionAdapter7(mapper, 27)).subscribe(adapter.observer);
                return adapter;
        }
    }

    /**
     * The first argument is not stored; the two-argument constructor passes null for it.
     */
    public ServiceProvider20 (Object ignored, Factory delegate2, int providerId2) {
        this.providerId = providerId2;
        this.delegate = delegate2;
    }

    public ServiceProvider20 (Factory delegate2, int providerId2) {
        this(null, delegate2, providerId2);
    }
}
