/*
 * Registers the provider's configuration callbacks with the application context when the watched
 * view attaches to a window, and unregisters them when it detaches. The provider's
 * observingCallbacks flag is state shared with the provider. It keeps the registration to one at a
 * time, so a repeated attach does not register twice and a detach without a prior registration
 * does nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ComponentCallbackAttachListener implements View.OnAttachStateChangeListener {
    public final GraphicsLayerProvider provider;

    public ComponentCallbackAttachListener(GraphicsLayerProvider graphicsLayerProvider) {
        this.provider = graphicsLayerProvider;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        Context context = v.getContext();
        GraphicsLayerProvider graphicsLayerProvider = this.provider;
        if (graphicsLayerProvider.observingCallbacks) {
            return;
        }
        // Registering here and unregistering on detach both go through the application context, so
        // the pair stays matched even if the views differ.
        context.getApplicationContext().registerComponentCallbacks(graphicsLayerProvider.configCallbacks);
        graphicsLayerProvider.observingCallbacks = true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        Context context = v.getContext();
        GraphicsLayerProvider graphicsLayerProvider = this.provider;
        if (graphicsLayerProvider.observingCallbacks) {
            context.getApplicationContext().unregisterComponentCallbacks(graphicsLayerProvider.configCallbacks);
            graphicsLayerProvider.observingCallbacks = false;
        }
    }
}
