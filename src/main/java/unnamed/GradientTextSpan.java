/*
 * Character span that, on each draw-state update, applies its alpha to the paint and sets the
 * paint's shader from a snapshot-derived state. The derived state recomputes only when the
 * snapshot states it reads change. Brush and size are held for that derivation, which is built by
 * DispatchThunk.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final GradientBrush brush;
    public final float alpha;
    public final MutableValue size;
    public final ObservableState shader;

    public GradientTextSpan(GradientBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // starts with an unspecified size
        this.size = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new SizeValue(9205357640488583168L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.shader = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new DispatchThunk(this, 23));
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        ComposeTextHelpers.applyAlpha(tp, this.alpha);
        tp.setShader((Shader) this.shader.getValue());
    }
}
