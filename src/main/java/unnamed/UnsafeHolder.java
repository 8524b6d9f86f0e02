package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * The shared sun.misc.Unsafe instance (read once from its theUnsafe field) for the classes that
 * update a volatile field by offset (NamedByteArrayHolder).
 */
public final class UnsafeHolder {
    public static final Unsafe unsafe;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeHolder() {
    }
}
