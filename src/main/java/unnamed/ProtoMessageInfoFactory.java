/*
 * Supplies message schema info for protobuf-lite classes. A class is supported when it extends
 * GeneratedMessageLite; findAdapter then gets the info from GeneratedMessageLite.q for that class
 * via p with BUILD_MESSAGE_INFO, passing lookup failures to CompatUtils2.throwRuntime and
 * unsupported classes to ErrorReporter.fail.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements TypeAdapterResolver {
    public static final ProtoMessageInfoFactory INSTANCE = new ProtoMessageInfoFactory();

    @Override
    public final MessageSchemaInfo findAdapter(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                return (MessageSchemaInfo) GeneratedMessageLite.q(cls.asSubclass(GeneratedMessageLite.class)).p(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                CompatUtils2.throwRuntime("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        ErrorReporter.fail("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }
}
