/*
 * Produces protobuf message schemas for classes. A composite factory supplies message info from
 * the generated-message factory and, when it can be loaded reflectively, the descriptor-based
 * factory. provideFor first validates the class. When the info reports isEnabled it wraps only the
 * info's delegate; otherwise it passes the info to e.m with accessors chosen by the class's
 * lineage and the info's count. Static registries must already be loaded, or provideFor reports an
 * illegal state.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtobufMessageInfoFactory implements ClassAdapterProvider {
    /**
     * Fallback used when the descriptor-based factory cannot be obtained.
     */
    public static final EmptyMessageInfoFactory EMPTY_FACTORY = new EmptyMessageInfoFactory();
    public final CompositeMessageFactory2 messageInfoFactory;

    public ProtobufMessageInfoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassFilter classFilter;
        // Reflection keeps this working when the descriptor factory class is absent. Any exception
        // from the lookup or the getInstance call selects the empty fallback.
        try {
            classFilter = (ClassFilter) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception e) {
            classFilter = EMPTY_FACTORY;
        }
        // The composite receives both as its factories array, with the generated-message factory
        // first.
        ClassFilter[] filters = {GeneratedMessageInfoFactory.INSTANCE, classFilter};
        CompositeMessageFactory2 compositeMessageFactory2 = new CompositeMessageFactory2();
        compositeMessageFactory2.factories = filters;
        Charset charset = ProtoCharsets.CHARSET;
        this.messageInfoFactory = compositeMessageFactory2;
    }

    @Override
    public final <T> MessageSchema<T> provideFor(Class<T> cls) {
        Class<?> generatedMessageClass = ProtobufSchemas.generatedMessageClass;
        // Classes assignable to clearcut class c skip this check. Other classes must be assignable
        // to generatedMessageClass.
        if (!com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(cls)) {
            Class messageClass = ProtobufSchemas.generatedMessageClass;
            // A null generatedMessageClass means no check can be made, so any class passes.
            if (messageClass != null && !messageClass.isAssignableFrom(cls)) {
                ErrorReporter.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        MessageCacheItem messageInfo = this.messageInfoFactory.messageInfoFor(cls);
        // Enabled info leads to an f instance built from the info's delegate. For classes
        // assignable to c, the extension pieces come from extensionSchema and clearcutInstance.
        if (messageInfo.isEnabled()) {
            if (com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(cls)) {
                com.google.android.gms.internal.clearcut.h extensionSchema = ProtobufSchemas.extensionSchema;
                com.google.android.gms.internal.clearcut.a clearcutInstance = ProtoExtensionRegistry.clearcutInstance;
                ProtoMessage delegate = messageInfo.getDelegate();
                return new com.google.android.gms.internal.clearcut.f<>(extensionSchema, clearcutInstance, delegate);
            }
            FieldAccessor fieldAccessor = ProtobufSchemas.unknownFieldSchemaLite;
            SchemaSource schemaSource = ProtoExtensionRegistry.fullExtensionSchema;
            // For classes not assignable to c, the full extension schema must be loaded. A null
            // entry means the runtime is not initialized and is reported through
            // throwIllegalState.
            if (schemaSource != null) {
                ProtoMessage delegate = messageInfo.getDelegate();
                return new com.google.android.gms.internal.clearcut.f<>(fieldAccessor, schemaSource, delegate);
            }
            CrashlyticsBuildIdParser.throwIllegalState("Protobuf runtime is not correctly loaded.");
            return null;
        }
        Transformer3 transformer;
        MemoryAccessor2 memoryAccessor;
        FieldAccessor fieldAccessor;
        SchemaSource schemaSource;
        ClearcutStore clearcutStore;
        // The four accessor slots depend on two tests: whether cls is assignable to c, and whether
        // getCount() equals 1. Example: a non-c class with count 1 gets schema, the full memory
        // accessor, unknownFieldSchemaLite and the full extension schema. The same class with
        // count 2 gets unknownFieldSchemaFull and no schema source.
        if (com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(cls)) {
            if (messageInfo.getCount() == 1) {
                transformer = SchemaHolder.factory;
                memoryAccessor = MemoryAccessor2.lite;
                fieldAccessor = ProtobufSchemas.extensionSchema;
                schemaSource = ProtoExtensionRegistry.clearcutInstance;
            } else {
                transformer = SchemaHolder.factory;
                memoryAccessor = MemoryAccessor2.lite;
                fieldAccessor = ProtobufSchemas.extensionSchema;
                schemaSource = null;
            }
            // The store choice follows lineage only: lite for c classes, full otherwise, whatever
            // the count.
            clearcutStore = ClearcutStores.lite;
        } else {
            if (messageInfo.getCount() == 1) {
                transformer = SchemaHolder.schema;
                memoryAccessor = MemoryAccessor2.full;
                fieldAccessor = ProtobufSchemas.unknownFieldSchemaLite;
                schemaSource = ProtoExtensionRegistry.fullExtensionSchema;
                if (schemaSource == null) {
                    CrashlyticsBuildIdParser.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                transformer = SchemaHolder.schema;
                memoryAccessor = MemoryAccessor2.full;
                fieldAccessor = ProtobufSchemas.unknownFieldSchemaFull;
                schemaSource = null;
            }
            clearcutStore = ClearcutStores.full;
        }
        // The result is whatever e.m returns for the info and the five chosen collaborators.
        return com.google.android.gms.internal.clearcut.e.m(messageInfo, transformer, memoryAccessor, fieldAccessor, schemaSource, clearcutStore);
    }
}
