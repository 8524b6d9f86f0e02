package unnamed;

/**
 * The common type of the installation's value sources and their views (feature states,
 * controllers, view contracts); it declares nothing itself, so code can hold any of them as one
 * type and cast to the specific one.
 */
public interface ValueSource5 {
}
