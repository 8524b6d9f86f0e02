/*
 * Marker interface that only extends ComposedContract and adds no methods of its own.
 */
package unnamed;

public interface MenuContract extends ComposedContract
{
}
