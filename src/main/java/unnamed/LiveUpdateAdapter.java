/*
 * Supplies demo live updates. The constructor reads the stored update loops for every subscribed
 * installation, gateway and device, and wraps each loop in a subject that carries its ids.
 * loadEvents later queries one subject's event records for a given time and parses each record
 * with Jackson into a ScheduledItem. Read and parse failures are logged and skipped, so one bad
 * scope or record does not stop the others. The record query in loadEvents can still throw
 * IOException.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class LiveUpdateAdapter implements LiveUpdateSource<ScheduledItem> {
    public static final TaggedLogger LOG;
    public final ObjectMapper mapper;
    public final MeasurementDataSource repository;
    public final LiveUpdateCallback source;
    /**
     * Built once in the constructor, in the order installations, gateways, devices; getLoops
     * returns this same list.
     */
    public final ArrayList loops;

    static {
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        LOG = new TaggedLogger("DemoFeatureLiveUpdateAdapter");
    }

    public LiveUpdateAdapter(ObjectMapper objectMapper, MeasurementDataSource measurementDataSource, LiveUpdateCallback binaryCodec, DeviceDataRepository.Subscriptions subscriptions) {
        this.mapper = objectMapper;
        this.repository = measurementDataSource;
        this.source = binaryCodec;
        ArrayList arrayList = new ArrayList<>();
        TaggedLogger taggedLogger = LiveUpdateAdapter.LOG;
        for (DeviceDataRepository.InstallationSubscription installationSubscription : subscriptions.installationSubs) {
            String string = installationSubscription.installationId;
            try {
                // Installation-level loops are read with null gateway and device ids, so each of
                // these subjects records only the installation.
                for (DemoLiveUpdateLoop item : (ArrayList<DemoLiveUpdateLoop>) measurementDataSource.readRecords(string, null, null)) {
                    arrayList.add(new DemoLiveUpdateSubject(item, string, null, null));
                }
            } catch (IOException e) {
                taggedLogger.error("Failed to load live update loops for installation: " + string, e);
            }
        }
        for (DeviceDataRepository.GatewaySubscription gatewaySubscription : subscriptions.gatewaySubs) {
            String str2 = gatewaySubscription.installationId;
            String str = gatewaySubscription.gatewayId;
            try {
                // Gateway-level loops pass a null device id, so these subjects carry installation
                // and gateway ids only.
                for (DemoLiveUpdateLoop item2 : (ArrayList<DemoLiveUpdateLoop>) measurementDataSource.readRecords(str2, str, null)) {
                    arrayList.add(new DemoLiveUpdateSubject(item2, str2, str, null));
                }
            } catch (IOException e2) {
                taggedLogger.error("Failed to load live update loops for gateway: " + str + " of installation: " + str2, e2);
            }
        }
        for (DeviceDataRepository.DeviceSubscription deviceSubscription : subscriptions.deviceSubs) {
            String str4 = deviceSubscription.installationId;
            String str3 = deviceSubscription.gatewayId;
            String str5 = deviceSubscription.deviceId;
            try {
                for (DemoLiveUpdateLoop item3 : (ArrayList<DemoLiveUpdateLoop>) measurementDataSource.readRecords(str4, str3, str5)) {
                    arrayList.add(new DemoLiveUpdateSubject(item3, str4, str3, str5));
                }
            } catch (IOException e3) {
                taggedLogger.error("Failed to load  loops for device: " + str5 + " of gateway: " + str3 + " of installation: " + str4, e3);
            }
        }
        this.loops = arrayList;
    }

    @Override
    public final ArrayList getLoops() {
        return this.loops;
    }

    @Override
    public final LiveUpdateCallback getSource() {
        return this.source;
    }

    @Override
    public final List loadEvents(DemoLiveUpdateSubject demoLiveUpdateSubject, long time) throws IOException {
        ArrayList list = new ArrayList<>();
        String str = demoLiveUpdateSubject.getInstallationId();
        String str2 = demoLiveUpdateSubject.getGatewayId();
        String str3 = demoLiveUpdateSubject.getDeviceId();
        DemoLiveUpdateLoop demoLiveUpdateLoop = demoLiveUpdateSubject.getLoop();
        // Queries the records that match the subject's ids and loop at the given time.
        for (TextSource next : (ArrayList<TextSource>) this.repository.queryRecords(str, str2, str3, demoLiveUpdateLoop, time)) {
            try {
                list.add(this.mapper.readValue(next.read(), ScheduledItem.class));
            } catch (Throwable th) {
                LiveUpdateAdapter.LOG.error("Failed to parse feature event from resource: " + next, th);
            }
        }
        // Drops null results, such as a record whose content is the JSON literal null.
        return kotlin.collections.CollectionsKt.filterNotNull(list);
    }
}
