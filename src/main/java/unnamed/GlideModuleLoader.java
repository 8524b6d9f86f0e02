/*
 * Loads a Glide module from its class name by reflection: it finds the class, calls its
 * no-argument constructor, and returns the instance only if it is a Startable2. A missing class
 * raises IllegalArgumentException. Any constructor failure is rethrown as a RuntimeException by
 * throwInstantiationFailure.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

@Deprecated
public final class GlideModuleLoader {

    public static Startable2 instantiateModule(String className) {
        Object result;
        Class clazz;
        try {
            clazz = Class.forName(className);
            result = clazz;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        try {
            result = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationFailure(clazz, e);
        } catch (IllegalAccessException e2) {
            throwInstantiationFailure(clazz, e2);
        } catch (NoSuchMethodException e3) {
            throwInstantiationFailure(clazz, e3);
        } catch (InvocationTargetException e4) {
            throwInstantiationFailure(clazz, e4);
        }

        Object result2 = result;
        // An object that is created but is not a Startable2 is passed to
        // Failures.throwIllegalArgument, with the found object included in the message.
        if (result2 instanceof Startable2) {
            return (Startable2) result2;
        }
        Failures.throwIllegalArgument(StringBuilders.prefixed(result2, "Expected instanceof GlideModule, but found: "));
        return null;
    }

    public static void throwInstantiationFailure(Class clazz, ReflectiveOperationException rfe) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for "+(clazz), rfe);
    }
}
