/*
 * Singleton encoder that writes an EncoderRegistry value's eventType() under the one field named
 * messagingClientEventExtension; the value and writer are cast to their expected types.
 */
package unnamed;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements ObjectEncoder {
    public static final MessagingClientEventExtensionEncoder INSTANCE = new MessagingClientEventExtensionEncoder();
    public static final FieldDescriptor3 extensionKey = FieldDescriptor3.withName("messagingClientEventExtension");

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        EncoderRegistry extension = (EncoderRegistry) value;
        ((FieldWriter) writer).writeObject(extensionKey, extension.eventType());
    }
}
