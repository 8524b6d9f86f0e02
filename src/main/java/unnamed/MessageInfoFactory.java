/*
 * Singleton adapter registry that accepts only classes assignable to k0. getAdapter rejects any
 * other class with an IllegalArgumentException naming it. For accepted classes it obtains the
 * value through k0.f and g(3) and casts it to FeatureConfig, wrapping any failure in a
 * RuntimeException that keeps the cause.
 */
package unnamed;

import com.google.android.gms.internal.vision.k0;

public final class MessageInfoFactory implements AdapterRegistry {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override // unnamed.AdapterRegistry
    public final boolean isRegistered(Class<?> messageClass) {
        return k0.class.isAssignableFrom(messageClass);
    }

    @Override // unnamed.AdapterRegistry
    public final FeatureConfig getAdapter(Class<?> messageClass) {
        if (!k0.class.isAssignableFrom(messageClass)) {
            String name = messageClass.getName();
            // An empty class name yields just the fixed prefix.
            throw new IllegalArgumentException(name.length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            return (FeatureConfig) k0.f(messageClass.asSubclass(k0.class)).g(3);
        } catch (Exception e) {
            String name2 = messageClass.getName();
            throw new RuntimeException(name2.length() != 0 ? "Unable to get message info for ".concat(name2) : new String("Unable to get message info for "), e);
        }
    }
}
