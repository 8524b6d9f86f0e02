/*
 * Callable that runs one of four jobs, chosen by kind, against the source object. It can map
 * scheduled items to feature updates, ask a room control feature to refresh, fetch a room's
 * features by schema address, or build a reactive chain on an installation manager. The type of
 * the returned object depends on the branch.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

import io.reactivex.internal.operators.maybe.MaybeFlatten;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CallableTask2 implements Callable {
    public final int kind;
    public final Object source;

    public CallableTask2(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Always uses kind 0; the feature manager argument is not stored, only the list is.
     */
    public CallableTask2(FeatureManager featureManager, List list) {
        this.kind = 0;
        this.source = list;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                List list = (List) obj;
                ArrayList arrayList = new ArrayList<>(list.size());
                for (ScheduledItem scheduledItem : (List<ScheduledItem>) list) {
                    FeatureId featureId;
                    try {
                        // An item the registry cannot resolve is logged and kept with a null
                        // feature id, so the result holds one update per input item, in input
                        // order.
                        featureId = FeatureRegistry.toFeatureAddress(scheduledItem);
                    } catch (UnresolvedFeatureException e) {
                        FeatureManager.log.error("There was an attempt to access a feature not defined in the registry of supported features", e);
                        featureId = null;
                    }
                    arrayList.add(new FeatureManager.FeatureUpdate(scheduledItem, featureId));
                }
                return arrayList;
            case 1:
                return ((RoomControlFeature) obj).model.requestRefresh();
            case 2:
                FeatureRoomModel featureRoomModel = (FeatureRoomModel) obj;
                // The registry's address lookup for the room's schema is passed along with the
                // room index.
                return featureRoomModel.model.fetchFeatures(featureRoomModel.roomIndex,
                        FeatureRegistry.instance.addresses.lookup(featureRoomModel.schema));
            default:
                InstallationManagerImpl installationManagerImpl = (InstallationManagerImpl) obj;
                // The returned MaybeFlatten subscribes to its source and applies the mapper only
                // when it is itself subscribed.
                DispatchCallable2 callable = new DispatchCallable2(installationManagerImpl, 5);
                SingleFromCallable2 fromCallable = new SingleFromCallable2<>(callable);
                LambdaAdapter mapper = new LambdaAdapter(installationManagerImpl, 1);
                return new MaybeFlatten<>(fromCallable, mapper);
        }
    }
}
