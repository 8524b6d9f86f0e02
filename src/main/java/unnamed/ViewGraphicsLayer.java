/*
 * Implements a Compose graphics layer with one child view, layerView, which is added to the given
 * container. Each property setter stores the value in a field and forwards it to the matching View
 * property, and most getters return those stored fields. The paint, blend mode, color filter and
 * compositing strategy together decide the view's layer type through updateLayerType. Three flags
 * track clipping, so that H can rebuild the clip bounds later. d installs the drawing inputs on
 * the view and, when it is attached, runs one draw pass through the container.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.c;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewGraphicsLayer implements GraphicsLayerImpl {

    /**
     * A Canvas that reports hardware acceleration. d puts it into canvasHolder's AndroidCanvas for
     * the duration of its drawLayer call.
     */
    public static final Canvas HARDWARE_CANVAS = new Canvas(){
        @Override
        public final boolean isHardwareAccelerated() {
            return true;
        }
    };

    /**
     * Created lazily by D or h on first use, then shared by both and handed to setLayerType.
     */
    public Paint paint;
    public ColorFilter2 colorFilter;
    /**
     * Set whenever the clip bounds need recomputing. H reads it on its next draw.
     */
    public boolean clipDirty;
    /**
     * True when clipping was asked for before an outline existed, so H clips to the view's bounds
     * instead.
     */
    public boolean clipRequested;
    /**
     * Reflects whether the last F call supplied a non-null outline.
     */
    public boolean hasOutline;
    public RenderEffectSpec renderEffect;
    public int left;
    public int top;
    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits, as j unpacks
     * them.
     */
    public long size;
    /**
     * updateLayerType treats any value other than 3 as needing strategy 1.
     */
    public int blendMode;
    public int compositingStrategy;
    public float alpha;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float scaleX;
    public float scaleY;
    public float translationX;
    public float translationY;
    public float elevation;
    public float rotationX;
    public float rotationY;
    public float rotation;
    public final ViewContainer container;
    public final SignalHolder canvasHolder;
    public final c layerView;
    public final Rect clipRect;
    public final Resources resources;

    public ViewGraphicsLayer(ViewContainer view) {
        SignalHolder canvasHolder = new SignalHolder();
        CanvasPaintingDrawScope drawScope = new CanvasPaintingDrawScope();
        this.container = view;
        this.canvasHolder = canvasHolder;

        c canvasHolderView = new c(view, canvasHolder, drawScope);
        this.layerView = canvasHolderView;
        this.resources = view.getResources();
        this.clipRect = new Rect();
        
        // The view is attached right away. c can remove it later, and d puts it back.
        view.addView(canvasHolderView);
        canvasHolderView.setClipBounds(null);
        this.size = 0;
        
        View.generateViewId();
        this.blendMode = 3;
        this.compositingStrategy = 0;
        this.alpha = 1.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        
        // The defaults are blend mode 3, strategy 0, and alpha and both scales at 1, so no extra
        // layer is needed until a setter changes them.
        this.spotShadowColor = this.ambientShadowColor = ColorValue.DEFAULT_SHADOW;
    }

    @Override
    public final Matrix A() {
        return this.layerView.getMatrix();
    }

    @Override
    public final int B() {
        return this.blendMode;
    }

    @Override
    public final void C(float alpha) {
        this.alpha = alpha;
        this.layerView.setAlpha(alpha);
    }

    /**
     * A null ColorFilter2 clears the paint's filter. Any non-null filter makes updateLayerType
     * pick strategy 1.
     */
    @Override
    public final void D(ColorFilter2 colorFilter) {
        Paint paint;
        this.colorFilter = colorFilter;
        Paint existing = this.paint;
        if (existing == null) {
            paint = new Paint();
            this.paint = paint;
        } else {
            paint = existing;
        }
        android.graphics.ColorFilter filter = null;
        if (colorFilter != null) {
            filter = colorFilter.nativeFilter;
        }
        paint.setColorFilter(filter);
        this.updateLayerType();
    }

    @Override
    public final float E() {
        return this.scaleX;
    }

    /**
     * Stores the outline on the view and invalidates it so that the view asks again. If clipping
     * was requested or is already on, a non-null outline turns on outline clipping; a pending
     * rectangle request is then cleared and clipDirty is set, so that H removes the rectangle
     * bounds.
     */
    @Override
    public final void F(Outline outline, long shape) {
        c v = this.layerView;
        v.g = outline;
        v.invalidateOutline();
        
        if ((this.clipRequested || v.getClipToOutline()) && outline != null) {
            v.setClipToOutline(true);
            if (this.clipRequested) {
                this.clipRequested = false;
                this.clipDirty = true;
            }
        }
        
        this.hasOutline = (outline != null);
    }

    @Override
    public final void G(float translationX) {
        this.translationX = translationX;
        this.layerView.setTranslationX(translationX);
    }

    @Override
    public final void H(DrawingCanvas canvas) {
        View view;
        // If clipping is wanted but there is no outline, the view is clipped to (0, 0, width,
        // height). In every other case, including when clipping is off, the bounds are cleared to
        // null.
        if (this.clipDirty) {
            view = this.layerView;
            Rect clipRect = null;
            
            if ((this.clipRequested || view.getClipToOutline()) && !this.hasOutline) {
                Rect r = this.clipRect;
                r.left = 0;
                r.top = 0;
                r.right = view.getWidth();
                r.bottom = view.getHeight();
                clipRect = r;
            }
            view.setClipBounds(clipRect);
        }

        view = this.layerView;
        // Draws only onto a hardware-accelerated native canvas. On a software canvas, this method
        // draws nothing.
        if (CanvasConverter.toNativeCanvas(canvas).isHardwareAccelerated()) {
            this.container.drawLayer(canvas, view, view.getDrawingTime());
        }
    }

    /**
     * pivot packs the raw bits of the x float in the high 32 bits and those of y in the low 32
     * bits. For example, 10f and 20f arrive as 0x41200000_41A00000 and set the pivot to (10, 20).
     */
    @Override
    public final void I(long pivot) {
        View v = this.layerView;
        // Clearing each half's sign bit makes the check below ignore the sign.
        long abs = pivot & 0x7fffffff7fffffffL;
        
        // both halves NaN: fall back to the view's default pivot
        if (abs == 9205357640488583168L) {
            v.resetPivot();
            return;
        }
        
        v.setPivotX(Float.intBitsToFloat((int)(pivot >> 32)));
        v.setPivotY(Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    @Override
    public final float J() {
        return this.translationY;
    }

    @Override
    public final float K() {
        return this.translationX;
    }

    @Override
    public final float L() {
        return this.rotationX;
    }

    /**
     * Stored as given, but updateLayerType may still apply strategy 1 instead.
     */
    @Override
    public final void M(int strategy) {
        this.compositingStrategy = strategy;
        this.updateLayerType();
    }

    @Override
    public final float N() {
        return this.elevation;
    }

    @Override
    public final float O() {
        return this.scaleY;
    }

    /**
     * Strategy 1 uses View layer type 2 (hardware) with the shared paint. Strategy 2 uses type 0
     * (none) and turns off the compositing layer. Any other value uses type 0 and allows the
     * compositing layer.
     */
    public final void applyLayerType(int strategy) {
        c v = this.layerView;
        boolean supportsCompositingLayer = true;
        
        if (strategy == 1) {
            v.setLayerType(2, this.paint);
        } else {
            Paint p = this.paint;
            
            if (strategy == 2) {
                v.setLayerType(0, p);
                supportsCompositingLayer = false;
            } else {
                v.setLayerType(0, p);
            }
        }
        
        v.setCanUseCompositingLayer$ui_graphics(supportsCompositingLayer);
    }

    /**
     * Strategy 1, a blend mode other than 3, or a color filter each forces strategy 1. For
     * example, strategy 2 with blend mode 5 still applies strategy 1.
     */
    public final void updateLayerType() {
        int strategy = this.compositingStrategy;
        
        if (strategy == 1 || this.blendMode != 3 || this.colorFilter != null) {
            this.applyLayerType(1);
            return;
        }
        
        this.applyLayerType(strategy);
    }

    @Override
    public final float a() {
        return this.alpha;
    }

    @Override
    public final RenderEffectSpec b() {
        return this.renderEffect;
    }

    /**
     * Removes the view without requesting a layout pass. A later d call adds it back, because its
     * parent is then null.
     */
    @Override
    public final void c() {
        this.container.removeViewInLayout(this.layerView);
    }

    /**
     * Stores the density, direction, draw block and layer on the view, which it uses when it
     * draws.
     */
    @Override
    public final void d(DensityConverter density, LayoutDirection direction, GraphicsLayer layer, Function1<? super LayerDrawScope, Unit> block) {
        c v = this.layerView;
        if (v.getParent() == null) {
            this.container.addView(v);
        }

        v.s = density;
        v.u = direction;
        v.v = block;
        v.w = layer;

        // When attached, the view is toggled to INVISIBLE (4) and back to VISIBLE (0), then drawn
        // once through the container while the hardware-reporting canvas is installed. The
        // previous canvas is put back after the draw.
        if (v.isAttachedToWindow()) {
            v.setVisibility(4);
            v.setVisibility(0);
            
            // A ClassCastException during this pass is caught and ignored.
            try {
                SignalHolder holder = this.canvasHolder;
                Canvas hardware = HARDWARE_CANVAS;
                AndroidCanvas androidCanvas = holder.signal;
                
                Canvas old = androidCanvas.canvas;
                androidCanvas.canvas = hardware;
                
                this.container.drawLayer(androidCanvas, v, v.getDrawingTime());
                holder.signal.canvas = old;
            } catch (ClassCastException e) {}
        }
    }

    @Override
    public final void e(float translationY) {
        this.translationY = translationY;
        this.layerView.setTranslationY(translationY);
    }

    /**
     * The effect is always stored for b, but it reaches the view only on API 31 or later, where
     * platform render effects exist.
     */
    @Override
    public final void f(RenderEffectSpec effectSpec) {
        this.renderEffect = effectSpec;
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectApplier.apply(this.layerView, effectSpec);
        }
    }

    @Override
    public final int g() {
        return this.compositingStrategy;
    }

    /**
     * Creates the paint lazily, as D does. The blend mode is mapped to a PorterDuff mode and set
     * as the paint's transfer mode, then the layer type is recomputed.
     */
    @Override
    public final void h(int blendMode) {
        Paint p;
        this.blendMode = blendMode;
        Paint existing = this.paint;
        
        if (existing == null) {
            p = new Paint();
            this.paint = p;
        } else {
            p = existing;
        }
        
        p.setXfermode(new PorterDuffXfermode(BlendModeMapper.toPorterDuffMode(blendMode)));
        this.updateLayerType();
    }

    @Override
    public final ColorFilter2 i() {
        return this.colorFilter;
    }

    /**
     * For example, size 0x00000064_00000032 at (10, 20) lays the view out at (10, 20, 110, 70).
     */
    @Override
    public final void j(int l, int t, long size) {
        boolean sameSize = IntSizeValue.areEqual(this.size, size);
        View v = this.layerView;
        
        // A change of size means a full layout, and clipping is marked dirty if it is active. When
        // the size is unchanged, the view is only shifted by the change in position; for example,
        // a left of 10 changing to 15 offsets the view by 5.
        if (!sameSize) {
            if (this.clipRequested || v.getClipToOutline()) {
                this.clipDirty = true;
            }
            
            v.layout(l, t, (int)(size >> 32) + l, t + (int)(size & 4294967295L));
            this.size = size;
        } else {
            int oldLeft = this.left;
            if (oldLeft != l) {
                v.offsetLeftAndRight(l - oldLeft);
            }
            
            int oldTop = this.top;
            if (oldTop != t) {
                v.offsetTopAndBottom(t - oldTop);
            }
        }
        
        this.left = l;
        this.top = t;
    }

    @Override
    public final float k() {
        return this.rotationY;
    }

    /**
     * The view gets an ARGB int converted by CancellationFactory.toArgb, while p returns the
     * stored long.
     */
    @Override
    public final void m(long color) {
        this.ambientShadowColor = color;
        this.layerView.setOutlineAmbientShadowColor(CancellationFactory.toArgb(color));
    }

    @Override
    public final float n() {
        return this.rotation;
    }

    @Override
    public final void o(float scaleX) {
        this.scaleX = scaleX;
        this.layerView.setScaleX(scaleX);
    }

    @Override
    public final long p() {
        return this.ambientShadowColor;
    }

    /**
     * Outline clipping turns on only when it is asked for and an outline exists. If it is asked
     * for without an outline, clipRequested is set, and a later F call with an outline then turns
     * on outline clipping. clipDirty is set in every case.
     */
    @Override
    public final void q(boolean shouldClip) {
        boolean canClip = false;
        boolean requested;
        if (!shouldClip || this.hasOutline) {
            requested = false;
        } else {
            requested = true;
        }
        
        this.clipRequested = requested;
        this.clipDirty = true;
        
        if (shouldClip && this.hasOutline) {
            canClip = true;
        }
        
        this.layerView.setClipToOutline(canClip);
    }

    @Override
    public final void r(long color) {
        this.spotShadowColor = color;
        this.layerView.setOutlineSpotShadowColor(CancellationFactory.toArgb(color));
    }

    /**
     * The distance is scaled by densityDpi, and w divides it back out. For example, 8 at 440 dpi
     * stores 3520, and w returns 8.
     */
    @Override
    public final void s(float distance) {
        float metric = distance * (float) this.resources.getDisplayMetrics().densityDpi;
        this.layerView.setCameraDistance(metric);
    }

    @Override
    public final void t(float rotationX) {
        this.rotationX = rotationX;
        this.layerView.setRotationX(rotationX);
    }

    @Override
    public final long u() {
        return this.spotShadowColor;
    }

    @Override
    public final void v(float rotationY) {
        this.rotationY = rotationY;
        this.layerView.setRotationY(rotationY);
    }

    /**
     * Reads the view's current camera distance rather than a stored field.
     */
    @Override
    public final float w() {
        return this.layerView.getCameraDistance() / (float) this.resources.getDisplayMetrics().densityDpi;
    }

    @Override
    public final void x(float elevation) {
        this.elevation = elevation;
        this.layerView.setElevation(elevation);
    }

    @Override
    public final void y(float rotationZ) {
        this.rotation = rotationZ;
        this.layerView.setRotation(rotationZ);
    }

    @Override
    public final void z(float scaleY) {
        this.scaleY = scaleY;
        this.layerView.setScaleY(scaleY);
    }
}
