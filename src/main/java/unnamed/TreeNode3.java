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

    WeakSubscription createNode(InstallationModelCallback callback);
}
