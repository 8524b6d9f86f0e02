package unnamed;

/**
 * Base of the view helper chain (ViewMatrixHelper, ViewBoundsHelper, ViewFlagsCompat). The
 * subclasses call none of its members, so it declares none.
 */
public class ViewMatrixBase {
}
