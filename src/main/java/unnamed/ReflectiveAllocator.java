/*
 * Creates instances of a class by reflectively calling a stored method on a stored receiver, after
 * InstantiationCheck has screened out non-instantiable types.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ReflectiveAllocator extends UnsafeAllocator {
    public final Method method;
    public final Object selector;

    public ReflectiveAllocator(Method method, Object obj) {
        this.method = method;
        this.selector = obj;
    }

    @Override
    public final <T> T newInstance(Class<T> cls) throws Exception {
        String problem = InstantiationCheck.checkInstantiable(cls);
        // A null result means no problem was found; the class is then passed as the method's only
        // argument.
        if (problem == null) {
            return (T) this.method.invoke(this.selector, cls);
        }
        ErrorReporter.raise("UnsafeAllocator is used for non-instantiable type: ".concat(problem));
        return null;
    }
}
