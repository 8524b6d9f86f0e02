/*
 * A value that is either a BrushStyle or a plain value with a packed long and a float. merge
 * combines two such values with the incoming one taking precedence. Unspecified is the empty case,
 * and orElse replaces it with a lazily built fallback.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import kotlin.jvm.functions.Function0;

public interface FlexibleSize {

    final class Unspecified implements FlexibleSize {
        public static final FlexibleSize.Unspecified INSTANCE = new Unspecified();

        @Override
        public final float getFloatValue() {
            return Float.NaN;
        }

        @Override
        public final long getPacked() {
            int padding = ColorValue.padding;
            return ColorValue.packed;
        }

        @Override
        public final Brush getAlignment() {
            return null;
        }
    }

    Brush getAlignment();

    long getPacked();

    float getFloatValue();

    default FlexibleSize merge(FlexibleSize flexible) {
        FlexibleSize other = flexible;

        boolean thisBrush = (this instanceof BrushStyle);
        boolean otherBrush = (other instanceof BrushStyle);

        // When both are BrushStyle, the result keeps other's shader and other's alpha, unless that
        // alpha is NaN. For example, other alpha NaN and this alpha 0.5 give 0.5. When only one
        // side is a BrushStyle, that side wins.
        if (otherBrush && thisBrush) {
            BrushStyle otherBrush2 = (BrushStyle)other;
            BrushStyle thisBrush2 = (BrushStyle)this;

            return new BrushStyle(
                    otherBrush2.shader, Float.isNaN(otherBrush2.alpha) ? (thisBrush2.alpha) : otherBrush2.alpha
            );
        } else if (otherBrush && !thisBrush) {
            return other;
        } else if (!otherBrush && thisBrush) {
            return this;
        } else {
            // When neither side is a brush, other is kept unless it equals Unspecified; in that
            // case the TaskInvoker built from this is invoked to supply the result.
            return other.orElse(new TaskInvoker(this, 0));
        }
    }

    default FlexibleSize orElse(Function0<? extends FlexibleSize> f) {
        return this.equals(FlexibleSize.Unspecified.INSTANCE) ? f.invoke() : this;
    }
}
