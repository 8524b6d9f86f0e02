package unnamed;

/**
 * A view binding: gives the root view of the layout it holds.
 */
public interface RootViewBinding extends androidx.viewbinding.ViewBinding {
}
