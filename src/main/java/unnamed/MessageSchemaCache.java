/*
 * Process-wide cache that maps each protobuf message class to its schema. On a miss,
 * getMessageSchema picks the schema parts based on three things: whether the class is a lite or a
 * full generated message, whether it uses the message-set wire format, and its syntax. putIfAbsent
 * makes callers that race on the same class all end up with a single shared schema instance.
 */
package unnamed;

import com.google.android.gms.internal.vision.ExtensionSchemaLite;
import com.google.android.gms.internal.vision.GeneratedMessageLite;
import com.google.android.gms.internal.vision.MessageSchema;
import com.google.android.gms.internal.vision.MessageSetSchema;
import com.google.android.gms.internal.vision.UnknownFieldSetLiteSchema;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaCache {
    public static final MessageSchemaCache INSTANCE = new MessageSchemaCache();

    public final ProtobufFactoryHolder factory;
    public final ConcurrentHashMap<Class<?>, SchemaHolder<?>> messageTypeCache = new ConcurrentHashMap<>();

    public MessageSchemaCache() {
        factory = new ProtobufFactoryHolder();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <T> SchemaHolder<T> getMessageSchema(Class<T> messageType) {
        Charset charset = ProtobufInternals.UTF_8;
        // The explicit check names the argument in the exception; ConcurrentHashMap.get would
        // throw on a null key anyway.
        if (messageType == null) {
            throw new NullPointerException("messageType");
        }
        SchemaHolder cached = messageTypeCache.get(messageType);
        if (cached != null) {
            return cached;
        }
        // A non-lite class must extend the full generated message class, and this check is made
        // only when that class is available; when GENERATED_MESSAGE_CLASS is null, the class is
        // accepted.
        if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            Class generatedMessageClass = SchemaUtil.GENERATED_MESSAGE_CLASS;
            if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
        MessageInfo messageInfo = ((MessageInfoLookup) factory.messageInfoFactory).messageInfoFor(messageType);
        SchemaHolder schema;
        // Message-set classes get a MessageSetSchema built from an unknown-field schema, an
        // extension schema and the default instance, with lite or full parts chosen to match the
        // class.
        if (messageInfo.isMessageSetWireFormat()) {
            if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
                UnknownFieldSetLiteSchema unknownFieldSchema = SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA;
                ExtensionSchemaLite extensionSchema = ExtensionSchemas.LITE_SCHEMA;
                schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, messageInfo.getDefaultInstance());
            } else {
                UnknownFieldSchema unknownFieldSchema = SchemaUtil.PROTO2_UNKNOWN_FIELD_SET_SCHEMA;
                ExtensionSchema extensionSchema = ExtensionSchemas.FULL_SCHEMA;
                // The full extension schema can be null, and failing here avoids building a schema
                // that lacks one.
                if (extensionSchema == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = new MessageSetSchema<>(unknownFieldSchema, extensionSchema, messageInfo.getDefaultInstance());
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            // Syntax 1 messages also get an extension schema.
            if (messageInfo.getSyntax() == 1) {
                schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.LITE_SCHEMA, ListFieldSchema.LITE_INSTANCE,
                        SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA, ExtensionSchemas.LITE_SCHEMA, MapFieldSchemas.LITE_SCHEMA);
            } else {
                // Lite classes with any other syntax get no extension schema.
                schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.LITE_SCHEMA, ListFieldSchema.LITE_INSTANCE,
                        SchemaUtil.UNKNOWN_FIELD_SET_LITE_SCHEMA, null, MapFieldSchemas.LITE_SCHEMA);
            }
        } else if (messageInfo.getSyntax() == 1) {
            FullNewInstanceSchema newInstanceSchema = NewInstanceSchemas.FULL_SCHEMA;
            FullListFieldSchema listFieldSchema = ListFieldSchema.FULL_INSTANCE;
            UnknownFieldSchema unknownFieldSchema = SchemaUtil.PROTO2_UNKNOWN_FIELD_SET_SCHEMA;
            ExtensionSchema extensionSchema = ExtensionSchemas.FULL_SCHEMA;
            if (extensionSchema == null) {
                throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
            }
            schema = MessageSchema.newSchema(messageInfo, newInstanceSchema, listFieldSchema, unknownFieldSchema,
                    extensionSchema, MapFieldSchemas.FULL_SCHEMA);
        } else {
            // Any other full class uses the proto3 unknown-field schema and no extension schema.
            schema = MessageSchema.newSchema(messageInfo, NewInstanceSchemas.FULL_SCHEMA, ListFieldSchema.FULL_INSTANCE,
                    SchemaUtil.PROTO3_UNKNOWN_FIELD_SET_SCHEMA, null, MapFieldSchemas.FULL_SCHEMA);
        }
        // If another thread stored a schema for this class first, that schema is returned and the
        // one just built is dropped.
        SchemaHolder previous = messageTypeCache.putIfAbsent(messageType, schema);
        if (previous != null) {
            return previous;
        }
        return schema;
    }
}
