/*
 * Creates instances without calling their own constructors, choosing one strategy once when the
 * class loads. It tries sun.misc.Unsafe.allocateInstance first, then the private
 * ObjectStreamClass.newInstance with a constructor id, then the private
 * ObjectInputStream.newInstance. If all three fail, it falls back to FallbackAllocator. The chosen
 * strategy is kept in the static allocator for every caller.
 */
package unnamed;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class UnsafeAllocator {
    public static final UnsafeAllocator allocator;

    /**
     * Implementations return a new instance of cls or throw, and the checked exception is passed
     * to the caller.
     */
    public abstract <T> T allocate(Class<T> cls) throws Exception;

    static {
        UnsafeAllocator created;
        try {
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            // theUnsafe is a static field, so it is read with a null receiver.
            Object unsafe = theUnsafe.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);
            created = new ReflectiveAllocator(allocateInstance, unsafe);
        } catch (Exception e) {
            try {
                Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
                getConstructorId.setAccessible(true);
                // The constructor id is looked up for Object.class and then stored with
                // newInstance in ReflectiveAllocator2.
                int constructorId = (Integer) getConstructorId.invoke(null, Object.class);
                Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
                newInstance.setAccessible(true);
                created = new ReflectiveAllocator2(newInstance, constructorId);
            } catch (Exception e2) {
                try {
                    Method newInstance2 = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
                    newInstance2.setAccessible(true);
                    created = new UnsafeAllocatorReflective(newInstance2);
                } catch (Exception e3) {
                    // This is reached only when all three reflective lookups have thrown.
                    created = new FallbackAllocator();
                }
            }
        }
        allocator = created;
    }
}
