/*
 * Builds a composite resolver for protobuf message schema info. The constructor tries to obtain a
 * descriptor-based factory by reflection. If that fails it falls back to a resolver that supports
 * no class. Either way it places that resolver after ProtoMessageInfoFactory.INSTANCE. The
 * composite reports support if any member does, and findAdapter delegates to the first member, in
 * array order, that supports the class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageInfoRegistry {
    /**
     * Fallback that reports every class as unsupported. The composite only calls findAdapter on a
     * resolver that claimed support, so this throwing findAdapter is not reached through it.
     */
    public static final TypeAdapterResolver noOpFactory = new TypeAdapterResolver() {
        @Override
        public final MessageSchemaInfo findAdapter(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            return false;
        }
    };
    public final CompositeMessageInfoFactory factory;

    public MessageInfoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        TypeAdapterResolver typeAdapterResolver;
        try {
            // Any exception during the class lookup or the reflective getInstance call, for
            // example when the class is absent, selects noOpFactory instead.
            typeAdapterResolver = (TypeAdapterResolver) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
        } catch (Exception e) {
            typeAdapterResolver = noOpFactory;
        }
        // Order matters: ProtoMessageInfoFactory.INSTANCE is asked first, so the reflected factory
        // only handles classes the first one does not support.
        final TypeAdapterResolver[] resolvers = {ProtoMessageInfoFactory.INSTANCE, typeAdapterResolver};
        CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory();
        compositeMessageInfoFactory.factories = resolvers;
        Charset charset = com.google.protobuf.o.a;
        this.factory = compositeMessageInfoFactory;
    }

    public static final class CompositeMessageInfoFactory implements TypeAdapterResolver {
        public TypeAdapterResolver[] factories;

        @Override
        public final MessageSchemaInfo findAdapter(Class<?> cls) {
            TypeAdapterResolver typeAdapterResolver;
            int length = this.factories.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    typeAdapterResolver = null;
                    break;
                }
                TypeAdapterResolver candidate = this.factories[i];
                if (candidate.isSupported(cls)) {
                    typeAdapterResolver = candidate;
                    break;
                }
                i++;
            }
            if (typeAdapterResolver != null) {
                return typeAdapterResolver.findAdapter(cls);
            }
            // Reached only when no resolver claims the class; the message names that class.
            Errors.unsupported("No factory is available for message type: ".concat(cls.getName()));
            return null;
        }

        @Override
        public final boolean isSupported(Class<?> cls) {
            for (TypeAdapterResolver typeAdapterResolver : this.factories) {
                if (typeAdapterResolver.isSupported(cls)) {
                    return true;
                }
            }
            return false;
        }
    }
}
