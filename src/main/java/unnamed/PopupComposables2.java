/*
 * Compose functions for positioning selection-handle popups. showPopup remembers a position
 * provider built from the alignment and state, then shows a Popup with the given content.
 * showDirectionalPopup works out whether the handle sits left or right and builds the matching
 * input modifier and content before calling showPopup. showSquareButton emits a 25x25 spacer with
 * a composed modifier. drawCachedShadow draws into a bitmap, canvas and draw scope cached in
 * static fields, so they are shared across calls.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class PopupComposables2 {
    public static final void showPopup(final ValueHolder9 valueHolder9, final AlignmentStrategy alignmentStrategy, final ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-1090171650);
        int dirty;
        // Argument 0 is compared only when the caller has not already marked it (bits 0x6). The
        // result sets 4 if it changed or 2 if it did not, and bit 0x8 selects instance comparison.
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (((changed & 0x8) == 0x0 ? composerImpl.changed(valueHolder9) : composerImpl.changedInstance(valueHolder9)) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composerImpl.changed(alignmentStrategy) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composerImpl.changedInstance(composableLambdaImpl) ? 256 : 128);
        }
        // The body runs unless all three arguments read unchanged (pattern 0x92), subject to the
        // composer's own skip decision.
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            // the position provider is rebuilt when the alignment or the state changed
            final boolean invalid = (dirty & 0x70) == 0x20 | ((dirty & 0xE) == 0x4 || (dirty & 0x8) != 0x0 && composerImpl.changed(valueHolder9));
            Object u = composerImpl.rememberedValue();
            // The provider is also built on the first composition, when nothing has been
            // remembered yet.
            if (invalid || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new AnimatedOffsetModifier(alignmentStrategy, valueHolder9);
                composerImpl.updateRememberedValue(u);
            }
            // Shifting dirty left by three moves the content lambda's change bits into Popup's
            // fourth-parameter slot.
            AndroidPopup_androidKt.Popup((AnimatedOffsetModifier) u, null, new PopupProperties(false, SecureFlagPolicy.Inherit, false, 0), composableLambdaImpl, composerImpl, (dirty << 3 & 0x1C00) | 0x180, 2);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On recomposition the scope re-invokes this function with the original changed flags.
            scope.updateScope(new LambdaDispatcher16(valueHolder9, alignmentStrategy, composableLambdaImpl, changed, 1));
        }
    }
    
    public static final void showDirectionalPopup(final ValueHolder9 valueHolder9, final boolean isStart, final ResolvedTextDirection resolvedTextDirection, final boolean mirrored, final long offset, final float size, final androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, final int changed) {
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-466280168);
        int dirty;
        if ((changed & 0x6) == 0x0) {
            dirty = (changed | (((changed & 0x8) == 0x0 ? composerImpl.changed(valueHolder9) : composerImpl.changedInstance(valueHolder9)) ? 4 : 2));
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            dirty |= (composerImpl.changed(isStart) ? 32 : 16);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= (composerImpl.changed(resolvedTextDirection.ordinal()) ? 256 : 128);
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= (composerImpl.changed(mirrored) ? 2048 : 1024);
        }
        if ((changed & 0x6000) == 0x0) {
            // The offset is never compared; its slot is marked directly, and the mask at the
            // defaults step clears it again.
            dirty |= 8192;
        }
        if ((0x180000 & changed) == 0x0) {
            dirty |= (composerImpl.changed(modifier) ? 1048576 : 524288);
        }
        long resolvedOffset;
        if (composerImpl.shouldExecute((dirty & 0x82493) != 0x82492, dirty & 0x1)) {
            composerImpl.startDefaults();
            // The caller's offset is kept only when bit 0x1 is set and defaults remain valid.
            // Every other case ignores the offset argument and uses the unspecified value instead.
            if ((changed & 0x1) != 0x0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty &= 0xFFFF1FFF;
                resolvedOffset = offset;
            }
            else {
                dirty &= 0xFFFF1FFF;
                // both packed coordinates are NaN, i.e. the offset is unspecified
                resolvedOffset = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            boolean isLeft;
            if (isStart) {
                final androidx.compose.ui.semantics.SemanticsPropertyKey<SelectionHandleInfo> selectionHandleInfoKey = SelectionHandleKeys.selectionHandleInfoKey;
                // A start handle is left for Ltr when not mirrored, or Rtl when mirrored; an end
                // handle is the reverse. For example, an end handle with Rtl and no mirroring
                // gives isLeft true.
                isLeft = (resolvedTextDirection == ResolvedTextDirection.Ltr && !mirrored) || (resolvedTextDirection == ResolvedTextDirection.Rtl && mirrored);
            }
            else {
                final androidx.compose.ui.semantics.SemanticsPropertyKey<SelectionHandleInfo> selectionHandleInfoKey2 = SelectionHandleKeys.selectionHandleInfoKey;
                if ((resolvedTextDirection == ResolvedTextDirection.Ltr && !mirrored) || (resolvedTextDirection == ResolvedTextDirection.Rtl && mirrored)) {
                    isLeft = false;
                }
                else {
                    isLeft = true;
                }
            }
            // The left or right choice picks which constant the popup is aligned to.
            final ValueHolder6 anchor = isLeft ? FloatValueConstants.start : FloatValueConstants.end;
            final int stateBits = dirty & 0xE;
            // Besides the alignment and state checks, a change in isLeft also rebuilds the
            // remembered updater.
            final boolean invalid = (dirty & 0x70) == 0x20 | (stateBits == 0x4 || (dirty & 0x8) != 0x0 && composerImpl.changedInstance(valueHolder9)) | composerImpl.changed(isLeft);
            Object u = composerImpl.rememberedValue();
            if (invalid || u == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                u = new SelectionHandleUpdater(valueHolder9, isStart, isLeft);
                composerImpl.updateRememberedValue(u);
            }
            // The remembered updater is passed as the callback, and the flag is passed as false.
            final androidx.compose.ui.Modifier m = ModifierUtils.withInputHandlerEnabled(modifier, false, (Function1) u);
            final ConsumedLocal local = (ConsumedLocal) composerImpl.consume(CompositionLocalsKt.getLocalViewConfiguration());
            // Argument 0's bits are forwarded, and 0x180 marks the freshly remembered content
            // lambda for showPopup's third slot.
            showPopup(valueHolder9, anchor, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1365123137, true, new DirectionalPopupContent(local, resolvedOffset, isLeft, m, valueHolder9), composerImpl, 54), composerImpl, stateBits | 0x180);
        }
        else {
            composerImpl.skipToGroupEnd();
            // On a skipped pass the caller's offset is kept so the restart lambda replays the same
            // value.
            resolvedOffset = offset;
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldLambda(valueHolder9, isStart, resolvedTextDirection, mirrored, resolvedOffset, size, modifier, changed));
        }
    }
    
    public static final void showSquareButton(final int n, androidx.compose.runtime.Composer composer, final androidx.compose.ui.Modifier modifier, final Function0 function0, boolean enabled) {
        int dirty = n;
        final androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(2111672474);
        if ((dirty & 0x6) == 0x0) {
            dirty |= (composerImpl.changed(modifier) ? 4 : 2);
        }
        // The callback and enabled flag are compared on every pass, regardless of what the
        // caller's flags say about them.
        dirty |= (composerImpl.changedInstance(function0) ? 32 : 16);
        dirty |= (composerImpl.changed(enabled) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 0x92, dirty & 0x1)) {
            final androidx.compose.ui.semantics.SemanticsPropertyKey<SelectionHandleInfo> selectionHandleInfoKey = SelectionHandleKeys.selectionHandleInfoKey;
            // The spacer draws nothing itself; its size is fixed at 25x25 and its look and
            // behavior come from the composed modifier, which captures the callback and enabled
            // flag.
            SpacerKt.Spacer(ComposedModifierKt.composed(ComposeJavaInterop.size(modifier, 25.0f, 25.0f), InspectableValueKt.getNoInspectorInfo(), new ThemedModifierFunction(function0, enabled)), composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambdaWrapper4(n, modifier, function0, enabled));
        }
    }
    
    public static final BitmapImage drawCachedShadow(final androidx.compose.ui.draw.CacheDrawScope scope, final float radius) {
        // The radius is rounded up and doubled; for example, radius 10.2 becomes ceil 11 and a
        // 22-pixel square.
        final int pixelSize = (int)Math.ceil(radius) * 2;
        DrawTarget drawTarget = CancellationFactory.cachedTarget;
        AndroidCanvas androidCanvas = CancellationFactory.cachedHolder;
        CanvasPaintingDrawScope drawScope = CancellationFactory.cachedScope;
        // the cached bitmap and canvas are reused while the requested size still fits
        if (drawTarget == null || androidCanvas == null || pixelSize > drawTarget.bitmap.getWidth() || pixelSize > drawTarget.bitmap.getHeight()) {
            // The bitmap only ever grows, so a smaller request reuses a larger bitmap and draws
            // into its top-left part.
            drawTarget = AppUtils2.createBitmap(pixelSize, pixelSize, 1);
            CancellationFactory.cachedTarget = drawTarget;
            androidCanvas = DrawCanvasFactory.createDrawCanvas(drawTarget);
            CancellationFactory.cachedHolder = androidCanvas;
        }
        final Bitmap bitmap = drawTarget.bitmap;
        if (drawScope == null) {
            drawScope = new CanvasPaintingDrawScope();
            CancellationFactory.cachedScope = drawScope;
        }
        // The scope's current density, direction, canvas and size are saved so they can be put
        // back after drawing.
        final CanvasPaintingDrawScope.DrawParams drawParams = drawScope.drawParams;
        final DensityConverter converter = drawParams.density;
        final LayoutDirection layoutDirection = drawParams.layoutDirection;
        final DrawingCanvas canvas = drawParams.canvas;
        final long size = drawParams.size;
        final LayoutDirection layoutDirection2 = scope.c.getLayoutDirection();
        final float width = (float)bitmap.getWidth();
        final float height = (float)bitmap.getHeight();
        drawParams.density = scope;
        drawParams.layoutDirection = layoutDirection2;
        drawParams.canvas = androidCanvas;
        // width in the high 32 bits, height in the low 32 bits
        drawParams.size = (((long)Float.floatToRawIntBits(width) << 32) | ((long)Float.floatToRawIntBits(height) & 0xFFFFFFFFL));
        androidCanvas.restore();
        // The first rectangle covers the scope's full size, which is the whole bitmap, so content
        // left over from an earlier draw is covered.
        DrawScope.drawRect(drawScope, ColorValue.black, 0L, drawScope.getSize(), 0.0f, null, 58);
        // The rectangle starts at the origin with size (radius, radius), and the circle is centred
        // at (radius, radius). With radius 10, that gives a 10x10 square and a circle centred at
        // (10, 10).
        DrawScope.drawRect(drawScope, CancellationFactory.argbColor(4278190080L), 0L, ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL) | ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL) << 32, 0.0f, null, 120);
        DrawScope.drawCircle(drawScope, CancellationFactory.argbColor(4278190080L), radius, ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL) | ((long)Float.floatToRawIntBits(radius) & 0xFFFFFFFFL) << 32, null, 120);
        androidCanvas.close();
        // The saved values are restored so the shared scope is left as it was found.
        drawParams.density = converter;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = size;
        // Returns the shared target, which a later call may redraw or replace.
        return drawTarget;
    }
}
