package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that runs when an awaited operation ends and removes the pre-draw listener from the
 * view tree observer.
 */
public final class ViewDisposeCallback implements Function1 {
    public final ViewSizeSource<View> view;
    public final ViewTreeObserver observer;
    public final PreDrawAwaiter listener;

    public ViewDisposeCallback(ViewSizeSource<View> viewSizeSource, ViewTreeObserver viewTreeObserver, PreDrawAwaiter preDrawAwaiter) {
        this.view = viewSizeSource;
        this.observer = viewTreeObserver;
        this.listener = preDrawAwaiter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cause may be null and is not used; disposal happens the same way in both cases.
        Throwable cause = (Throwable) obj;
        // The observer and listener captured at construction are the ones removed.
        this.view.dispose(this.observer, this.listener);
        return Unit.INSTANCE;
    }
}
