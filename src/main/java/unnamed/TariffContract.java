/*
 * Marker interface that extends ComposedContract and declares nothing else.
 */
package unnamed;

public interface TariffContract extends ComposedContract
{
}
