/*
 * Handles live updates of the system-notification type for one gateway. The constructor fixes a
 * single subscription subject built from the gateway serial, and getKeys reports the handled
 * types. fetch parses each JSON payload with Jackson and maps it to the app's
 * SystemNotificationEvent.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.viconnect.backend.platform.everest.liveupdate.systemnotifications.EverestSystemNotificationEvent;
import com.zenbetor.viconnect.logic.liveupdate.SystemNotificationEvent;

import java.io.IOException;
import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class SystemNotificationHandler implements RemoteDataSource {
    /**
     * Shared by every instance through supportedTypes.
     */
    public static final Set<String> SUPPORTED_TYPES = SetsKt.setOf("system-notification");
    public final LiveUpdateCallback eventFactory;
    public final ObjectMapper objectMapper;
    public final List<EverestLiveUpdateSubject> subscriptions;
    public final Set<String> supportedTypes;

    public SystemNotificationHandler(ObjectMapper objectMapper, LiveUpdateCallback eventFactory, String gatewaySerial) {
        this.objectMapper = objectMapper;
        this.eventFactory = eventFactory;
        this.subscriptions = ListBuilders.listOf(new EverestLiveUpdateSubject(gatewaySerial, "system-notification", null, "1"));
        this.supportedTypes = SUPPORTED_TYPES;
    }

    @Override
    public final List<EverestLiveUpdateSubject> getDevices() {
        return this.subscriptions;
    }

    @Override
    public final LiveUpdateCallback getConfig() {
        return this.eventFactory;
    }

    @Override
    public final Set<String> getKeys() {
        return this.supportedTypes;
    }

    @Override
    public final Object fetch(String sequenceId, String liveUpdate) throws IOException {
        // Malformed JSON, or a payload that does not fit EverestSystemNotificationEvent, makes
        // readValue throw; this surfaces as the declared IOException.
        Object obj = this.objectMapper.readValue(liveUpdate, EverestSystemNotificationEvent.class);
        EverestSystemNotificationEvent everestSystemNotificationEvent = (EverestSystemNotificationEvent) obj;
        EverestSystemNotificationEvent.Subtype subtype = everestSystemNotificationEvent.subtype;
        // Only MONETIZATION_CHANGE is mapped, and it carries the payload's data over. Any other
        // subtype is reported to ErrorReporter.noWhenBranchMatched and yields null. A null subtype
        // makes the enum switch throw NullPointerException.
        switch (subtype) {
            case MONETIZATION_CHANGE:
                return new SystemNotificationEvent(SystemNotificationEvent.Subtype.MONETIZATION_CHANGE, everestSystemNotificationEvent.data);
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }
}
