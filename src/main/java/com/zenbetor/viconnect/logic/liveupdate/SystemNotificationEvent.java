package com.zenbetor.viconnect.logic.liveupdate;

/**
 * A system notification that arrived as a live update. Only a change of the monetization state
 * is known; data is the event's payload as the backend sent it.
 */
public final class SystemNotificationEvent {

    public enum Subtype {
        MONETIZATION_CHANGE
    }

    public final Subtype subtype;

    public final Object data;

    public SystemNotificationEvent(Subtype subtype, Object data) {
        this.subtype = subtype;
        this.data = data;
    }

    @Override
    public String toString() {
        return "SystemNotificationEvent(subtype=" + subtype + ", data=" + data + ")";
    }
}
