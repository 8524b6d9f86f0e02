package unnamed;

/**
 * Supertype of DefaultMarker, EmptyMarkerImpl and NoOpCallback6. Nothing calls a member through
 * it, so it declares none.
 */
public interface Marker4 {
}
