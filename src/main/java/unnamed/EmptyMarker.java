package unnamed;

/**
 * A Marker that carries no state or behaviour of its own.
 */
public final class EmptyMarker implements Marker {
}
