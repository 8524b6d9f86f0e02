/*
 * Runtime-retained marker annotation for types, declaring no elements, so reflection can detect it
 * on a class.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kotlin.annotation.Retention
public @interface TypeAnnotation {
}
