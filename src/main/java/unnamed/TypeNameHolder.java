/*
 * Abstract holder of two statics: the Kotlin simple name of this class, computed when the class
 * loads, and an instance created by LazyInitializer(3) on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public abstract class TypeNameHolder {
    public static final String simpleName = Reflection.getOrCreateKotlinClass(TypeNameHolder.class).getSimpleName();
    public static final Lazy<TypeNameHolder> instance$delegate = LazyKt.lazy(new LazyInitializer(3));

    public static final class Companion {
    }
}
