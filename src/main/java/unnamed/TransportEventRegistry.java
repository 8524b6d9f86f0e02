/*
 * Builds, once when the class loads, the encoder registry for transport event types: seven classes
 * are mapped to object encoders, then both maps go into an EncoderRegistry with a fallback
 * encoder. Subclasses supply only getConfig.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;

public abstract class TransportEventRegistry {
    public static final EncoderRegistry REGISTRY;

    public abstract ItemGroup getConfig();

    static {
        HashMap objectEncoders = new HashMap<>();
        HashMap valueEncoders = new HashMap<>();
        // each type is registered as an object encoder and dropped from the value encoders
        objectEncoders.put(TransportEventRegistry.class, sm0.a);
        valueEncoders.remove(TransportEventRegistry.class);
        objectEncoders.put(ItemGroup.class, ItemGroupEncoder.INSTANCE);
        valueEncoders.remove(ItemGroup.class);
        objectEncoders.put(LongPair.class, LongPairEncoder.INSTANCE);
        valueEncoders.remove(LongPair.class);
        objectEncoders.put(DroppedEventsBatch.class, DroppedEventsBatchEncoder.INSTANCE);
        valueEncoders.remove(DroppedEventsBatch.class);
        objectEncoders.put(LogEventDropped.class, nm0.a_4);
        valueEncoders.remove(LogEventDropped.class);
        objectEncoders.put(Holder.class, HolderEncoder.INSTANCE);
        valueEncoders.remove(Holder.class);
        objectEncoders.put(UsageRecord.class, UsageRecordEncoder.INSTANCE);
        valueEncoders.remove(UsageRecord.class);
        // Both maps are copied into new HashMaps, so the registry does not share the local maps;
        // the value encoder map it gets is empty.
        REGISTRY = new EncoderRegistry(new HashMap<>(objectEncoders), new HashMap<>(valueEncoders), EncoderRegistry.Defaults.FALLBACK_ENCODER);
    }
}
