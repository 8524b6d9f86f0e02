/*
 * A process-wide cache of b0 entries, one per protobuf message class. getMessageInfo looks the
 * class up in a concurrent map. On a miss, getMessageInfoFromFactory builds an entry from the
 * ProtoMessageInfo that the registry reports for the class, using the lite or the full providers
 * depending on whether the class extends GeneratedMessageLite, and then publishes it with
 * putIfAbsent. Two threads that miss on the same class may both build an entry, but both get back
 * whichever entry was stored first.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.b0;
import androidx.datastore.preferences.protobuf.c0;
import androidx.datastore.preferences.protobuf.f0;
import androidx.datastore.preferences.protobuf.h0;
import androidx.datastore.preferences.protobuf.k;
import androidx.datastore.preferences.protobuf.l;
import androidx.datastore.preferences.protobuf.p;
import androidx.datastore.preferences.protobuf.r;
import androidx.datastore.preferences.protobuf.u;
import androidx.datastore.preferences.protobuf.v;
import androidx.datastore.preferences.protobuf.x;
import androidx.datastore.preferences.protobuf.y;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtobufMessageInfoRegistry {
    public static final ProtobufMessageInfoRegistry INSTANCE = new ProtobufMessageInfoRegistry();

    /**
     * Keyed by message class, and the first entry stored for a class is the one every later lookup
     * returns.
     */
    public final ConcurrentHashMap<Class<?>, b0<?>> messageInfoCache = new ConcurrentHashMap<>();
    public final ProtoFactoryRegistry registry;

    public ProtobufMessageInfoRegistry() {
        registry = new ProtoFactoryRegistry();
    }

    /** Returns the cached schema of the message type, creating and caching it on first use. */
    public <T> b0<T> getMessageInfo(final Class<T> messageType) {
        p.a(messageType, "messageType");

        b0<T> messageInfo = (b0<T>) messageInfoCache.get(messageType);
        // A miss is detected by null because ConcurrentHashMap cannot hold null values.
        if (messageInfo == null) {
            messageInfo = getMessageInfoFromFactory(messageType);
        }
        return messageInfo;
    }

    private <T> b0<T> getMessageInfoFromFactory(final Class<T> messageType) {
        // A class that does not extend GeneratedMessageLite passes only if c0.a is null or is a
        // supertype of it. Otherwise fail is reported and null is returned, and nothing is cached.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            final Class<?> generatedMessageClass = c0.a;
            if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                ErrorReporter.fail("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        // Message Info has to match the result value types.
        final b0<T> messageInfo;
        final ProtoMessageInfo protoMessageInfo = registry.registry.messageInfoFor(messageType);
        // When isEnabled is true, the entry is a y built from getDescriptor. Otherwise x.B builds
        // it from the MessageSchemaInfo together with the instantiator, list, extension and map
        // providers.
        if (protoMessageInfo.isEnabled()) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                final h0 mMessageInfoFactory = c0.c;
                final l checkInitializedGenerated = ExtensionSchemaProvider.LITE;
                final androidx.datastore.preferences.protobuf.MessageLite info = protoMessageInfo.getDescriptor();
                messageInfo = new y<>(mMessageInfoFactory, checkInitializedGenerated, info);
            } else {
                final f0 mMessageInfoFactory = c0.b;
                final k checkInitializedGenerated = ExtensionSchemaProvider.FULL;
                // ExtensionSchemaProvider.FULL can be null. In that case fail is reported and null
                // is returned instead of an entry.
                if (checkInitializedGenerated == null) {
                    ErrorReporter.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                final androidx.datastore.preferences.protobuf.MessageLite info = protoMessageInfo.getDescriptor();
                messageInfo = new y<>(mMessageInfoFactory, checkInitializedGenerated, info);
            }
        } else {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                final MessageLiteConverter messageFactory = InstantiatorProvider.LITE;
                final r extensionRegistry = ListSchemaProvider.LITE;
                final h0 mMessageInfoFactory = c0.c;
                final l checkInitializedGenerated;
                // PROTO3 messages get null in the extension slot, and every other syntax gets
                // ExtensionSchemaProvider.LITE. The full branch below follows the same rule,
                // except that a null FULL makes it report fail and return null.
                switch (protoMessageInfo.getSyntax()) {
                    case PROTO3:
                        checkInitializedGenerated = null;
                        break;
                    default:
                        checkInitializedGenerated = ExtensionSchemaProvider.LITE;
                        break;
                }
                final v universalMutator = MapSchemaProvider.LITE;
                if (!(protoMessageInfo instanceof MessageSchemaInfo)) {
                    // only raw message infos can be turned into a schema here
                    final FieldListMessageInfo fieldListInfo = (FieldListMessageInfo) protoMessageInfo;
                    throw null;
                }
                messageInfo =
                        x.B(
                                (MessageSchemaInfo) protoMessageInfo,
                                messageFactory,
                                extensionRegistry,
                                mMessageInfoFactory,
                                checkInitializedGenerated,
                                universalMutator
                        );
            } else {
                final ProtoMessageFactory messageFactory = InstantiatorProvider.FULL;
                final FullListSchema extensionRegistry = ListSchemaProvider.FULL;
                final f0 mMessageInfoFactory = c0.b;
                final k checkInitializedGenerated;
                switch (protoMessageInfo.getSyntax()) {
                    case PROTO3:
                        checkInitializedGenerated = null;
                        break;
                    default:
                        checkInitializedGenerated = ExtensionSchemaProvider.FULL;
                        if (checkInitializedGenerated != null) {
                            break;
                        }
                        ErrorReporter.fail("Protobuf runtime is not correctly loaded.");
                        return null;
                }
                final u universalMutator = MapSchemaProvider.FULL;
                if (!(protoMessageInfo instanceof MessageSchemaInfo)) {
                    // only raw message infos can be turned into a schema here
                    final FieldListMessageInfo fieldListInfo = (FieldListMessageInfo) protoMessageInfo;
                    throw null;
                }
                messageInfo =
                        x.B(
                                (MessageSchemaInfo) protoMessageInfo,
                                messageFactory,
                                extensionRegistry,
                                mMessageInfoFactory,
                                checkInitializedGenerated,
                                universalMutator
                        );
            }
        }
        // putIfAbsent settles races. If another thread stored an entry first, that entry is
        // returned and this one is discarded, so all callers asking about one class share a single
        // instance.
        final b0<?> previous = messageInfoCache.putIfAbsent(messageType, messageInfo);
        return previous == null ? messageInfo : (b0<T>) previous;
    }
}
