/*
 * Contract for turning a reflected Field into a String; each implementation chooses the naming
 * rule.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    String resolve(Field field);
}
