package unnamed;

/**
 * Marker base of a screen's action interface: the callbacks its composable content calls and its
 * view model implements. ComposeStateFragment hands the view model to renderState under this type,
 * and each screen casts it to its own actions interface.
 */
public interface BaseScreenView2 {
}
