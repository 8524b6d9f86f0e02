/*
 * Base type for an operation that maps one string to another.
 */
package unnamed;

public abstract class StringTransformer {
    public abstract String transform(String str);
}
