package unnamed;

/**
 * Identity key of a ScopedBindings entry; instances are compared by reference.
 */
public final class BindingKey {
}
