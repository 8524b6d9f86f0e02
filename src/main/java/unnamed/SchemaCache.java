/*
 * Lazily builds and caches one MessageSchema per message class in the shared INSTANCE. It uses a
 * MultiAdapter's info source to describe the class, then picks one of two schema constructions
 * depending on whether that description uses a wrapped schema.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaCache {
    public static final SchemaCache INSTANCE = new SchemaCache();

    // maps message class to its schema.
    public final ConcurrentHashMap<Class<?>, MessageSchema> cache = new ConcurrentHashMap<>();
    public final MultiAdapter schemaFactory = new MultiAdapter(0);

    /**
     * Returns the schema for the given message class, creating and caching it on first use.
     */
    public final MessageSchema schemaFor(Class cls){
        MessageSchema result = cache.get(cls);
        if (result == null) {
            com.google.android.gms.internal.measurement.n initialRegistry = com.google.android.gms.internal.measurement.m.a;
            if (!com.google.android.gms.internal.measurement.f.class.isAssignableFrom(cls)) {
                int runtimeInit = SchemaRuntime.INIT;
            }
            MessageDescriptorInfo info = ((MessageInfoSource) schemaFactory.infoSource).infoFor(cls);
            // Unwrapped messages go through k.y with extensions chosen by kind: getKind() - 1 != 1
            // is false only for kind 2, so kind 2 gets null while e.g. kind 1 or 3 gets
            // ExtensionHandlers.DEFAULT.
            if (!info.usesWrappedSchema()) {
                int runtimeInit = SchemaRuntime.INIT;
                int instantiationInit = SchemaInstantiation.INIT;
                int listFieldsInit = SchemaListFields.INIT;
                com.google.android.gms.internal.measurement.n registry = com.google.android.gms.internal.measurement.m.a;
                ExtensionHandler extensions = info.getKind() - 1 != 1 ? ExtensionHandlers.DEFAULT : null;
                int mapFieldsInit = SchemaMapFields.INIT;
                result = com.google.android.gms.internal.measurement.k.y(info, registry, extensions);
            } else {
                int runtimeInit = SchemaRuntime.INIT;
                com.google.android.gms.internal.measurement.n registry = com.google.android.gms.internal.measurement.m.a;
                ExtensionHandler extensions = ExtensionHandlers.DEFAULT;
                MessagePrototype prototype = info.getPrototype();
                result = new com.google.android.gms.internal.measurement.l(registry, prototype);
            }
            // Two threads may both build a schema for a new class; putIfAbsent keeps the first one
            // stored and the other thread returns that one, so every caller sees the same
            // instance.
            MessageSchema previous = cache.putIfAbsent(cls, result);
            if (previous != null) {
                result = previous;
            }
        }
        return result;
    }
}
