/*
 * Abstract subtype of MultimapBase that declares no members of its own.
 */
package unnamed;

public abstract class KeyValueBase<K, V> extends MultimapBase<K, V> {
}
