/*
 * Draws one painter fading into another. The first draw stamps a start time, and each later draw
 * turns the elapsed time into a 0..1 progress that sets the alpha of each layer. Once progress
 * reaches 1, only the target painter is drawn and the source is dropped. The intrinsic size is
 * fixed in the constructor, and drawLayer scales and centres each layer inside the canvas.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.time.Duration;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.runtime.MutableIntState;

/**
 * Renders a {@code from} {@link Painter} (which may be absent) cross-fading into a
 * {@code to} Painter (which may be absent) over a fixed duration.
 */
public final class CrossfadePainter extends Painter {
    public final LongPairCombiner scale;
    public final long durationNanos;
    public final TimeSource timeSource;
    public final boolean reverse;
    public final long intrinsicSize;
    public final Painter toPainter;
    public Painter fromPainter;
    /**
     * Bumped by one on each draw that has not yet finished the fade.
     */
    public final IndexSelectable frameCounter = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
    public float alpha = 1.0f;
    public ColorFilter2 colorFilter;
    public TimeMark startTime;
    public boolean finished;

    public CrossfadePainter(Painter painter, Painter painter2, LongPairCombiner longPairCombiner, long j, boolean z, boolean z2) {
        this.toPainter = painter2;
        this.scale = longPairCombiner;
        this.durationNanos = j;
        this.timeSource = TimeSource.Monotonic.a;
        this.reverse = z;
        this.fromPainter = painter;
        long fromSize = painter != null ? painter.f() : 0L;
        long toSize = painter2 != null ? painter2.f() : 0L;
        // 9205357640488583168L is the packed "unspecified" size
        boolean fromSpecified = fromSize != 9205357640488583168L;
        boolean toSpecified = toSize != 9205357640488583168L;
        long size;
        // With the last flag set, a specified target size wins, then a specified source size.
        // Otherwise both sizes must be specified, and the result takes the larger width and the
        // larger height, e.g. 100x50 and 80x120 give 100x120.
        if (z2 && toSpecified) {
            size = toSize;
        } else if (z2 && fromSpecified) {
            size = fromSize;
        } else if (!fromSpecified || !toSpecified) {
            size = 9205357640488583168L;
        } else {
            float maxWidth = Math.max(Float.intBitsToFloat((int) (fromSize >> 32)), Float.intBitsToFloat((int) (toSize >> 32)));
            float maxHeight = Math.max(Float.intBitsToFloat((int) (fromSize & 0xffffffffL)),
                    Float.intBitsToFloat((int) (toSize & 0xffffffffL)));
            size = (long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(maxHeight) & 0xffffffffL;
        }
        this.intrinsicSize = size;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final boolean a(float f2) {
        this.alpha = f2;
        return true;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final boolean b(ColorFilter2 colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final long f() {
        return this.intrinsicSize;
    }

    @Override // androidx.compose.ui.graphics.painter.Painter
    public final void h(DrawScope drawScope) {
        float fromAlpha;
        if (this.finished) {
            drawLayer(drawScope, this.toPainter, this.alpha);
            return;
        }
        // The clock starts lazily on the first draw, not at construction.
        TimeMark timeMark = this.startTime;
        if (timeMark == null) {
            timeMark = this.timeSource.a();
            this.startTime = timeMark;
        }
        // E.g. 150 ms elapsed of 300 ms gives 0.5, so the target is drawn at half the alpha. In
        // reverse mode the source gets the remaining half; otherwise the source stays at full
        // alpha beneath it.
        float progress = (float) Duration.e(timeMark.a()) / Duration.e(this.durationNanos);
        float clamped = kotlin.ranges.RangesKt.coerceIn(progress, 0.0f, 1.0f);
        float toAlpha = this.alpha * clamped;
        if (this.reverse) {
            fromAlpha = this.alpha - toAlpha;
        } else {
            fromAlpha = this.alpha;
        }
        // Uses the unclamped progress, so any draw at or past the duration ends the fade.
        this.finished = progress >= 1.0f;
        drawLayer(drawScope, this.fromPainter, fromAlpha);
        drawLayer(drawScope, this.toPainter, toAlpha);
        if (this.finished) {
            // Drops the source painter once the fade is done; later draws take the finished branch
            // at the top.
            this.fromPainter = null;
        } else {
            MutableIntState mutableIntState = (MutableIntState) this.frameCounter;
            mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
        }
    }

    public final void drawLayer(DrawScope drawScope, Painter painter, float f2) {
        if (painter == null || f2 <= 0.0f) {
            return;
        }
        long size = drawScope.getSize();
        long drawSize = painter.f();
        // Falls back to the canvas size when either size is unspecified or empty. Otherwise the
        // painter's size is multiplied by the scale factor computed from both sizes.
        if (drawSize == 9205357640488583168L || SizeValue.isEmpty(drawSize) || size == 9205357640488583168L
                || SizeValue.isEmpty(size)) {
            drawSize = size;
        } else {
            drawSize = AppUtils2.multiplyFloatPairs(drawSize, this.scale.combine(drawSize, size));
        }
        if (size == 9205357640488583168L || SizeValue.isEmpty(size)) {
            painter.e(drawScope, drawSize, f2, this.colorFilter);
            return;
        }
        // Centres the layer: a 200-wide canvas with a 100-wide drawing gives dx = 50.
        float dx = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2.0f;
        float dy = (Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (drawSize & 0xffffffffL)))
                / 2.0f;
        TaggedHolder taggedHolder = drawScope.getDrawContext().transform;
        taggedHolder.setBounds(dx, dy, dx, dy);
        try {
            painter.e(drawScope, drawSize, f2, this.colorFilter);
        } finally {
            TaggedHolder taggedHolder2 = drawScope.getDrawContext().transform;
            float f3 = -dx;
            float f4 = -dy;
            taggedHolder2.setBounds(f3, f4, f3, f4);
        }
    }
}
