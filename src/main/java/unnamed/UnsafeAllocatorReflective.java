/*
 * Creates instances through a reflected static method called with the target class and
 * Object.class, after rejecting types that InstantiabilityChecker reports as non-instantiable.
 */
package unnamed;

import java.lang.reflect.Method;

public final class UnsafeAllocatorReflective extends InstanceAllocator {
    public final Method constructorMethod;

    public UnsafeAllocatorReflective(Method method) {
        this.constructorMethod = method;
    }

    @Override
    public final <T> T allocate(Class<T> cls) throws Exception {
        String nonInstantiableReason = InstantiabilityChecker.nonInstantiableReason(cls);
        // A non-null reason means the type cannot be created, and the reason is appended to the
        // assertion message.
        if (nonInstantiableReason != null) {
            MiscAdapter.throwAssertion("UnsafeAllocator is used for non-instantiable type: ".concat(nonInstantiableReason));
            return null;
        }
        // invoke gets a null receiver, so the method must be static, and any exception it throws
        // reaches the caller wrapped by reflection.
        return (T) this.constructorMethod.invoke(null, new Object[]{cls, Object.class});
    }
}
