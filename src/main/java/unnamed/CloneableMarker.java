/*
 * Merges Cloneable and ClientProvider into one type and adds no members.
 */
package unnamed;

public interface CloneableMarker extends Cloneable, ClientProvider {
}
