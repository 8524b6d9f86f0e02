/*
 * Source that exposes its contents as an ImmutableMap with Comparable keys.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public interface MapSource<K extends Comparable, V> {

    ImmutableMap asImmutableMap();
}
