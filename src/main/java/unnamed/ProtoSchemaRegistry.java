/*
 * Caches one schema object per message class, shared through the static INSTANCE. The constructor
 * wraps two MessageInfoFactory instances in a FactoryGroup held by converter. On a cache miss,
 * getMessageSchema asks that group for the class's field info, builds a schema by one of two paths
 * and stores it with putIfAbsent. Concurrent first calls therefore all return the same instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    public static final ProtoSchemaRegistry INSTANCE = new ProtoSchemaRegistry();
    /**
     * Keyed by message Class with MessageSchema2 values; a ConcurrentHashMap lets lookups run
     * without a lock.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final DependencyHolder converter;

    public ProtoSchemaRegistry() {
        int types = CommonTypes.ALL;
        MessageInfoFactory[] factories = {MessageInfoFactory2.INSTANCE, DependencyHolder.fallbackFactory};
        FactoryGroup groupFactory = new FactoryGroup(factories);
        DependencyHolder converterDep = new DependencyHolder();
        Charset charset = ProtoCharsets.CHARSET;
        converterDep.value = groupFactory;
        this.converter = converterDep;
    }

    /** Returns the cached schema for the message class, creating and caching it on first use. */
    public final MessageSchema2 getMessageSchema(Class clazz) {
        Charset charset = ProtoCharsets.CHARSET;
        SchemaExtension fallback = null;
        if (clazz != null) {
            ConcurrentHashMap cache = this.schemaCache;
            MessageSchema2 cached = (MessageSchema2) cache.get(clazz);
            if (cached == null) {
                DependencyHolder converter = this.converter;
                converter.getClass();
                ArrayUtils2 defaultArrayUtils = com.google.android.gms.internal.play_billing.z.a;
                if (!com.google.android.gms.internal.play_billing.u.class.isAssignableFrom(clazz)) {
                    int types = CommonTypes.ALL;
                }

                ProtoFieldInfo info = ((FactoryGroup) converter.value).getInfoFor(clazz);
                MessageSchema2 schema;
                // Two schema paths: ordinary messages are built from the field info, and message
                // sets from the info's default message.
                if (!info.isMessageSet()) {
                    int types = CommonTypes.ALL;
                    int schemaDefaults = SchemaDefaults.INIT;
                    int listSchemas = ListSchemas.INIT;
                    ArrayUtils2 arrayUtils = com.google.android.gms.internal.play_billing.z.a;
                    // A syntax value of 2 gives 1 after subtracting one and selects a null
                    // extension. Any other value, such as 1 giving 0, selects
                    // SharedServices.instance.
                    SchemaExtension extension = info.getSyntax() - 1 != 1 ? SharedServices.instance : fallback;
                    int mapSchemas = MapSchemas.INIT;
                    schema = com.google.android.gms.internal.play_billing.x.u(info, arrayUtils, extension);
                } else {
                    int types = CommonTypes.ALL;
                    ArrayUtils2 arrayUtils = com.google.android.gms.internal.play_billing.z.a;
                    SchemaExtension extension = SharedServices.instance;
                    DefaultMessage defaultMessage = info.getDefaultMessage();
                    schema = new com.google.android.gms.internal.play_billing.y(arrayUtils, defaultMessage);
                }

                // Another thread may have stored a schema since the get above. Returning that one
                // keeps a single schema per class and drops the one just built.
                MessageSchema2 previous = (MessageSchema2) cache.putIfAbsent(clazz, schema);
                if (previous != null) {
                    return previous;
                }
                return schema;
            }
            return cached;
        }
        // A null class is reported through ErrorReporter.fail; the null return below is reached
        // only if that call returns.
        ErrorReporter.fail("messageType");
        return null;
    }
}
