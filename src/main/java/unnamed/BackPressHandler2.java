/*
 * Looks up the back-press callback and the dispatcher through their providers only when register
 * is called. If a callback is supplied, it is wrapped in UpdateBackPressedCallback and added to
 * the dispatcher, tied to the given lifecycle owner.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler2 {

    public final Function0<UpdateCallback> callbackProvider;
    public final Function0<OnBackPressedDispatcher> dispatcherProvider;

    public BackPressHandler2(
        Function0<? extends UpdateCallback> callbackProvider,
        Function0<OnBackPressedDispatcher> dispatcherProvider
    ) {
        // The unchecked cast narrows the wildcard so callbackProvider.invoke() can be typed as
        // UpdateCallback.
        this.callbackProvider = (Function0<UpdateCallback>) callbackProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public final void register(LifecycleOwner lifecycle) {
        UpdateCallback callback = callbackProvider.invoke();
        OnBackPressedDispatcher dispatcher = dispatcherProvider.invoke();
        // A null callback means nothing is registered. The dispatcher is still fetched first.
        if (callback != null) {
            dispatcher.addCallback(lifecycle, new UpdateBackPressedCallback(callback));
        }
    }
}
