/*
 * Builds a composite protobuf message-info factory. The default factory is always first. The
 * descriptor-based factory comes second when it can be loaded by reflection; otherwise a
 * placeholder that supports no types takes its place. The composite answers a lookup by asking
 * each factory in order and using the first that supports the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactoryRegistry {
    /**
     * Placeholder that claims no support for any type, so the composite never reaches its
     * messageInfoFor. That method throws if it is ever called.
     */
    public static final MessageInfoFactory emptyFactory = new MessageInfoFactory() {
        @Override
        public final MessageInfo messageInfoFor(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            return false;
        }
    };
    public final CompositeMessageInfoFactory registry;

    public ProtoFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        ProtobufMessageInfoRegistry protobufMessageInfoRegistry = ProtobufMessageInfoRegistry.INSTANCE;
        MessageInfoFactory descriptorFactory;
        try {
            // Loads the class by name and calls its static getInstance. Any failure, such as the
            // class or method being absent, falls back to the placeholder instead of failing
            // construction.
            descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception unused) {
            descriptorFactory = emptyFactory;
        }
        // Order matters here: a class the default factory supports never reaches the descriptor
        // factory.
        MessageInfoFactory[] factories = {DefaultMessageInfoFactory.INSTANCE, descriptorFactory};
        CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory();
        compositeMessageInfoFactory.factories = factories;
        Charset charset = androidx.datastore.preferences.protobuf.p.a;
        this.registry = compositeMessageInfoFactory;
    }

    /**
     * The factories array must be assigned before the first lookup, because a null array throws on
     * iteration. The constructor assigns it right after creating the composite.
     */
    public static final class CompositeMessageInfoFactory implements MessageInfoFactory {

        public MessageInfoFactory[] factories;

        @Override
        public final MessageInfo messageInfoFor(Class<?> cls) {
            for (MessageInfoFactory factory : this.factories) {
                if (factory.isSupported(cls)) {
                    return factory.messageInfoFor(cls);
                }
            }
            // When no factory supports the class, ErrorReporter.fail receives the class name, and
            // null is returned if that call comes back.
            ErrorReporter.fail("No factory is available for message type: ".concat(cls.getName()));
            return null;
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            // Returns true as soon as any factory accepts the class. An empty array gives false.
            for (MessageInfoFactory factory : this.factories) {
                if (factory.isSupported(cls)) {
                    return true;
                }
            }
            return false;
        }
    }
}
