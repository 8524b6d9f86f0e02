package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackPressHandler2 {

    public final Function0<UpdateCallback> callbackProvider;
    public final Function0<CompletionHolder> dispatcherProvider;

    public BackPressHandler2(
        Function0<? extends UpdateCallback> callbackProvider,
        Function0<CompletionHolder> dispatcherProvider
    ) {
        // The provider only produces values, so reading them as UpdateCallback holds.
        this.callbackProvider = (Function0<UpdateCallback>) callbackProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Both providers run on every call, and the dispatcher is fetched even when there is no
     * callback. A null callback registers nothing.
     */
    public final void register(mn8 lifecycle) {
        UpdateCallback callback = callbackProvider.invoke();
        CompletionHolder dispatcher = dispatcherProvider.invoke();
        if (callback != null) {
            dispatcher.a(lifecycle, new BackCallback(callback));
        }
    }
}
