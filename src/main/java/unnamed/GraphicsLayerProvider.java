/*
 * Creates and releases Compose graphics layers for one AndroidComposeView, picking the layer
 * implementation by SDK level. On API 29 and above it uses one implementation. Below that it tries
 * another while the static useAndroidLayer flag allows; otherwise it uses view-based layers hosted
 * in a container view created on demand and added to the Compose view. Creation and release are
 * serialized on a private lock. The constructor registers configuration callbacks with the
 * application context, guarded by observingCallbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.platform.AndroidComposeView;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.JvmStatic;

public final class GraphicsLayerProvider implements GraphicsLayerHolder {
    public final AndroidComposeView owner;
    public final Object lock;
    /**
     * Created by getOrCreateContainerView on first need and reused for every later view-based
     * layer.
     */
    public NoDrawLayout containerView;
    public boolean observingCallbacks;
    public final ConfigurationCallbacks configCallbacks;
    /**
     * Static, so once it is cleared, every provider in the process skips that layer type.
     */
    public static boolean useAndroidLayer = true;

    public GraphicsLayerProvider(AndroidComposeView view) {
        this.owner = view;
        this.lock = new Object();
        this.configCallbacks = new ConfigurationCallbacks(this);
        // Registers now only if the view is already attached; the attach-state listener added
        // below receives later attach and detach changes.
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            if (!this.observingCallbacks) {
                context.getApplicationContext().registerComponentCallbacks(this.configCallbacks);
                this.observingCallbacks = true;
            }
        }
        view.addOnAttachStateChangeListener(new ComponentCallbackAttachListener(this));
    }

    @Override
    public final GraphicsLayer createLayer$ui_release() {
        GraphicsLayer layer;
        // Holding the lock keeps two concurrent calls on this provider from each creating a
        // container view.
        synchronized (this.lock) {
            GraphicsLayerImpl impl;
            AndroidComposeView androidComposeView = this.owner;
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                DrawingIdHelper.getDrawingId(androidComposeView);
            }
            if (i >= 29) {
                impl = new androidx.compose.ui.graphics.layer.b();
            } else {
                if (useAndroidLayer) {
                    try {
                        impl = new androidx.compose.ui.graphics.layer.a(this.owner, new SignalHolder(), new CanvasPaintingDrawScope());
                    } catch (Throwable unused) {
                        // Once this layer type fails, view-based layers are used from then on.
                        useAndroidLayer = false;
                        impl = new ViewGraphicsLayer(getOrCreateContainerView(this.owner));
                    }
                } else {
                    impl = new ViewGraphicsLayer(getOrCreateContainerView(this.owner));
                }
            }
            // Whichever implementation was chosen is wrapped in the same GraphicsLayer type.
            layer = new GraphicsLayer(impl);
        }
        return layer;
    }

    @Override
    public final void releaseLayer$ui_release(GraphicsLayer graphicsLayer) {
        synchronized (this.lock) {
            // The layer's s flag is set before b() is called, so releasing the same layer again
            // does not call b() a second time.
            if (!graphicsLayer.s) {
                graphicsLayer.s = true;
                graphicsLayer.b();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final LayerView getOrCreateContainerView(AndroidComposeView androidComposeView) {
        NoDrawLayout noDrawLayout = this.containerView;
        if (noDrawLayout != null) {
            return noDrawLayout;
        }
        Context context = androidComposeView.getContext();
        NoDrawLayout noDrawLayout2 = new NoDrawLayout(context);
        // Clipping is turned off so child layers can draw outside the container's bounds; the tag
        // uses the hide_graphics_layer_in_inspector_tag id.
        noDrawLayout2.setClipChildren(false);
        noDrawLayout2.setClipToPadding(false);
        noDrawLayout2.setTag(R.id.hide_graphics_layer_in_inspector_tag, Boolean.TRUE);
        // Index -1 adds the container as the last child of the Compose view.
        androidComposeView.addView(noDrawLayout2, -1);
        this.containerView = noDrawLayout2;
        return noDrawLayout2;
    }

    /**
     * Isolates getUniqueDrawingId, which View has only from API 29, so it is called only after the
     * SDK check in createLayer.
     */
    public static final class DrawingIdHelper {
        @JvmStatic
        public static final long getDrawingId(AndroidComposeView androidComposeView) {
            return androidComposeView.getUniqueDrawingId();
        }
    }
}
