/*
 * Resolves an object from a KClass and an ArrayList; T appears in no signature.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.KClass;

public interface TypeResolver<T> {
    Object resolve(KClass kClass, ArrayList arrayList);
}
