package unnamed;

/**
 * A view binding: gives the root view of the layout it holds.
 */
public interface BindingRoot extends androidx.viewbinding.ViewBinding {
}
