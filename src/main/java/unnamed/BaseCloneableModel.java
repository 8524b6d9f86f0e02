/*
 * Declares no members itself; it only joins EventProvider, Cloneable and ClientHolder.
 */
package unnamed;

public abstract class BaseCloneableModel implements EventProvider, Cloneable, ClientHolder {
}
