/*
 * Immutable value combining a session event type, session details and application info, with
 * equality, hashing and a text form over all three fields.
 */
package unnamed;

import com.google.firebase.sessions.SessionDetails;
import com.google.firebase.sessions.EventType;

import java.util.Objects;

public final class SessionEvent {
    public final EventType eventType;
    public final SessionDetails sessionData;
    public final ApplicationInfo applicationInfo;

    public SessionEvent(EventType eventType, SessionDetails sessionDetails, ApplicationInfo applicationInfo) {
        // Only eventType is null-checked here, but equals and hashCode call methods on the other
        // two fields, so they must not be null either.
        Objects.requireNonNull(eventType);
        this.eventType = eventType;
        this.sessionData = sessionDetails;
        this.applicationInfo = applicationInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionEvent)) {
            return false;
        }
        SessionEvent sessionEvent = (SessionEvent)obj;
        // Event types compare by reference, and the other two fields compare by their own equals.
        return this.eventType == sessionEvent.eventType && this.sessionData.equals(sessionEvent.sessionData) && this.applicationInfo.equals(sessionEvent.applicationInfo);
    }

    public final int hashCode() {
        // The hash is ((eventType * 31) + sessionData) * 31 + applicationInfo, each term being
        // that field's hashCode.
        return this.applicationInfo.hashCode() + (this.sessionData.hashCode() + this.eventType.hashCode() * 31) * 31;
    }

    public final String toString() {
        return "SessionEvent(eventType=" + this.eventType + ", sessionData=" + this.sessionData + ", applicationInfo=" + this.applicationInfo + ")";
    }
}
