/*
 * Tree node of observable state. Observers receive the node's current value, and listeners receive
 * that value together with the value of the node that changed. Each node also keeps child nodes
 * and disposables stored under caller-chosen keys. dispatch notifies every observer and then the
 * listeners of this node and of each ancestor up the parent chain. createNode and findChild notify
 * a newly added callback once right away. detach clears a subtree, unlinks it from its parent and
 * notifies the parent's chain. Callback exceptions are caught and routed to overridable handlers,
 * so one failing callback does not stop the others, and copy-on-write lists let callbacks change
 * registrations during iteration.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.model.exception.InstallationModelException;

import io.reactivex.internal.operators.completable.CompletableDoFinally;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.disposables.Disposable;

public abstract class ObservableNode<T> implements TreeNode3<T> {
    public final CopyOnWriteArrayList<ObservableNode<?>> children = new CopyOnWriteArrayList<>();
    /**
     * Reentrancy guard that is true only while dispatch runs; isEmpty3 exposes it.
     */
    public boolean dispatching = false;
    /**
     * Raw map from key to Disposable that putDisposable and disposeKey maintain; it has no
     * synchronisation of its own.
     */
    public final HashMap disposables = new HashMap();
    public final TaggedLogger log;
    public final CopyOnWriteArrayList<ModelValidator<T>> listeners = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<InstallationModelCallback<T>> observers = new CopyOnWriteArrayList<>();
    /**
     * clearAll notifies each entry once with the current value and then empties the list.
     */
    public final CopyOnWriteArrayList<InstallationModelCallback<T>> pendingObservers = new CopyOnWriteArrayList<>();
    public ObservableNode<?> parent;

    public ObservableNode(InstallationFeatureTask installationFeatureTask) {
        Class cls = getClass();
        CopyOnWriteArraySet<LogWriter> copyOnWriteArraySet = Logger.writers;
        this.log = new TaggedLogger(cls);
        this.parent = installationFeatureTask;
        if (installationFeatureTask != null) {
            // addIfAbsent keeps this node from being listed twice under the same parent.
            installationFeatureTask.children.addIfAbsent(this);
        }
    }

    public static <P extends TreeNode3<?>> void detach(P treeNode3) {
        if (treeNode3 instanceof ObservableNode) {
            ObservableNode observableNode = (ObservableNode) treeNode3;
            // Clears the subtree's registrations first, so its own observers and listeners hear
            // nothing of the removal. Then the parent's chain is notified with this node's value,
            // and the parent link is dropped last.
            observableNode.clearAll();
            ObservableNode<?> observableNode2 = observableNode.parent;
            if (observableNode2 != null) {
                observableNode2.children.remove(observableNode);
                ObservableNode<?> observableNode3 = observableNode.parent;
                observableNode3.notifyListeners((TreeNode3) observableNode.getValue4());
                observableNode.parent = null;
            }
        }
    }

    public final boolean addChild(InstallationModelCallback<T> installationModelCallback) {
        // Unregisters the given observer and returns true only if it was registered.
        return this.observers.remove(installationModelCallback);
    }

    public final void dispatch() {
        // A dispatch call made while dispatching is dropped, not queued, and the finally block
        // resets the flag even if something unchecked escapes.
        if (!this.dispatching) {
            try {
                this.dispatching = true;
                CopyOnWriteArrayList<InstallationModelCallback<T>> copyOnWriteArrayList = this.observers;
                Iterator<InstallationModelCallback<T>> it = copyOnWriteArrayList.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    // The copy-on-write iterator walks a snapshot, so this check skips observers
                    // removed by an earlier observer in the same pass.
                    if (copyOnWriteArrayList.contains(next)) {
                        notifyObserver((InstallationModelCallback) next);
                    }
                }
                notifyListeners((TreeNode3) getValue4());
            } finally {
                this.dispatching = false;
            }
        }
    }

    /**
     * Notifies this node's listeners with (own value, changed value), then recurses to the parent
     * with the same changed value. For a node C under B under A, dispatch on C reaches the
     * listeners of C, B and A, each of which receives C's value as the second argument.
     */
    public final void notifyListeners(TreeNode3<?> treeNode3) {
        Iterator<ModelValidator<T>> it = this.listeners.iterator();
        while (it.hasNext()) {
            notifyListener(it.next(), treeNode3);
        }
        ObservableNode<?> observableNode = this.parent;
        if (observableNode != null) {
            observableNode.notifyListeners(treeNode3);
        }
    }

    public final boolean isEmpty3() {
        return this.dispatching;
    }

    public final void disposeKey(Object obj) {
        // Removing a key that is absent does nothing. A present disposable is removed before it is
        // disposed.
        Disposable disposable4 = (Disposable) this.disposables.remove(obj);
        if (disposable4 != null) {
            disposable4.dispose();
        }
    }

    public TreeNode3<?> getParent() {
        return this.parent;
    }

    public final boolean removeChild(ModelValidator<T> modelValidator) {
        // Unregisters a listener and returns whether it was registered.
        return this.listeners.remove(modelValidator);
    }

    /**
     * By default model exceptions go to the generic handler, which logs them; subclasses can
     * override either method.
     */
    public void onModelException(InstallationModelException installationModelException) {
        onUnhandledException(installationModelException);
    }

    public void onUnhandledException(Throwable th) {
        this.log.error("Unhandled exception", th);
    }

    public final void notifyObserver(InstallationModelCallback<T> installationModelCallback) {
        try {
            installationModelCallback.onResult((TreeNode3) getValue4());
        } catch (InstallationModelException e) {
            onModelException(e);
        } catch (Throwable th) {
            onUnhandledException(th);
        }
    }

    public final void notifyListener(ModelValidator<T> modelValidator, TreeNode3<?> treeNode3) {
        try {
            modelValidator.validate((TreeNode3) getValue4(), treeNode3);
        } catch (InstallationModelException e) {
            onModelException(e);
        } catch (Throwable th) {
            onUnhandledException(th);
        }
    }

    /**
     * Clears registrations recursively, but the child nodes stay linked. Pending observers are
     * notified only after this node's own lists are cleared.
     */
    public void clearAll() {
        this.observers.clear();
        this.listeners.clear();
        Iterator<ObservableNode<?>> it = this.children.iterator();
        while (it.hasNext()) {
            it.next().clearAll();
        }
        CopyOnWriteArrayList<InstallationModelCallback<T>> copyOnWriteArrayList = this.pendingObservers;
        Iterator<InstallationModelCallback<T>> it2 = copyOnWriteArrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            if (copyOnWriteArrayList.contains(next)) {
                notifyObserver((InstallationModelCallback) next);
            }
        }
        copyOnWriteArrayList.clear();
    }

    public final CompletableDoFinally createCompletable(Object obj, io.reactivex.CompletableSource completable) {
        // When the completable ends, the disposable stored under the same key is dropped.
        io.reactivex.functions.Action finallyAction = () -> disposeKey(obj);
        // A null source fails here, before it is wrapped.
        completable.getClass();
        return new CompletableDoFinally(completable, finallyAction);
    }

    public final EmptyCompletable putDisposable(Object obj, Disposable disposable4) {
        // Disposes any disposable already under the same key, so at most one is held per key. The
        // shared empty completable is returned every time.
        disposeKey(obj);
        this.disposables.put(obj, disposable4);
        return EmptyCompletable.INSTANCE;
    }

    public final WeakDisposable findChild(ModelValidator modelValidator) {
        // Only a newly added listener is notified at once, and it receives this node's value as
        // both arguments; a handle is returned either way.
        if (this.listeners.addIfAbsent(modelValidator)) {
            notifyListener(modelValidator, (TreeNode3) getValue4());
        }
        return new WeakDisposable(this, modelValidator);
    }

    public final WeakSubscription createNode(InstallationModelCallback installationModelCallback) {
        // Only a newly added observer is notified at once with the current value; a duplicate
        // registration gets a handle but no extra call.
        if (this.observers.addIfAbsent(installationModelCallback)) {
            notifyObserver(installationModelCallback);
        }
        return new WeakSubscription(this, installationModelCallback);
    }
}
