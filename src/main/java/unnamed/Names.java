/*
 * Runtime-retained annotation that carries an array of names; its empty @Target means it cannot be
 * placed directly on any declaration.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Names {
    String[] names();
}
