/*
 * Error handler for two reactive streams, chosen by kind: kind 0 handles a failed device time
 * update, and every other kind handles a failed geofencing event dispatch. The owner and payload
 * fields are cast to types fixed by the kind, so a wrong pairing fails with ClassCastException on
 * the first error. In the dispatch case the event is first reported as postponed, then serialized
 * into WorkManager input data for a one-time request that runs the geofencing worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import com.zenbetor.vicare.service.geofencing.worker.GeofencingEventWorker;
import com.zenbetor.viconnect.logic.geofencing.value.FenceListingEvent;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import io.reactivex.functions.Consumer;

public final class GeofenceCallbackConsumer implements Consumer {

    /**
     * Zero selects the device-time branch; any other value falls to the geofencing branch.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public GeofenceCallbackConsumer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DeviceTimeConfigManagerImpl configManager = (DeviceTimeConfigManagerImpl) this.owner;
                Gateway2 gateway = (Gateway2) this.payload;
                Throwable th = (Throwable) obj;
                DeviceTimeConfigManagerImpl.logger.error("device time update failed", th);
                // The gateway's id keys the entry that is cleared from the manager's shared update
                // state.
                configManager.updateState.clear(gateway.getId());
                return;
            }
            default: {
                GeofencingEventDispatcher geofencingEventDispatcher = (GeofencingEventDispatcher) this.owner;
                FenceListingEvent fenceListingEvent = (FenceListingEvent) this.payload;
                Throwable th = (Throwable) obj;
                DispatchPostponedListener postponedListener = geofencingEventDispatcher.postponedListener;
                Context context = geofencingEventDispatcher.context;
                // The listener is told first, so it runs even if the serializing or scheduling
                // below throws.
                postponedListener.onDispatchPostponed(context, fenceListingEvent, th);
                TaggedLogger taggedLogger = GeofencingEventWorker.logger;
                int i = 0;
                taggedLogger.debug("enqueueWork");
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] bytes;
                // Serialize the event; any I/O failure falls back to an empty payload
                try {
                    ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                    try {
                        objectOutputStream.writeObject(fenceListingEvent);
                        Unit unit = Unit.INSTANCE;
                    } catch (Throwable writeError) {
                        // On a write error the stream is closed with that error kept as primary,
                        // any close failure is attached as suppressed, and the error is rethrown;
                        // an IOException lands in the outer catch, and anything else leaves
                        // accept.
                        CloseableKt.closeFinally(objectOutputStream, writeError);
                        throw writeError;
                    }
                    objectOutputStream.close();
                    bytes = byteArrayOutputStream.toByteArray();
                } catch (IOException e) {
                    // An empty array is still scheduled, so the worker receives a zero-length
                    // event payload.
                    bytes = new byte[0];
                }
                String tag = DataLogTag.TAG;
                int length = bytes.length;
                Byte[] boxedBytes = new Byte[length];
                // The map is passed straight to the Data constructor, so the bytes are boxed one
                // by one; a 3-byte payload becomes a Byte[3] holding the same values.
                for (; i < length; i++) {
                    boxedBytes[i] = bytes[i];
                }
                linkedHashMap.put("GeofencingEvent", boxedBytes);
                androidx.work.Data inputData = new androidx.work.Data(linkedHashMap);
                androidx.work.Data.toByteArrayInternalV1(inputData);
                Object defaultRequest = NetworkRequestHolder.defaultInstance;
                NetworkType notRequired = NetworkType.NOT_REQUIRED;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                NetworkType networkType = NetworkType.CONNECTED;
                NetworkRequestHolder networkRequest = new NetworkRequestHolder(null);
                Set triggers = kotlin.collections.CollectionsKt.toSet(linkedHashSet);
                // Only the network type is set, to CONNECTED, and the trigger set is empty.
                NetworkConstraints constraints = new NetworkConstraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                WorkManager workManager = androidx.work.impl.WorkManagerImpl.getInstance(applicationContext);
                ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
                WorkRequestBase.Builder builder = new SingleWorkRequest.Builder(GeofencingEventWorker.class);
                WorkSpecification spec = builder.spec;
                spec.constraints = constraints;
                spec.input = inputData;
                // The request carries exponential backoff starting at 5 seconds and is passed
                // along with the unique name and the REPLACE policy.
                workManager.a("DispatchGeofencingEvent", policy,
                        (SingleWorkRequest) ((SingleWorkRequest.Builder) builder.setBackoff(BackoffPolicy.EXPONENTIAL, 5L, TimeUnit.SECONDS)).build());
                return;
            }
        }
    }
}
