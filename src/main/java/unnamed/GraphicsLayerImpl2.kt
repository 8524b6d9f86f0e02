/*
 * Holds the mutable property set of a graphics layer, such as scale, rotation, translation,
 * offsets, shape, clip, effects and blend mode, plus the size, density and layout direction used
 * to resolve them. Each setter compares the new value with the stored one and, only on a change,
 * ORs a bit unique to that property into dirtyFlags, so a reader can apply just what changed.
 * reset restores every property default and zeroes dirtyFlags, which lets one instance be reused;
 * density and layoutDirection keep their values through it.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class GraphicsLayerImpl2 : LayerPropertyScope {
    @JvmField var translationX: Float = 0.0f
    @JvmField var translationY: Float = 0.0f
    @JvmField var translationZ: Float = 0.0f
    @JvmField var cameraDistance: Float = 8.0f
    @JvmField var rotationX: Float = 0.0f
    @JvmField var rotationY: Float = 0.0f
    @JvmField var rotationZ: Float = 0.0f
    @JvmField var positionOffset: Long = Durations.DEFAULT_DURATION
    @JvmField var compositingStrategy: Int = 0
    @JvmField var scaleX: Float = 1.0f
    @JvmField var scaleY: Float = 1.0f
    @JvmField var alpha: Float = 1.0f
    @JvmField var colorFilter: ColorFilter2? = null
    @JvmField var blendMode: Int = 3
    @JvmField var pivotOffset: Long = Durations.DEFAULT_DURATION
    @JvmField var clip: Boolean = false
    @JvmField var clipPath: androidx.compose.ui.graphics.Outline? = null
    @JvmField var renderEffect: RenderEffectSpec? = null
    @JvmField var shape: OutlineFactory = androidx.compose.ui.graphics.RectangleShape
    @JvmField var transformOrigin: Long = TransformOriginValues.UNSPECIFIED
    /**
     * Starts at the same packed constant that reset assigns, so a fresh instance and a reset one
     * hold equal property values.
     */
    @JvmField var size: Long = 9205357640488583168L
    @JvmField var density: DensityConverter = AppUtils2.defaultDensity()
    @JvmField var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    /**
     * Collects one bit per changed property and is cleared in this class only by reset. From the
     * defaults, setScaleX(2f) then setAlpha(0.5f) gives 1 or 4 = 5, and calling setScaleX(2f)
     * again leaves it at 5.
     */
    @JvmField var dirtyFlags: Int = 0

    override fun getSize(): Long = this.size
    /**
     * Density and font scale both come from the density object, so replacing that field changes
     * both at once.
     */
    override fun getDensity(): Float = this.density.getDensity()
    override fun getFontScale(): Float = this.density.getFontScale()

    /**
     * Assigns the same defaults as the field initializers and clears dirtyFlags, so nothing made
     * dirty before the call stays reported.
     */
    fun reset() {
        scaleX = 1.0f
        scaleY = 1.0f
        alpha = 1.0f
        rotationX = 0.0f
        rotationY = 0.0f
        rotationZ = 0.0f
        pivotOffset = Durations.DEFAULT_DURATION
        positionOffset = Durations.DEFAULT_DURATION
        translationX = 0.0f
        translationY = 0.0f
        translationZ = 0.0f
        cameraDistance = 8.0f
        transformOrigin = TransformOriginValues.UNSPECIFIED
        shape = androidx.compose.ui.graphics.RectangleShape
        clip = false
        renderEffect = null
        colorFilter = null
        blendMode = 3
        compositingStrategy = 0
        size = 9205357640488583168L
        clipPath = null
        dirtyFlags = 0
    }

    override fun setScaleX(value: Float) {
        // Float comparison here follows IEEE rules. Switching between -0f and 0f sets no bit,
        // while NaN never equals itself, so setting NaN marks bit 1 on every call.
        if (scaleX != value) {
            dirtyFlags = dirtyFlags or 1
            scaleX = value
        }
    }

    override fun setScaleY(value: Float) {
        if (scaleY != value) {
            dirtyFlags = dirtyFlags or 2
            scaleY = value
        }
    }

    override fun setAlpha(value: Float) {
        if (alpha != value) {
            dirtyFlags = dirtyFlags or 4
            alpha = value
        }
    }

    override fun setRotationX(value: Float) {
        if (rotationX != value) {
            dirtyFlags = dirtyFlags or 8
            rotationX = value
        }
    }

    override fun setRotationY(value: Float) {
        if (rotationY != value) {
            dirtyFlags = dirtyFlags or 16
            rotationY = value
        }
    }

    override fun setRotationZ(value: Float) {
        if (rotationZ != value) {
            dirtyFlags = dirtyFlags or 32
            rotationZ = value
        }
    }

    override fun setPivotOffset(value: Long) {
        // Packed Long values are compared with ColorValue.packedEquals rather than ==, and the bit
        // is set only when it reports a difference.
        if (!ColorValue.packedEquals(pivotOffset, value)) {
            dirtyFlags = dirtyFlags or 64
            pivotOffset = value
        }
    }

    override fun setPositionOffset(value: Long) {
        if (!ColorValue.packedEquals(positionOffset, value)) {
            dirtyFlags = dirtyFlags or 128
            positionOffset = value
        }
    }

    override fun setTranslationX(value: Float) {
        if (translationX != value) {
            dirtyFlags = dirtyFlags or 256
            translationX = value
        }
    }

    override fun setTranslationY(value: Float) {
        if (translationY != value) {
            dirtyFlags = dirtyFlags or 512
            translationY = value
        }
    }

    override fun setTranslationZ(value: Float) {
        if (translationZ != value) {
            dirtyFlags = dirtyFlags or 1024
            translationZ = value
        }
    }

    override fun setCameraDistance(value: Float) {
        if (cameraDistance != value) {
            dirtyFlags = dirtyFlags or 2048
            cameraDistance = value
        }
    }

    override fun setTransformOrigin(value: Long) {
        // The transform origin uses its own packed comparison, TransformOriginValues.equalsPacked,
        // for the same change check.
        if (!TransformOriginValues.equalsPacked(transformOrigin, value)) {
            dirtyFlags = dirtyFlags or 4096
            transformOrigin = value
        }
    }

    override fun setShape(shape: OutlineFactory) {
        // Shape, render effect and colour filter are compared with equals, so an equal but
        // distinct instance sets no bit.
        if (this.shape != shape) {
            dirtyFlags = dirtyFlags or 8192
            this.shape = shape
        }
    }

    override fun setClip(value: Boolean) {
        if (clip != value) {
            dirtyFlags = dirtyFlags or 16384
            clip = value
        }
    }

    override fun setCompositingStrategy(value: Int) {
        if (compositingStrategy != value) {
            dirtyFlags = dirtyFlags or 32768
            compositingStrategy = value
        }
    }

    override fun setRenderEffect(renderEffect: RenderEffectSpec?) {
        if (this.renderEffect != renderEffect) {
            dirtyFlags = dirtyFlags or 131072
            this.renderEffect = renderEffect
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter2?) {
        if (this.colorFilter != colorFilter) {
            dirtyFlags = dirtyFlags or 262144
            this.colorFilter = colorFilter
        }
    }

    override fun setBlendMode(blendMode: Int) {
        if (this.blendMode != blendMode) {
            dirtyFlags = dirtyFlags or 524288
            this.blendMode = blendMode
        }
    }
}
