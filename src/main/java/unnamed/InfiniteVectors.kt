/*
 * Holds single shared Compose animation vectors for one to four dimensions, with every component
 * set to positive or negative infinity, and adds a factory for float animatables. AnimationVector
 * components are settable, so writing into one of these constants changes it for every reader.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector1D as AnimationValue
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.VectorConverter

object InfiniteVectors {

    val posInfinity1D = AnimationValue(Float.POSITIVE_INFINITY)
    val posInfinity2D = AnimationVector2D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val posInfinity3D = AnimationVector3D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val posInfinity4D = AnimationVector4D(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    val negInfinity1D = AnimationValue(Float.NEGATIVE_INFINITY)
    val negInfinity2D = AnimationVector2D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    val negInfinity3D = AnimationVector3D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
    val negInfinity4D = AnimationVector4D(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )
}
/**
 * Builds a Float Animatable with the standard float converter; the third argument is the
 * visibility threshold, so the animation counts as settled once it is within 0.01 of its target.
 */
fun InfiniteVectors.createFloatAnimatable(initialValue: Float): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, Float.VectorConverter, 0.01f)
