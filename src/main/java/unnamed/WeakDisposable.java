/*
 * Disposable that detaches an observer from a tree node while holding both only weakly, so it
 * keeps neither one alive.
 */
package unnamed;

import java.lang.ref.WeakReference;
import io.reactivex.disposables.Disposable;

public final class WeakDisposable<T> implements Disposable {
    public final WeakReference<TreeNode3<T>> disposableRef;
    public final WeakReference<ModelValidator<T>> observerRef;

    public WeakDisposable(ObservableNode observableNode, ModelValidator modelValidator) {
        this.disposableRef = new WeakReference<>(observableNode);
        this.observerRef = new WeakReference<>(modelValidator);
    }

    @Override // unnamed.Disposable4
    public final void dispose() {
        TreeNode3<T> treeNode3 = this.disposableRef.get();
        ModelValidator<T> modelValidator = this.observerRef.get();
        // If either referent has been collected, there is nothing to detach, and dispose returns
        // quietly.
        if (treeNode3 == null || modelValidator == null) {
            return;
        }
        treeNode3.removeChild(modelValidator);
    }

    @Override // unnamed.Disposable4
    public final boolean isDisposed() {
        // Reports true only once the observer has been garbage collected. dispose clears no
        // reference, so this can still be false after dispose.
        return this.observerRef.get() == null;
    }
}
