/*
 * Builds, once at class load, the shared EncoderConfig that maps EncoderRegistry,
 * MessagingEventHolder and Firebase's MessagingClientEvent to their singleton encoders. Subclasses
 * supply the event through eventType().
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import java.util.HashMap;

public abstract class EncoderRegistry {
    public static final EncoderConfig encoders;

    public abstract MessagingEventHolder eventType();

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(EncoderRegistry.class, MessagingClientEventExtensionEncoder.INSTANCE);
        hashMap2.remove(EncoderRegistry.class);
        hashMap.put(MessagingEventHolder.class, MessagingEventEncoder.INSTANCE);
        hashMap2.remove(MessagingEventHolder.class);
        hashMap.put(MessagingClientEvent.class, MessagingClientEventEncoder.INSTANCE);
        hashMap2.remove(MessagingClientEvent.class);
        // Both maps are copied into the config. The second map ends up empty, because each step
        // only removes from it.
        encoders = new EncoderConfig(new HashMap(hashMap), new HashMap(hashMap2), ((EncoderConfig.Defaults) null).fallbackEncoder);
    }
}
