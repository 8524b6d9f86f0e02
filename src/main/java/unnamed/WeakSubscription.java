/*
 * Disposable that holds its node and listener only weakly, so the subscription alone keeps neither
 * of them alive. Disposal works on whatever is still reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;
import io.reactivex.disposables.Disposable;

public final class WeakSubscription<T> implements Disposable {
    public final WeakReference<TreeNode3<T>> owner;
    public final WeakReference<InstallationModelCallback<T>> listener;

    public WeakSubscription(ObservableNode node, InstallationModelCallback listener) {
        this.owner = new WeakReference<>(node);
        this.listener = new WeakReference<>(listener);
    }

    @Override
    public void dispose() {
        TreeNode3<T> node = this.owner.get();
        InstallationModelCallback<T> listener = this.listener.get();
        // Cleared so isDisposed reports true once dispose has run.
        this.listener.clear();
        // If either referent was already collected, dispose returns after clearing and does not
        // call the node.
        if (node == null || listener == null) {
            return;
        }
        node.addChild(listener);
    }

    @Override
    public boolean isDisposed() {
        return this.listener.get() == null;
    }
}
