package unnamed;

/**
 * Base of DefaultLayoutManager. Its one user calls none of its members, so it declares none.
 */
public abstract class LayoutManagerBase {
}
