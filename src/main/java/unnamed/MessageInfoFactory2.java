/*
 * Provides message schema info for Play Billing protobuf-lite message classes. A class counts as a
 * message type only if it extends that library's base message class u, and its info is fetched
 * through u.l and i(3).
 */
package unnamed;

public final class MessageInfoFactory2 implements MessageInfoProvider {
    public static final MessageInfoFactory2 INSTANCE = new MessageInfoFactory2();

    @Override
    public final ProtoFieldInfo messageInfoFor(Class cls) {
        // Reflection failures are rethrown as runtime errors naming the class. Classes of any
        // other type are reported through ErrorReporter and yield null.
        if (com.google.android.gms.internal.play_billing.u.class.isAssignableFrom(cls)) {
            try {
                return (ProtoFieldInfo) com.google.android.gms.internal.play_billing.u.l(cls.asSubclass(com.google.android.gms.internal.play_billing.u.class)).i(3);
            } catch (Exception e) {
                CompatUtils2.throwRuntime("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        ErrorReporter.report("Unsupported message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isMessageType(Class cls) {
        return com.google.android.gms.internal.play_billing.u.class.isAssignableFrom(cls);
    }
}
