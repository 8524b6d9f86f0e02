package unnamed;

/**
 * Deprecated Kotlin marker interface that adds nothing to GestureScope.
 */
@kotlin.Deprecated
public interface LegacyMarker2 extends GestureScope {
}
