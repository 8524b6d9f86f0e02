/*
 * Loads general information for one heating component found on a gateway and hands it to the
 * snapshot callback several times. The first call carries the base information right away, and
 * later calls come from the material-names handler and the heating-change handler, each of which
 * is given snapshot. Both subscriptions are tied to the CompositeDisposable that the caller passes
 * in.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import io.reactivex.Single;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.GeneralInformation;

public final class GeneralInformationProvider implements InformationProvider {
    public static final TaggedLogger LOG;
    
    public final String heatingId;
    public List<DeviceMaterialName> materialNames;
    public final SingleRepository scheduler;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("HeatingGeneralInformationProvider");
    }
    
    public GeneralInformationProvider(String heatingId, SingleRepository scheduler) {
        this.heatingId = heatingId;
        this.scheduler = scheduler;
        // Starts as an empty list, so materialNames is not null before any load completes.
        materialNames = EmptyList.INSTANCE;
    }

    @Override
    public final void fetchInformation(GatewayModel gatewayModel, io.reactivex.disposables.CompositeDisposable disposables,
                                       Function0 deviceNotFound, LambdaDispatcher12 snapshot) {
        Objects.requireNonNull(gatewayModel);
        Objects.requireNonNull(disposables);
        HeatingComponent heating = gatewayModel.findHeating(this.heatingId);
        // If the heating is missing, only deviceNotFound runs: no snapshot is sent and no
        // subscriptions are made.
        if (heating == null) {
            deviceNotFound.invoke();
            return;
        }
        GeneralInformation information = new GeneralInformation(heating);
        // The first snapshot is sent before material names load, so the base information is
        // available without waiting for the load.
        snapshot.invoke(information);
        Single materialNamesSingle = scheduler.load();
        SafeSingleObserver observer = new SafeSingleObserver<>();
        // The load's subscription handle goes to a consumer built around disposables, tying the
        // load to the same container as the change subscription.
        observer.addDisposableConsumer(new FunctionAdapterConsumer(disposables, 1));
        observer.addSuccessConsumer(new MaterialNamesHandler(this, information, heating, snapshot));
        observer.addErrorConsumer(new MaterialNamesErrorHandler());
        materialNamesSingle.subscribe(observer);
        // The change subscription stays active until the caller disposes or clears disposables.
        disposables.add(heating.observeChanges(new HeatingChangeHandler(information, this, snapshot)));
    }
}
