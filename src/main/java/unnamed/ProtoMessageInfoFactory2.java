/*
 * Produces a message info object for classes derived from one fixed base type, and rejects all
 * other classes.
 */
package unnamed;

public final class ProtoMessageInfoFactory2 implements ClassFilter {
    public static final ProtoMessageInfoFactory2 INSTANCE = new ProtoMessageInfoFactory2();

    @Override // unnamed.ClassFilter
    public final ComposeStateHolder createFor(Class<?> clazz) {
        // An unsupported class fails at once with IllegalArgumentException naming the class.
        if (!com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(clazz)) {
            String name;
            // Both sides of the conditional give the same text: the prefix followed by the class
            // name, or the prefix alone when the name is empty.
            throw new IllegalArgumentException((name = clazz.getName()).length() != 0 ? "Unsupported message type: ".concat(name) : new String("Unsupported message type: "));
        }
        try {
            // The cast to the base subtype cannot fail here because the check above has already
            // passed.
            return (ComposeStateHolder) com.google.android.gms.internal.clearcut.c.g(clazz.asSubclass(com.google.android.gms.internal.clearcut.c.class)).a(3);
        } catch (Exception e) {
            String name;
            throw new RuntimeException((name = clazz.getName()).length() != 0 ? "Unable to get message info for ".concat(name) : new String("Unable to get message info for "), e);
        }
    }

    @Override // unnamed.ClassFilter
    public final boolean isSupported(Class<?> clazz) {
        // This uses the same subtype test as createFor, so a class passes here exactly when
        // createFor accepts it.
        return com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(clazz);
    }
}
