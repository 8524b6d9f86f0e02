/*
 * Abstract contract for extension fields on messages. Implementations fetch read-only or mutable
 * extension values from a message object, test or set presence, parse one extension by field
 * number using a registry and a writer, and emit map entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class MessageExtensionHandler<T extends OrderedItem<T>> {
    public abstract ExtensionValue<T> getExtension(Object obj);

    public abstract ExtensionValue<T> getMutableExtension(Object obj);

    public abstract boolean hasExtension(VisionMessageWriter visionMessageWriter);

    public abstract void setExtension(Object obj);

    public abstract com.google.android.gms.internal.vision.k0.d parseExtension(
            com.google.android.gms.internal.vision.h0 extensionRegistry,
            VisionMessageWriter visionMessageWriter, int number);

    /**
     * Only `serializeEntry` declares IOException, so I/O failures can surface from it but not from
     * `writeEntry`.
     */
    public abstract void serializeEntry(Map.Entry entry) throws IOException;

    public abstract void writeEntry(Map.Entry entry);
}
