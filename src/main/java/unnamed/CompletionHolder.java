/*
 * Connects back-navigation handlers to a NavigationEventDispatcher owned by a lazily created
 * BackCallback. attachToLifecycle registers a disabled handler for a callback reference and ties
 * it to the owner's lifecycle through an observer, which it removes when the reference is closed.
 * registerCallbacks adds two platform back inputs built on one OnBackInvokedDispatcher, at
 * priorities 1 and 0.
 */
package unnamed;

import androidx.navigationevent.NavigationEventDispatcher;
import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CompletionHolder {

    /**
     * Null when the no-argument constructor is used.
     */
    public final Runnable fallbackAction;
    public final Lazy callbackLazy;

    public CompletionHolder() {
        this(null);
    }

    public CompletionHolder(Runnable fallbackAction) {
        this.fallbackAction = fallbackAction;
        // Lazy, so the BackCallback and its dispatcher are built on the first getBackCallback call
        // and reused after that.
        this.callbackLazy = LazyKt.lazy(new DispatchingFunction03(this, 15));
    }

    public final void attachToLifecycle(LifecycleOwner owner, BackPressedCallbackRef callbackRef) {
        callbackRef.getClass();
        Lifecycle lifecycle = owner.getLifecycle();
        // A destroyed owner gets no handler and no observer.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        BackedCallback registration = new BackedCallback(owner, callbackRef);
        BackPressedCallbackRef.Handle handle = callbackRef.createNavigationEventHandler$activity(registration);
        // The handler starts disabled; the observer built next receives the handle together with
        // the lifecycle.
        handle.setEnabled(false);
        NavigationEventDispatcher callbackHandler = getBackCallback().callbackHandler;
        NavigationEventDispatcher.addHandler(callbackHandler, handle);
        LifecycleObserverAdapter2 observer = new LifecycleObserverAdapter2(handle, this, lifecycle);
        lifecycle.addObserver(observer);
        // Closing the callback reference removes the observer, so the lifecycle no longer holds it
        // or the handle.
        callbackRef.addCloseable$activity(() -> lifecycle.removeObserver(observer));
    }

    public final BackCallback getBackCallback() {
        return (BackCallback) callbackLazy.getValue();
    }

    public final void registerCallbacks(OnBackInvokedDispatcher dispatcher) {
        // Both calls reach the one lazily built dispatcher; the two inputs wrap the same platform
        // dispatcher but are added at priorities 1 and 0.
        getBackCallback().callbackHandler.addPrioritizedInput(new BackDispatcherCompat(dispatcher, 0), 1);
        getBackCallback().callbackHandler.addPrioritizedInput(new BackInvokedCallbackImpl(dispatcher, 1000000), 0);
    }

    public final class BackCallback extends DispatchedInput {
        public final NavigationEventDispatcher callbackHandler = new NavigationEventDispatcher(new SwitchingAdapter(CompletionHolder.this, 17));

        public BackCallback() {
            // The callback adds itself as an input of the dispatcher it owns as soon as it is
            // constructed.
            this.callbackHandler.addInput(this);
        }

        @Override
        public final void onStateChanged(boolean enabled) {
        }
    }
}
