package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/**
 * Holds one Firebase Messaging client event in a final field.
 */
public final class MessagingEventHolder {
    public final MessagingClientEvent event;

    public MessagingEventHolder(MessagingClientEvent event) {
        this.event = event;
    }
}
