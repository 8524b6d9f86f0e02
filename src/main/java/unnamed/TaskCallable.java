/*
 * Callable whose call builds one of several deferred results, picked by kind, from one stored
 * object. The results are an action wrapped as a Completable, the close of a DoIpCommunication
 * connection, a heating schedule feature lookup, a geofencing update, a connection filter, or a
 * disconnect that ignores errors. The stored object must be of the type its kind casts to.
 */
package unnamed;

import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.vicare.mobile.commissioning.network.impl.NetworkOnboardingCommissioningPresenter;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableDoFinally;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;

public final class TaskCallable implements Callable {
    public final int kind;
    public final Object third;

    public TaskCallable(Object obj, int i) {
        this.kind = i;
        this.third = obj;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object third = this.third;
        switch (kind) {
            case 0:
                {
                    Function0 function = (Function0) third;
                    DispatchRunnable6 runnable = new DispatchRunnable6(function, 0);
                    // Wrapping the runnable in CompletableFromAction means the function runs on
                    // each subscription, not during call.
                    return new io.reactivex.internal.operators.completable.CompletableFromAction(runnable);
                }
            case 1:
                {
                    DoIpCommunication doIpCommunication = (DoIpCommunication) third;
                    DoIpCommunication.logger.debug("closeConnection");
                    // The connected subject gets TRUE before the disconnect is requested. The
                    // CommunicationAction runs through doFinally once the disconnect completes,
                    // fails or is disposed.
                    doIpCommunication.connectedSubject.accept(Boolean.TRUE);
                    Completable disconnect = doIpCommunication.connection.requestDisconnect();
                    CommunicationAction action = new CommunicationAction(doIpCommunication, 5);
                    disconnect.getClass();
                    Completable scheduled = doIpCommunication.applySchedulersCompletable(new CompletableDoFinally(disconnect, action));
                    CompletableTransforms.INSTANCE.getClass();
                    return Completable.wrap(CompletableTransforms.apply(scheduled));
                }
            case 2:
                {
                    FeatureRoomModel featureRoomModel = (FeatureRoomModel) third;
                    // Selects the heating schedule feature definition for the model's schema, then
                    // fetches that feature for the room index.
                    return featureRoomModel.featureStore.getFeature(featureRoomModel.roomIndex, FeatureRegistry.schedules.heating.forSchema(featureRoomModel.schema));
                }
            case 3:
                return ((GeofencingManagerImpl) third).buildUpdate();
            case 4:
                {
                    NetworkOnboardingCommissioningPresenter networkOnboardingCommissioningPresenter = (NetworkOnboardingCommissioningPresenter) third;
                    return ConnectionAwarePresenter.buildConnectionFilter(networkOnboardingCommissioningPresenter.connectionService, networkOnboardingCommissioningPresenter.stateStore, networkOnboardingCommissioningPresenter.serviceProvider);
                }
            // Kinds 5 and above, and negative kinds, all land here.
            default:
                {
                    Completable disconnect = ((NetworkCommissioningViewPresenter) third).connectionService.disconnect();
                    // alwaysTrue makes every disconnect error end as a normal completion.
                    return new io.reactivex.internal.operators.completable.CompletableOnErrorComplete(disconnect, Functions.alwaysTrue());
                }
        }
    }
}
