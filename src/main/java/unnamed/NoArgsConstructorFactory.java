/*
 * Builds objects by invoking a stored constructor reflectively with no arguments. Each reflective
 * failure becomes a runtime exception whose message names the constructor.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class NoArgsConstructorFactory implements EnumSetSource<Object> {
    public final Constructor constructor;

    public NoArgsConstructorFactory(Constructor constructor) {
        this.constructor = constructor;
    }

    @Override // unnamed.EnumSetSource
    public final Object construct() {
        Constructor constructor = this.constructor;
        try {
            // Passing null as the varargs array means an empty argument list.
            return constructor.newInstance(null);
        } catch (InstantiationException e) {
            // The constructor's class could not be instantiated, for example because it is
            // abstract. The original exception is kept as the cause.
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e);
        } catch (InvocationTargetException e2) {
            // The constructor itself threw, so its cause, not the reflective wrapper, is handed to
            // CompatUtils2.throwRuntime.
            CompatUtils2.throwRuntime("Failed to invoke constructor '" + ReflectionUtils.describeConstructor(constructor) + "' with no args", e2.getCause());
            return null;
        } catch (IllegalAccessException e3) {
            ReflectionUtils.Accessor accessor = ReflectionUtils.accessor;
            CompatUtils2.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.10). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
            return null;
        }
    }
}
