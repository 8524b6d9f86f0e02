/*
 * Runs as an effect callback that first passes the stored enabled flag to the back handler's f
 * with the scope it receives. It then returns a BackHandlerDisposable that ties the lifecycle
 * holder to that handler.
 */
package unnamed;

import androidx.activity.compose.ComposePredictiveBackHandler;

import kotlin.jvm.functions.Function1;

public final class PredictiveBackEnabler implements Function1 {
    public final ComposePredictiveBackHandler backHandler;
    public final boolean enabled;

    public PredictiveBackEnabler(ComposePredictiveBackHandler composePredictiveBackHandler, boolean z) {
        this.backHandler = composePredictiveBackHandler;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object scope) {
        LifecycleHolder3 holder = (LifecycleHolder3) scope;
        this.backHandler.f(this.enabled);
        // The scope must be a LifecycleHolder3, or the cast throws.
        return new BackHandlerDisposable(holder, this.backHandler);
    }
}
