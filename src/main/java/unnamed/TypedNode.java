package unnamed;

/**
 * A node typed by its own kind (SelfTypedSpec extends TypedNode&lt;SelfTypedSpec&gt;). No caller
 * reads a member of it.
 */
public interface TypedNode<T> {
}
