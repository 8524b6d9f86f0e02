package unnamed;

/**
 * A view binding: gives the root view of the layout it holds.
 */
public interface ViewRootProvider extends androidx.viewbinding.ViewBinding {
}
