/*
 * Deprecated base for typed values, with a single boolean subtype.
 */
package unnamed;

@Deprecated
public abstract class TypedValue3<T> {

    @Deprecated
    public static final class BooleanValue extends TypedValue3<Boolean> {}

}
