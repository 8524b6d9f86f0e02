package unnamed;

/**
 * Marker type of IndexedWeight, its only implementer; nothing in this tree calls a member on it,
 * so it declares none.
 */
public interface Sized {
}
