package unnamed;

/**
 * Base of ItemListHolder. Its one user calls none of its members, so it declares none.
 */
public interface ListContent extends TagDescriptor {
}
