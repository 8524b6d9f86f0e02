/*
 * Allocates objects by reflectively calling a static method with the class and a stored
 * constructor id, after InstantiationChecks has cleared the type.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveAllocator2 extends UnsafeAllocator {
    public final Method allocatorMethod;
    public final int constructorId;

    public ReflectiveAllocator2(Method allocatorMethod, int constructorId) {
        this.allocatorMethod = allocatorMethod;
        this.constructorId = constructorId;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws Exception {
        String message = InstantiationChecks.checkInstantiable(cls);
        // A non-null message means the type was rejected; null is returned only if throwAssertion
        // returns normally.
        if (message != null) {
            MiscAdapter.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(message));
            return null;
        }
        // The null receiver requires a static allocatorMethod, and reflection failures propagate
        // as checked exceptions.
        return (T) this.allocatorMethod.invoke(null, cls, Integer.valueOf(this.constructorId));
    }
}
