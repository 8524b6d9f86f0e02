/*
 * Draws Android EdgeEffect overscroll glows by recording the active edge effects, together with
 * the drawing done by b2, into one RenderNode and then drawing that node onto the platform canvas.
 * Each pass sizes the node by which axes are overscrolling and draws each edge's opposite and main
 * effect with that side's rotation. Where a main effect still has distance, its opposite effect is
 * pulled as well. The node is created on first use and reused on later frames.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.math.MathKt;

public final class OverscrollDrawNode extends DelegatingNode implements LayerDrawable2 {
    public final AndroidEdgeEffectOverscrollEffect overscrollEffect;
    public final OverscrollEdgeEffects edgeEffects;
    /**
     * Created lazily by getRenderNode and reused on every later hardware-accelerated draw.
     */
    public RenderNode renderNode;

    public OverscrollDrawNode(SuspendingPointerInputModifierNodeImpl pointerInputNode, AndroidEdgeEffectOverscrollEffect androidEdgeEffectOverscrollEffect, OverscrollEdgeEffects overscrollEdgeEffects) {
        edgeEffects = overscrollEdgeEffects;
        overscrollEffect = androidEdgeEffectOverscrollEffect;
        // Delegating makes the pointer input node share this node's attach and detach lifecycle.
        delegate(pointerInputNode);
    }

    /**
     * Draws one edge effect rotated by f degrees about the canvas origin and returns what
     * EdgeEffect.draw returns, true while the effect needs further frames; at 0 degrees the save,
     * rotate and restore steps are skipped.
     */
    public static boolean drawEdge(float f, EdgeEffect edgeEffect, Canvas canvas) {
        if (f == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        // Restoring to this save count keeps the rotation from leaking into later drawing on the
        // same canvas.
        final int i = canvas.save();
        canvas.rotate(f);
        boolean z = edgeEffect.draw(canvas);
        canvas.restoreToCount(i);
        return z;
    }

    @Override
    public final void draw(LayoutNodeDrawScope contentDrawScope) {
        CanvasPaintingDrawScope canvasPaintingDrawScope = contentDrawScope.c;
        final long l = canvasPaintingDrawScope.getSize();
        // k receives the size before the empty check, so it runs on the early-return paths too.
        overscrollEffect.k(l);
        Canvas nativeCanvas = Preconditions8.toNativeCanvas(canvasPaintingDrawScope.d.getCanvas());
        // Reads the redraw state; the value itself is not used
        ((MutableStateValue) overscrollEffect.d).getValue();
        // With an empty size only b2 runs, and the node is not touched.
        if (SizeValue.isEmpty(canvasPaintingDrawScope.getSize())) {
            contentDrawScope.b2();
            return;
        }
        // Drawing a RenderNode needs a hardware-accelerated canvas, so in software drawing each
        // existing edge effect is finished to stop its animation and only b2 runs.
        if (!nativeCanvas.isHardwareAccelerated()) {
            EdgeEffect verticalStart = edgeEffects.verticalStartEffect;
            if (verticalStart != null) {
                verticalStart.finish();
            }
            EdgeEffect verticalEnd = edgeEffects.verticalEndEffect;
            if (verticalEnd != null) {
                verticalEnd.finish();
            }
            EdgeEffect horizontalStart = edgeEffects.horizontalStartEffect;
            if (horizontalStart != null) {
                horizontalStart.finish();
            }
            EdgeEffect horizontalEnd = edgeEffects.horizontalEndEffect;
            if (horizontalEnd != null) {
                horizontalEnd.finish();
            }
            EdgeEffect verticalStartOpposite = edgeEffects.verticalStartOppositeEffect;
            if (verticalStartOpposite != null) {
                verticalStartOpposite.finish();
            }
            EdgeEffect verticalEndOpposite = edgeEffects.verticalEndOppositeEffect;
            if (verticalEndOpposite != null) {
                verticalEndOpposite.finish();
            }
            EdgeEffect horizontalStartOpposite = edgeEffects.horizontalStartOppositeEffect;
            if (horizontalStartOpposite != null) {
                horizontalStartOpposite.finish();
            }
            EdgeEffect horizontalEndOpposite = edgeEffects.horizontalEndOppositeEffect;
            if (horizontalEndOpposite != null) {
                horizontalEndOpposite.finish();
            }
            contentDrawScope.b2();
            return;
        }
        // fD1 is the padding added on each side of the node along an axis that is not
        // overscrolling.
        float fD1 = contentDrawScope.D1(30.0f);
        boolean zIsActive = OverscrollEdgeEffects.isActive(edgeEffects.verticalStartEffect);
        OverscrollEdgeEffects overscrollEdgeEffects = edgeEffects;
        boolean z = false;
        // An axis counts as overscrolling when either main effect is active or either opposite
        // effect still has distance; z later collects whether any main effect asks for another
        // frame.
        boolean z2 = zIsActive || OverscrollEdgeEffects.isNonZeroDistance(overscrollEdgeEffects.verticalStartOppositeEffect) || OverscrollEdgeEffects.isActive(edgeEffects.verticalEndEffect) || OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.verticalEndOppositeEffect);
        boolean zIsActive2 = OverscrollEdgeEffects.isActive(edgeEffects.horizontalStartEffect) || OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.horizontalStartOppositeEffect) || OverscrollEdgeEffects.isActive(edgeEffects.horizontalEndEffect) || OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.horizontalEndOppositeEffect);
        // Both axes overscrolling keep the canvas size, vertical only adds 2 × round(fD1) to the
        // width, horizontal only adds it to the height; for example a 1080×1920 canvas with fD1 =
        // 90 and vertical overscroll only gives a 1260×1920 node.
        if (z2 && zIsActive2) {
            getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight());
        } else if (z2) {
            getRenderNode().setPosition(0, 0, nativeCanvas.getWidth() + (MathKt.roundToInt(fD1) * 2), nativeCanvas.getHeight());
        } else {
            if (!zIsActive2) {
                // With neither axis overscrolling, b2 runs directly and nothing is recorded.
                contentDrawScope.b2();
                return;
            }
            getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight() + (MathKt.roundToInt(fD1) * 2));
        }
        RecordingCanvas recordingCanvasBeginRecording = getRenderNode().beginRecording();
        // Each side is handled opposite effect first: it is drawn and then finished at once, so it
        // shows for this frame only, and its draw result does not feed into z.
        if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.horizontalStartOppositeEffect)) {
            EdgeEffect effect2 = edgeEffects.horizontalStartOppositeEffect;
            if (effect2 == null) {
                effect2 = edgeEffects.createEdgeEffect(Orientation.Horizontal);
                edgeEffects.horizontalStartOppositeEffect = effect2;
            }
            drawEdge(90.0f, effect2, recordingCanvasBeginRecording);
            effect2.finish();
        }
        // A main effect's draw result is ORed into z; while it still has distance, its opposite
        // effect is created if needed and pulled with the main effect's distance.
        if (OverscrollEdgeEffects.isActive(edgeEffects.horizontalStartEffect)) {
            EdgeEffect horizontalStartEffect = edgeEffects.getHorizontalStartEffect();
            boolean zDrawEdge = drawEdge(270.0f, horizontalStartEffect, recordingCanvasBeginRecording) | false;
            if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.horizontalStartEffect)) {
                // The horizontal pull position is the low 32 bits of the value returned by e(),
                // read as a float; the horizontal start side uses 1 minus it, the horizontal end
                // side uses it unchanged.
                float intBitsToFloat = Float.intBitsToFloat((int) (overscrollEffect.e() & 4294967295L));
                EdgeEffect effect3 = edgeEffects.horizontalStartOppositeEffect;
                if (effect3 == null) {
                    effect3 = edgeEffects.createEdgeEffect(Orientation.Horizontal);
                    edgeEffects.horizontalStartOppositeEffect = effect3;
                }
                // The EdgeEffect distance methods exist only from API 31, so older versions pull
                // the opposite effect with a zero delta and only the position.
                if (Build.VERSION.SDK_INT >= 31) {
                    float distanceCompat = EdgeEffectCompat2.getDistanceCompat(horizontalStartEffect);
                    float f2 = 1.0f - intBitsToFloat;
                    if (Build.VERSION.SDK_INT >= 31) {
                        EdgeEffectCompat2.onPullDistanceCompat(effect3, distanceCompat, f2);
                    } else {
                        effect3.onPull(distanceCompat, f2);
                    }
                } else {
                    float f3 = 1.0f - intBitsToFloat;
                    effect3.onPull(0.0f, f3);
                }
            }
            z = zDrawEdge;
        }
        if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.verticalStartOppositeEffect)) {
            EdgeEffect effect4 = edgeEffects.verticalStartOppositeEffect;
            if (effect4 == null) {
                effect4 = edgeEffects.createEdgeEffect(Orientation.Vertical);
                edgeEffects.verticalStartOppositeEffect = effect4;
            }
            drawEdge(180.0f, effect4, recordingCanvasBeginRecording);
            effect4.finish();
        }
        if (OverscrollEdgeEffects.isActive(edgeEffects.verticalStartEffect)) {
            EdgeEffect verticalStartEffect = edgeEffects.getVerticalStartEffect();
            boolean zDrawEdge2 = drawEdge(0.0f, verticalStartEffect, recordingCanvasBeginRecording) | z;
            if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.verticalStartEffect)) {
                // Vertical sides read the high 32 bits of the same value; vertical start uses it
                // unchanged, vertical end uses 1 minus it.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (overscrollEffect.e() >> 32));
                EdgeEffect effect5 = edgeEffects.verticalStartOppositeEffect;
                if (effect5 == null) {
                    effect5 = edgeEffects.createEdgeEffect(Orientation.Vertical);
                    edgeEffects.verticalStartOppositeEffect = effect5;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    float distanceCompat2 = EdgeEffectCompat2.getDistanceCompat(verticalStartEffect);
                    if (Build.VERSION.SDK_INT >= 31) {
                        EdgeEffectCompat2.onPullDistanceCompat(effect5, distanceCompat2, intBitsToFloat2);
                    } else {
                        effect5.onPull(distanceCompat2, intBitsToFloat2);
                    }
                } else {
                    effect5.onPull(0.0f, intBitsToFloat2);
                }
            }
            z = zDrawEdge2;
        }
        // End sides follow the same opposite-then-main order: 270 then 90 degrees for horizontal
        // end, 0 then 180 for vertical end.
        if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.horizontalEndOppositeEffect)) {
            EdgeEffect effect6 = edgeEffects.horizontalEndOppositeEffect;
            if (effect6 == null) {
                effect6 = edgeEffects.createEdgeEffect(Orientation.Horizontal);
                edgeEffects.horizontalEndOppositeEffect = effect6;
            }
            drawEdge(270.0f, effect6, recordingCanvasBeginRecording);
            effect6.finish();
        }
        if (OverscrollEdgeEffects.isActive(edgeEffects.horizontalEndEffect)) {
            EdgeEffect horizontalEndEffect = edgeEffects.getHorizontalEndEffect();
            boolean zDrawEdge3 = drawEdge(90.0f, horizontalEndEffect, recordingCanvasBeginRecording) | z;
            if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.horizontalEndEffect)) {
                float intBitsToFloat3 = Float.intBitsToFloat((int) (overscrollEffect.e() & 4294967295L));
                EdgeEffect effect7 = edgeEffects.horizontalEndOppositeEffect;
                if (effect7 == null) {
                    effect7 = edgeEffects.createEdgeEffect(Orientation.Horizontal);
                    edgeEffects.horizontalEndOppositeEffect = effect7;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    float distanceCompat3 = EdgeEffectCompat2.getDistanceCompat(horizontalEndEffect);
                    if (Build.VERSION.SDK_INT >= 31) {
                        EdgeEffectCompat2.onPullDistanceCompat(effect7, distanceCompat3, intBitsToFloat3);
                    } else {
                        effect7.onPull(distanceCompat3, intBitsToFloat3);
                    }
                } else {
                    effect7.onPull(0.0f, intBitsToFloat3);
                }
            }
            z = zDrawEdge3;
        }
        if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.verticalEndOppositeEffect)) {
            EdgeEffect effect8 = edgeEffects.verticalEndOppositeEffect;
            if (effect8 == null) {
                effect8 = edgeEffects.createEdgeEffect(Orientation.Vertical);
                edgeEffects.verticalEndOppositeEffect = effect8;
            }
            drawEdge(0.0f, effect8, recordingCanvasBeginRecording);
            effect8.finish();
        }
        if (OverscrollEdgeEffects.isActive(edgeEffects.verticalEndEffect)) {
            EdgeEffect verticalEndEffect = edgeEffects.getVerticalEndEffect();
            boolean zDrawEdge4 = drawEdge(180.0f, verticalEndEffect, recordingCanvasBeginRecording) | z;
            if (OverscrollEdgeEffects.isNonZeroDistance(edgeEffects.verticalEndEffect)) {
                float intBitsToFloat4 = Float.intBitsToFloat((int) (overscrollEffect.e() >> 32));
                EdgeEffect effect9 = edgeEffects.verticalEndOppositeEffect;
                if (effect9 == null) {
                    effect9 = edgeEffects.createEdgeEffect(Orientation.Vertical);
                    edgeEffects.verticalEndOppositeEffect = effect9;
                }
                if (Build.VERSION.SDK_INT >= 31) {
                    float distanceCompat4 = EdgeEffectCompat2.getDistanceCompat(verticalEndEffect);
                    float f4 = 1.0f - intBitsToFloat4;
                    if (Build.VERSION.SDK_INT >= 31) {
                        EdgeEffectCompat2.onPullDistanceCompat(effect9, distanceCompat4, f4);
                    } else {
                        effect9.onPull(distanceCompat4, f4);
                    }
                } else {
                    float f5 = 1.0f - intBitsToFloat4;
                    effect9.onPull(0.0f, f5);
                }
            }
            z = zDrawEdge4;
        }
        // f() is called only when at least one main edge draw reported that it needs another
        // frame.
        if (z) {
            overscrollEffect.f();
        }
        // Offsets for b2's drawing inside the node: fD1 along each padded axis, 0 otherwise; with
        // vertical overscroll only, f6 = fD1 and f7 = 0, so the drawing is shifted right into the
        // middle of the widened node.
        float f6 = zIsActive2 ? 0.0f : fD1;
        float f7 = z2 ? 0.0f : fD1;
        LayoutDirection layoutDirection = contentDrawScope.getLayoutDirection();
        AndroidCanvas androidCanvas = new AndroidCanvas();
        androidCanvas.internalCanvas = recordingCanvasBeginRecording;
        final long j = canvasPaintingDrawScope.getSize();
        // The draw context's density, layout direction, canvas, size and graphics layer are saved
        // so the drawing can be redirected into the recording canvas and then handed back
        // unchanged.
        final DensityConverter previousDensity = canvasPaintingDrawScope.d.getDensity();
        final LayoutDirection previousLayoutDirection = canvasPaintingDrawScope.d.getLayoutDirection();
        final DrawingCanvas previousCanvas = canvasPaintingDrawScope.d.getCanvas();
        final long previousSize = canvasPaintingDrawScope.d.getSize();
        CanvasPaintingDrawScope.DrawContext drawContext = canvasPaintingDrawScope.d;
        final GraphicsLayer previousLayer = drawContext.graphicsLayer;
        drawContext.setDensity(contentDrawScope);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(androidCanvas);
        drawContext.setSize(j);
        drawContext.graphicsLayer = null;
        androidCanvas.save();
        try {
            // The nested finally blocks undo the translation and restore the saved context even if
            // b2 throws.
            canvasPaintingDrawScope.d.transform.translate(f6, f7);
            try {
                contentDrawScope.b2();
            } finally {
                canvasPaintingDrawScope.d.transform.translate(-f6, -f7);
            }
        } finally {
            androidCanvas.restore();
            CanvasPaintingDrawScope.DrawContext currentContext = canvasPaintingDrawScope.d;
            currentContext.setDensity(previousDensity);
            currentContext.setLayoutDirection(previousLayoutDirection);
            currentContext.setCanvas(previousCanvas);
            currentContext.setSize(previousSize);
            currentContext.graphicsLayer = previousLayer;
        }
        getRenderNode().endRecording();
        int iSave = nativeCanvas.save();
        // Translating by the negative offset cancels the shift used while recording, so the
        // drawing lands at its original place and the padding reaches about fD1 past both edges of
        // the padded axis.
        nativeCanvas.translate(-f6, -f7);
        nativeCanvas.drawRenderNode(getRenderNode());
        nativeCanvas.restoreToCount(iSave);
    }

    /**
     * Creates the RenderNode on first use; later calls return the same node.
     */
    public final RenderNode getRenderNode() {
        RenderNode node = renderNode;
        if (node == null) {
            node = EdgeEffectNodes.createEdgeEffectNode();
            renderNode = node;
        }
        return node;
    }
}
