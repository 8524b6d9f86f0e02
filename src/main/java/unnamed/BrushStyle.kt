/*
 * Wraps a Compose shader brush with an alpha, exposing the alpha as the float value, the brush as
 * the alignment and an unspecified packed color. Equality and hash use both fields.
 */
package unnamed

import androidx.compose.ui.graphics.Brush as BrushValue
import androidx.compose.ui.graphics.ShaderBrush as ShaderPaint

class BrushStyle(val shader: ShaderPaint, val alpha: Float) : FlexibleSize {
    override fun getFloatValue(): Float {
        return alpha
    }

    override fun getPacked(): Long {
        return ColorValue.UNSPECIFIED
    }

    override fun getAlignment(): BrushValue {
        return shader
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        if (shader != other.shader) {
            return false
        }
        // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode used below.
        if (this.alpha.compareTo(other.alpha) != 0) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return shader.hashCode() * 31 + this.alpha.hashCode()
    }

    override fun toString(): String {
        return StringBuilder().append("BrushStyle(value=").append(shader).append(", alpha=")
            .append(this.alpha).append(')').toString()
    }
}
