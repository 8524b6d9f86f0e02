/*
 * Looks up ProtoMessageInfo3 records by class and reports whether a class is covered.
 */
package unnamed;

public interface ClassLookup
{
    ProtoMessageInfo3 findForClass(final Class<?> clazz);

    boolean containsClass(final Class<?> clazz);
}
