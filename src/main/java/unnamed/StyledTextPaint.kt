/*
 * Extends TextPaint so it remembers the last shadow, draw style, color, brush, decoration and
 * blend mode it applied, and each setter returns early when handed the same value again. A solid
 * color and a shader brush exclude each other: applying one clears the cached fields of the other
 * and resets the shader. Stroke settings, shaders and blend modes go through a PaintWrapper that
 * is created on first use.
 */
package unnamed

import androidx.compose.runtime.State as ObservableState
import androidx.compose.ui.text.style.TextDecoration

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ShaderBrush

class StyledTextPaint(flags: Int) : TextPaint(flags) {
    @JvmField
    var delayedInit: PaintWrapper? = null
    @JvmField
    var textDecoration: TextDecoration? = null
    @JvmField
    var blendMode: Int = 0
    @JvmField
    var shadow: TextShadow? = null
    @JvmField
    var colorValue: ColorValue? = null
    @JvmField
    var shaderBrush: Brush? = null
    @JvmField
    var shaderState: ObservableState<*>? = null
    @JvmField
    var shaderSize: SizeValue? = null
    @JvmField
    var drawStyle: BulletStyle? = null

    /**
     * Null and repeated shadows are ignored. NONE removes the shadow layer instead of setting one.
     */
    fun setShadow(shadow: TextShadow?) {
        if (shadow == null || this.shadow == shadow) return
        this.shadow = shadow
        if (shadow == TextShadow.NONE) {
            clearShadowLayer()
            return
        }
        val current = this.shadow!!
        val blurRadius = current.blurRadius
        // the offset packs x in the high and y in the low 32 bits
        setShadowLayer(
            if (blurRadius == 0f) Float.MIN_VALUE else blurRadius,
            Float.fromBits((current.offset shr 32).toInt()),
            Float.fromBits((this.shadow!!.offset and 0xffffffffL).toInt()),
            MiscHelpers.toArgb(this.shadow!!.color)
        )
    }

    /**
     * The field is stored before the type checks. A style that is neither DefaultStroke.INSTANCE
     * nor Stroke is reported through ErrorReporter after it has already been recorded.
     */
    fun setDrawStyle(drawStyle: BulletStyle?) {
        if (drawStyle == null || this.drawStyle == drawStyle) return
        this.drawStyle = drawStyle
        if (drawStyle == DefaultStroke.INSTANCE) {
            setStyle(Paint.Style.FILL)
            return
        }
        if (drawStyle is Stroke) {
            getNativePaint().setStyle(1)
            getNativePaint().setStrokeWidth(drawStyle.width)
            getNativePaint().setStrokeMiter(drawStyle.miter)
            getNativePaint().setStrokeJoin(drawStyle.join)
            getNativePaint().setStrokeCap(drawStyle.cap)
            getNativePaint().setPathEffect(drawStyle.pathEffect)
            return
        }
        ErrorReporter.noWhenBranchMatched()
    }

    fun getNativePaint(): PaintWrapper {
        return delayedInit ?: PaintWrapper(this).also {
            delayedInit = it
        }
    }

    /**
     * The color is skipped when it equals the cached packed value or equals 16L. Otherwise it
     * becomes the plain color, and any shader is dropped so that it cannot override the color.
     */
    fun setColor2(color: Long) {
        val current = this.colorValue
        if ((current == null || !ColorValue.valueEquals(current.packedValue, color)) && color != 16L) {
            this.colorValue = ColorValue(color)
            setColor(MiscHelpers.toArgb(color))

            // clear any cached values for the other variant
            this.shaderState = null
            this.shaderBrush = null
            this.shaderSize = null
            setShader(null)
        }
    }

    fun setTextDecoration(textDecoration: TextDecoration?) {
        if (textDecoration != null && this.textDecoration != textDecoration) {
            this.textDecoration = textDecoration
            val mask = textDecoration.mask
            // The or-equals test is true exactly when bit 0x1 is set, and the test below checks
            // bit 0x2. Example: mask 3 sets both underline and strike-through, and mask 2 sets
            // strike-through only.
            this.isUnderlineText = mask or 0x0001 == mask
            val currentMask = this.textDecoration!!.mask
            this.isStrikeThruText = currentMask or 0x0002 == currentMask
        }
    }

    /**
     * A null brush clears the shader. A SolidColor folds alpha into its color. A ShaderBrush
     * rebuilds its derived state only when the brush or the packed size differs from the cached
     * ones.
     */
    fun setBrush(brush: Brush?, size: Long, alpha: Float) {
        if (brush == null) {
            shaderState = null
            shaderBrush = null
            shaderSize = null
            setShader(null)
        } else if (brush is SolidColor) {
            setColor2(ComposeUtils.modulateAlpha(alpha, brush.color))
        } else if (brush is ShaderBrush) {
            if (shaderBrush != brush || shaderSize == null || !SizeValue.equalsPacked(shaderSize!!.packedValue, size)) {
                // no new shader is created for this size marker
                if (size != 9205357640488583168L) {
                    shaderBrush = brush
                    shaderSize = SizeValue(size)
                    shaderState = androidx.compose.runtime.derivedStateOf(BrushShaderSupplier(brush, size))
                }
            }

            // If the size marker arrives before any shader was cached, shaderState is still null
            // and the shader is cleared.
            getNativePaint().setShader(shaderState?.value as Shader?)

            // clear any cached values for the other variant
            colorValue = null
            // Clearing colorValue makes a later setColor2 with the same color apply it again. The
            // alpha is applied to the paint as a separate step.
            GeneralUtils.applyAlpha(this, alpha)
        } else {
            ErrorReporter.noWhenBranchMatched()
        }
    }

    fun setBlendMode(value: Int) {
        if (value == blendMode) return // nothing to change
        getNativePaint().setBlendMode(value)
        this.blendMode = value
    }
}
