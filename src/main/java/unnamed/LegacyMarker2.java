/*
 * Deprecated marker interface that adds nothing to GestureScope.
 */
package unnamed;

@Deprecated
public interface LegacyMarker2 extends GestureScope {
}
