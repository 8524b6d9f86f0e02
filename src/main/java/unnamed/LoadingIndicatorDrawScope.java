/*
 * Draw lambda for a loading indicator. On each call it makes one or two uv3.E0 calls with square
 * sizes, then draws part of a path whose shape and drawn length follow animated state values. When
 * the start and end colours match there is one E0 call; otherwise one uses the start colour and
 * one the end colour, each with its own inset. The path runs through three points scaled by the
 * width and is passed with clipPath to the path measure; clipPath is what gets drawn.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingIndicatorDrawScope implements Function1 {
    public final ValueHolder7 endColorState;
    public final PathState pathHolder;
    public final ValueHolder7 progressState;
    public final dtc strokeWidth;
    public final ValueHolder7 colorState;
    public final ValueHolder7 rotationState;
    public final dtc brush;
    public final ValueHolder7 startColorState;

    public LoadingIndicatorDrawScope(ValueHolder7 startColorState, ValueHolder7 endColorState, dtc strokeWidth, ValueHolder7 colorState, Transition.TransitionAnimationState rotationState, Transition.TransitionAnimationState progressState, dtc stroke, PathState pathHolder) {
        this.startColorState = startColorState;
        this.endColorState = endColorState;
        this.strokeWidth = strokeWidth;
        this.colorState = colorState;
        this.rotationState = rotationState;
        this.progressState = progressState;
        this.brush = stroke;
        this.pathHolder = pathHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        uv3 drawScope = (uv3) obj;
        long startColor = ((ColorValue) this.startColorState.getValue()).value;
        long endColor = ((ColorValue) this.endColorState.getValue()).value;
        float px = drawScope.D1(2.0f);
        dtc stroke = this.strokeWidth;
        float f = stroke.a;
        float f2 = f / 2.0f;
        // Offsets and sizes are packed as two floats in one long, the first in the high 32 bits.
        // width is the first float of b(), and it fills both halves of every size below, so every
        // shape is square.
        float width = Float.intBitsToFloat((int) (drawScope.b() >> 32));
        if (ColorValue.areEqual(startColor, endColor)) {
            uv3.E0(drawScope, startColor, 0L,
                    (long) Float.floatToRawIntBits(width) << 32
                    | Float.floatToRawIntBits(width) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(px) << 32 | Float.floatToRawIntBits(px) & 0xffffffffL, DefaultStroke.INSTANCE, 226);
        } else {
            // For width 48 and f 4, the first shape sits at (4, 4) with size 40 by 40, and its
            // last pair is max(0, px - 4), which is never negative.
            long start = (long) Float.floatToRawIntBits(f) << 32 | Float.floatToRawIntBits(f) & 0xffffffffL;
            float innerWidth = width - 2.0f * f;
            long innerBits = Float.floatToRawIntBits(innerWidth);
            int innerRawBits = Float.floatToRawIntBits(innerWidth);
            float innerHeight = Math.max(0.0f, px - f);
            uv3.E0(drawScope, startColor, start, innerRawBits & 0xffffffffL | innerBits << 32,
                    (long) Float.floatToRawIntBits(innerHeight) << 32 | Float.floatToRawIntBits(innerHeight) & 0xffffffffL, DefaultStroke.INSTANCE, 224);
            // The second shape is inset by only half of f: with width 48 and f 4 it sits at (2, 2)
            // with size 44 by 44, its last pair is px - 2, and it passes the strokeWidth holder
            // where the first call passed DefaultStroke.
            long halfBits = Float.floatToRawIntBits(f2);
            long halfOffset = Float.floatToRawIntBits(f2) & 0xffffffffL | halfBits << 32;
            float outerWidth = width - f;
            long outerWidthBits = Float.floatToRawIntBits(outerWidth);
            long outerSize = Float.floatToRawIntBits(outerWidth) & 0xffffffffL | outerWidthBits << 32;
            float outerHeight = px - f2;
            long outerHeightBits = Float.floatToRawIntBits(outerHeight);
            uv3.E0(drawScope, endColor, halfOffset, outerSize, Float.floatToRawIntBits(outerHeight) & 0xffffffffL | outerHeightBits << 32, stroke, 224);
        }
        long color = ((ColorValue) this.colorState.getValue()).value;
        float rotation = ((Number) this.rotationState.getValue()).floatValue();
        float progress = ((Number) this.progressState.getValue()).floatValue();
        float px2 = Float.intBitsToFloat((int) (drawScope.b() >> 32));
        // The first two arguments of each lerpFloat are the coordinate at the two ends of
        // progress: (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of the width against all three at 0.5,
        // so a tick shape flattens to a line at half height.
        float midX = SharedHelpers2.lerpFloat(0.4f, 0.5f, progress);
        float midY = SharedHelpers2.lerpFloat(0.7f, 0.5f, progress);
        float startY = SharedHelpers2.lerpFloat(0.5f, 0.5f, progress);
        float endY = SharedHelpers2.lerpFloat(0.3f, 0.5f, progress);
        PathState pathState = this.pathHolder;
        // drawPath and clipPath belong to pathHolder and are reused on every draw, so i() is
        // called on each before it is filled again.
        pathState.drawPath.i();
        androidx.compose.ui.graphics.AndroidPath drawPath = pathState.drawPath;
        drawPath.n(0.2f * px2, startY * px2);
        drawPath.r(midX * px2, midY * px2);
        drawPath.r(0.8f * px2, px2 * endY);
        d70 pathMeasure = pathState.pathMeasure;
        pathMeasure.b(drawPath);
        androidx.compose.ui.graphics.AndroidPath clipPath = pathState.clipPath;
        clipPath.i();
        // pathMeasure.a gets 0 and rotation times the path length, along with clipPath, which the
        // final call draws in colorState's colour; so rotationState's value scales how much of the
        // length is passed.
        pathMeasure.a(0.0f, pathMeasure.a.getLength() * rotation, clipPath);
        uv3.Z(drawScope, pathState.clipPath, color, this.brush, 52);
        return Unit.INSTANCE;
    }
}
