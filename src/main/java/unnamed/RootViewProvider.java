package unnamed;

/**
 * A view binding: gives the root view of the layout it holds.
 */
public interface RootViewProvider extends androidx.viewbinding.ViewBinding {
}
