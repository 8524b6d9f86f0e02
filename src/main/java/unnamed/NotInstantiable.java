/*
 * The constructor throws a NullPointerException via throw null, so no instance can be made.
 */
package unnamed;

public final class NotInstantiable
{
    public NotInstantiable()
    {
        throw null;
    }

}
