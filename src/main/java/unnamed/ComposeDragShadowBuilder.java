/*
 * Draws a drag shadow by running a stored draw block against the platform Canvas, and reports a
 * shadow size derived from a packed size value. onDrawShadow points a fresh draw scope's
 * parameters at the canvas, the density, left-to-right direction and the size, runs the block
 * between save and restore, then puts the previous parameter values back.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final DensityImpl density;
    /**
     * Packs the width's float bits in the high 32 bits and the height's in the low 32 bits, as
     * onProvideShadowMetrics unpacks them.
     */
    public final long size;
    public final Function1<DrawScope, Unit> drawBlock;

    public ComposeDragShadowBuilder(DensityImpl density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeKt drawScope = new DrawScopeKt();
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas placeholderCanvas = CanvasConverter.placeholderCanvas;
        CanvasAdapter canvasAdapter = new CanvasAdapter();
        // Wraps the platform canvas so the draw scope's drawing lands on it.
        canvasAdapter.nativeCanvas = canvas;
        DrawScopeKt.CanvasPaintingDrawScope drawParams = drawScope.drawParams;
        // The scope's earlier parameters are kept here so they can be restored once the block has
        // run.
        DensityConverter previousDensity = drawParams.density;
        LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
        DrawingCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvasAdapter;
        drawParams.size = this.size;
        // Saving before the block and restoring after it stops any clip or transform the block
        // sets from staying on the platform canvas.
        canvasAdapter.save();
        this.drawBlock.invoke(drawScope);
        canvasAdapter.restore();
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousLayoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override // android.view.View.DragShadowBuilder
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        long size = this.size;
        // The width is divided by the density before roundToPx; for example, width 200 at density
        // 2 passes 100.
        float width = Float.intBitsToFloat((int) (size >> 32)) / this.density.getDensity();
        DensityImpl densityImpl = this.density;
        outShadowSize.set(densityImpl.roundToPx(width), densityImpl.roundToPx(Float.intBitsToFloat((int) (size & 4294967295L)) / densityImpl.getDensity()));
        // The touch point is the shadow's centre, so 100 by 60 gives 50, 30; integer division
        // rounds odd sizes down.
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
