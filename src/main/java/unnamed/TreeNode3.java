package unnamed;

/**
 * Node holding a T. addChild and removeChild report success as a boolean.
 */
public interface TreeNode3<T> {
    T getValue4();

    boolean addChild(InstallationModelCallback<T> callback);

    boolean removeChild(ModelValidator<T> validator);

    boolean isEmpty3();

    TreeNode3 getParent();

    WeakDisposable findChild(ModelValidator validator);

    /**
     * Registers the validator as a listener of this node (findChild): called at once on first
     * registration, then on every change in the subtree until the returned handle is disposed.
     */
    default WeakDisposable observe(ModelValidator validator) {
        return findChild(validator);
    }

    WeakSubscription createNode(InstallationModelCallback callback);
}
