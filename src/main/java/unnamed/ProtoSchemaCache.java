/*
 * Builds protobuf schemas per message class and caches them, with one shared instance in DEFAULT.
 * schemaFor checks the concurrent map first. On a miss it rejects unsupported classes, reads the
 * message info, and picks a schema by two questions: is the class a message set, and is it lite or
 * full. Proto3 messages get no extension schema; other syntaxes do. The result is published with
 * putIfAbsent, so concurrent callers for one class all get the same instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaCache {
    public static final ProtoSchemaCache DEFAULT = new ProtoSchemaCache();
    /**
     * Keyed by message class. It is a raw map, so each lookup casts its result.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final MessageInfoRegistry factory;

    public ProtoSchemaCache() {
        try {
            this.factory = new MessageInfoRegistry();
        } catch (Throwable th) {
            throw th;
        }
    }

    public final <T> com.google.protobuf.a0<T> schemaFor(Class<T> cls) {
        com.google.protobuf.o.a(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.cache;
        com.google.protobuf.a0 cached = (com.google.protobuf.a0) concurrentHashMap.get(cls);
        if (cached != null) {
            return cached;
        }
        MessageInfoRegistry messageInfoRegistry = this.factory;
        Class<?> generatedMessageClass = com.google.protobuf.b0.a;
        // Rejects classes that are neither GeneratedMessageLite subclasses nor assignable to the
        // second generated base; when that base is null, non-lite classes pass this check.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls) && generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(cls)) {
            ErrorReporter.fail("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
            return null;
        }
        ProtoMessageInfo info = messageInfoRegistry.factory.messageInfoFor(cls);
        com.google.protobuf.a0 schema;
        // Message sets get one schema type built from the unknown-field handler, extension handler
        // and default instance, with no split by syntax.
        if (info.isMessageSet()) {
            if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                schema = new com.google.protobuf.y<>(com.google.protobuf.b0.c, ExtensionSchemaHolder.lite, info.getDefaultInstance());
            } else {
                com.google.protobuf.e0 unknownFieldSchema = com.google.protobuf.b0.b;
                com.google.protobuf.j extensionSchema = ExtensionSchemaHolder.full;
                // A full message set needs the full extension holder; if it is null, the method
                // reports a failure and returns null without caching.
                if (extensionSchema == null) {
                    ErrorReporter.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new com.google.protobuf.y<>(unknownFieldSchema, extensionSchema, info.getDefaultInstance());
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            // Lite messages: proto3 passes null for extensions, and any other syntax uses the lite
            // extension holder.
            switch (info.getSyntax()) {
                case PROTO3:
                    schema = com.google.protobuf.x.y(info, NewInstanceSchemaHolder.lite, com.google.protobuf.r.b, com.google.protobuf.b0.c, null, MapFieldSchemaHolder.lite);
                    break;
                default:
                    schema = com.google.protobuf.x.y(info, NewInstanceSchemaHolder.lite, com.google.protobuf.r.b, com.google.protobuf.b0.c, ExtensionSchemaHolder.lite, MapFieldSchemaHolder.lite);
                    break;
            }
        } else {
            switch (info.getSyntax()) {
                case PROTO3:
                    // Full messages split the same way, but the non-proto3 branch also needs the
                    // full extension holder to be loaded.
                    schema = com.google.protobuf.x.y(info, NewInstanceSchemaHolder.full, com.google.protobuf.r.a, com.google.protobuf.b0.b, null, MapFieldSchemaHolder.full);
                    break;
                default:
                    com.google.protobuf.j extensionSchema = ExtensionSchemaHolder.full;
                    if (extensionSchema != null) {
                        schema = com.google.protobuf.x.y(info, NewInstanceSchemaHolder.full, com.google.protobuf.r.a, com.google.protobuf.b0.b, extensionSchema, MapFieldSchemaHolder.full);
                        break;
                    }
                    ErrorReporter.fail("Protobuf runtime is not correctly loaded.");
                    return null;
            }
        }
        // Another thread may have stored a schema for this class in the meantime
        com.google.protobuf.a0 existing = (com.google.protobuf.a0) concurrentHashMap.putIfAbsent(cls, schema);
        // The first schema stored wins; a locally built one that lost the race is discarded.
        return existing != null ? existing : schema;
    }
}
